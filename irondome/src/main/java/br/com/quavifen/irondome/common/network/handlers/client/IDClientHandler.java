/*
 * Handles the client side of the handshake. An "H" message is answered through the return value
 * with "H", and any other text makes the client send the message built by ModularScanner.createMSG
 * to the server.
 */
package br.com.quavifen.irondome.common.network.handlers.client;

import br.com.quavifen.irondome.common.network.ModularScanner;
import br.com.quavifen.irondome.common.network.api.NetworkAPI;
import br.com.quavifen.irondome.common.network.packets.IDomeMessage;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class IDClientHandler implements IMessageHandler<IDomeMessage, IMessage> {
    @Override
    public IMessage onMessage(IDomeMessage msg, MessageContext ctx) {

        if (msg.getText().equalsIgnoreCase("H")){
            return new IDomeMessage("H");
        }else{
            // The scan result goes out from a new thread, so onMessage returns null at once
            // instead of replying.
            delayedSendMessage();
        }

        return null;
    }

    public void delayedSendMessage(){
        new Thread(){
            @Override
            public void run() {
                NetworkAPI.getNetwork().sendToServer(ModularScanner.createMSG());
            }
        }.start();
    }
}
