/*
 * Owns the mod's single SimpleNetworkWrapper channel, registers its five message types with their
 * handlers, and wraps the server-to-client sends for crates and fake item rendering. initialize
 * must run before any send, because network stays null until then. Every send looks up its target
 * by name, and nothing goes out when no online player matches.
 */
package br.com.quavifen.irondome.common.network.api;

import br.com.quavifen.irondome.common.network.handlers.client.Handler_OnClient_FakeItemContent;
import br.com.quavifen.irondome.common.network.handlers.client.Handler_OnClient_RandomCrateContent;
import br.com.quavifen.irondome.common.network.handlers.client.IDClientHandler;
import br.com.quavifen.irondome.common.network.handlers.server.Handler_OnServer_RandomCrateClose;
import br.com.quavifen.irondome.common.network.handlers.server.IDServerHandler;
import br.com.quavifen.irondome.common.network.packets.IDomeMessage;
import br.com.quavifen.irondome.common.network.packets.IMFC_FromServer_FakeItemContent;
import br.com.quavifen.irondome.common.network.packets.IMFC_FromServer_RandomCrateContent;
import br.com.quavifen.irondome.common.network.packets.IMFC_ToServer_RandomCrateClose;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

public class NetworkAPI {

    private static SimpleNetworkWrapper network;

    public static SimpleNetworkWrapper getNetwork() {
        return network;
    }

    public static void initialize() {
        // The channel is created only on the first call, but the registrations below run on every
        // call.
        if (network == null){
            network = NetworkRegistry.INSTANCE.newSimpleChannel("IronDome");
        }
        // The numbers are the channel's discriminators, which both sides must agree on.
        // IDomeMessage is registered twice: id 0 is handled on the server side and id 2 on the
        // client side.
        network.registerMessage(IDServerHandler.class, IDomeMessage.class, 0, Side.SERVER);
        network.registerMessage(Handler_OnServer_RandomCrateClose.class, IMFC_ToServer_RandomCrateClose.class, 1, Side.SERVER);
        network.registerMessage(IDClientHandler.class, IDomeMessage.class, 2, Side.CLIENT);
        network.registerMessage(Handler_OnClient_RandomCrateContent.class, IMFC_FromServer_RandomCrateContent.class, 3, Side.CLIENT);
        network.registerMessage(Handler_OnClient_FakeItemContent.class, IMFC_FromServer_FakeItemContent.class, 4, Side.CLIENT);
    }

    /**
     * Nothing is sent when the name matches no online player. A roulette's first item is kept
     * as the reward that closing the crate asks for.
     */
    public static void openCrateFor(String playerName, List<ItemStack> allItems, boolean showOnly){
        if (getPlayer(playerName) == null) return;
        network.sendTo(new IMFC_FromServer_RandomCrateContent(allItems, showOnly), getPlayer(playerName));
        // The reward is keyed by the lowercased name and stored as a copy, so later changes to the
        // caller's stack do not reach it. A show-only crate or an empty list stores nothing.
        if (!showOnly && !allItems.isEmpty()) Handler_OnServer_RandomCrateClose.pendingRewards.put(playerName.toLowerCase(), allItems.get(0).copy());
    }

    public static void renderItems(String playerName, List<FakeItemRenderPacket> allItems, boolean reload){
        if (getPlayer(playerName) == null) return;
        network.sendTo(new IMFC_FromServer_FakeItemContent(allItems, reload), getPlayer(playerName));
    }

    /**
     * Same case-insensitive scan as the private lookup in IronDomeAPI; it is public, so the other
     * senders here use it to check that the player is online.
     */
    public static EntityPlayerMP getPlayer(String playerName){
        playerName = playerName.toLowerCase();
        for (EntityPlayerMP entityPlayer : (List<EntityPlayerMP>)MinecraftServer.getServer().getConfigurationManager().playerEntityList){
            if (entityPlayer.getGameProfile().getName().toLowerCase().equals(playerName)){
                return entityPlayer;
            }
        }
        return null;
    }

}
