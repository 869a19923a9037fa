// Stand-in for Minecraft's EntityPlayerMP: a player on the server, with its connection.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public final NetHandlerPlayServer playerNetServerHandler = new NetHandlerPlayServer(this);

    public EntityPlayerMP(World world, GameProfile gameProfile, InventoryPlayer inventory) {
        super(world, gameProfile, inventory);
    }
}
