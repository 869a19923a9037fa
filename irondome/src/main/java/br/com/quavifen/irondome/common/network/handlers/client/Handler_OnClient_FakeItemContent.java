/*
 * Client-side handler for a server message that lists fake item renders. If the message asks for a
 * reload, the manager is cleared first; then each entry's item stack and x, y, z position are
 * passed to FakeItemStackManager.
 */
package br.com.quavifen.irondome.common.network.handlers.client;

import br.com.quavifen.irondome.client.render.FakeItemStackManager;
import br.com.quavifen.irondome.common.network.api.FakeItemRenderPacket;
import br.com.quavifen.irondome.common.network.packets.IMFC_FromServer_FakeItemContent;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class Handler_OnClient_FakeItemContent implements IMessageHandler<IMFC_FromServer_FakeItemContent, IMessage> {

    @Override
    public IMessage onMessage(IMFC_FromServer_FakeItemContent msg, MessageContext ctx) {
        // When the reload flag is false, the new entries are added alongside whatever the manager
        // already holds.
        if (msg.shouldReload()){
            FakeItemStackManager.clearSlowly();
        }
        for (FakeItemRenderPacket template : msg.getContent()) {
            FakeItemStackManager.addRender(template.itemStack, template.x, template.y,template.z);
        }
        // Returning null means no reply is sent.
        return null;
    }
}
