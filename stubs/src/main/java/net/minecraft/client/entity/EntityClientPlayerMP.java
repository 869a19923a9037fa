// Stand-in for Minecraft's EntityClientPlayerMP: the client's player; its connection leads to the
// integrated server's handler of the same player.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer {
    public final NetHandlerPlayServer sendQueue;

    public EntityClientPlayerMP(World world, GameProfile gameProfile, InventoryPlayer inventory, NetHandlerPlayServer sendQueue) {
        super(world, gameProfile, inventory);
        this.sendQueue = sendQueue;
    }

    public void closeScreen() {
        Minecraft.getMinecraft().displayGuiScreen(null);
    }
}
