// Stand-in for Minecraft's NetHandlerPlayServer: the server's end of one player's connection.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
    public final EntityPlayerMP playerEntity;

    public NetHandlerPlayServer(EntityPlayerMP playerEntity) {
        this.playerEntity = playerEntity;
    }
}
