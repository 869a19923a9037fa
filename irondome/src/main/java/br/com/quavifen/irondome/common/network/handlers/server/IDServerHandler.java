/*
 * Receives a client's IDomeMessage on the server and passes it, from a new thread, to each handler
 * in IronDomeAPI.IDomeHandler.allHandlers. Each handler first gets the raw text and then, if
 * parsing worked, the IDPlayerProfile. Exceptions from a single handler are swallowed so the
 * others still run, and onPlayerProfileFail runs only when a Throwable escapes the whole loop.
 */
package br.com.quavifen.irondome.common.network.handlers.server;

import br.com.quavifen.irondome.common.network.api.IronDomeAPI;
import br.com.quavifen.irondome.common.network.data.IDPlayerProfile;
import br.com.quavifen.irondome.common.network.packets.IDomeMessage;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class IDServerHandler implements IMessageHandler<IDomeMessage, IMessage> {
    @Override
    public IMessage onMessage(IDomeMessage msg, MessageContext ctx){

        // The name is read here on the handler's thread, and the worker thread only uses this
        // captured value and msg.
        String playerName = ctx.getServerHandler().playerEntity.getCommandSenderName();

        new Thread(){
            @Override
            public void run() {
                try {
                    //Load player Profile
                    IDPlayerProfile idPlayerProfile = null;
                    try {
                        // If parsing fails, idPlayerProfile stays null, so handlers still get the
                        // raw text but no profile.
                        idPlayerProfile = new IDPlayerProfile(playerName, msg);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    //Notify every registered handler
                    for (IronDomeAPI.IDomeHandler iDomeHandler : IronDomeAPI.IDomeHandler.allHandlers){

                        //Send RawText
                        try{
                            iDomeHandler.onIDomeMessage(playerName, msg.getText());
                        }catch (Exception ignored){}

                        if (idPlayerProfile != null){
                            //Send Profile
                            try{
                                iDomeHandler.onPlayerProfile(idPlayerProfile);
                            }catch (Exception ignored){}
                        }
                    }

                }catch (Throwable throwable){
                    throwable.printStackTrace();
                    // Reached only for throwables the inner catches let through, such as Errors or
                    // a failure while walking the handler list.
                    IronDomeAPI.IDomeHandler.allHandlers.forEach((handler)->{
                        try {
                            handler.onPlayerProfileFail(playerName, msg);
                        }catch (Exception exception){}
                    });
                }
            }
        }.start();

        return null;
    }
}
