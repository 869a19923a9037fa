/*
 * Client-side handler that opens the random crate GUI with the content the server sent, passing
 * along the message's show-only flag.
 */
package br.com.quavifen.irondome.common.network.handlers.client;

import br.com.quavifen.irondome.client.gui.GuiRandomCrate;
import br.com.quavifen.irondome.common.network.packets.IMFC_FromServer_RandomCrateContent;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class Handler_OnClient_RandomCrateContent implements IMessageHandler<IMFC_FromServer_RandomCrateContent, IMessage> {

    @Override
    public IMessage onMessage(IMFC_FromServer_RandomCrateContent msg, MessageContext ctx) {
        GuiRandomCrate.openWith(msg.getContent(), msg.isShowOnly());
        // A null return sends no reply message back.
        return null;
    }
}
