package br.com.quavifen.irondome.common.network.handlers.server;

import br.com.quavifen.irondome.common.network.packets.IMFC_ToServer_RandomCrateClose;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class Handler_OnServer_RandomCrateClose implements IMessageHandler<IMFC_ToServer_RandomCrateClose, IMessage> {

    /**
     * The first item of the roulette crate each player has open, by lower-case name. It is given
     * once: the first close removes it.
     */
    public static final Map<String, ItemStack> pendingRewards = new ConcurrentHashMap<>();

    @Override
    public IMessage onMessage(IMFC_ToServer_RandomCrateClose msg, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().playerEntity;
        ItemStack reward = pendingRewards.remove(player.getGameProfile().getName().toLowerCase());
        if (reward != null) {
            player.inventory.addItemStackToInventory(reward);
        }
        return null;
    }
}
