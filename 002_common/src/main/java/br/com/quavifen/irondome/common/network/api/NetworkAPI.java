package br.com.quavifen.irondome.common.network.api;

import br.com.quavifen.irondome.common.network.handlers.client.Handler_OnClient_RandomCrateContent;
import br.com.quavifen.irondome.common.network.handlers.client.IDClientHandler;
import br.com.quavifen.irondome.common.network.handlers.server.Handler_OnServer_RandomCrateClose;
import br.com.quavifen.irondome.common.network.handlers.server.IDServerHandler;
import br.com.quavifen.irondome.common.network.packets.IDomeMessage;
import br.com.quavifen.irondome.common.network.packets.IMFC_FromServer_RandomCrateContent;
import br.com.quavifen.irondome.common.network.packets.IMFC_ToServer_RandomCrateClose;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

/**
 * Holds the single "IronDome" channel used in both directions.
 */
public class NetworkAPI {

    private static SimpleNetworkWrapper network;

    public static SimpleNetworkWrapper getNetwork() {
        return network;
    }

    /**
     * Discriminators 0-3 must be the same on client and server. IDomeMessage is registered twice,
     * once per side, under different ids. Only channel creation is guarded, so a second call
     * registers the messages again on the same channel.
     */
    public static void intiliaze() {

        if (network == null) {
            network = NetworkRegistry.INSTANCE.newSimpleChannel("IronDome");
        }

        network.registerMessage(IDServerHandler.class, IDomeMessage.class, 0, Side.SERVER);
        network.registerMessage(Handler_OnServer_RandomCrateClose.class, IMFC_ToServer_RandomCrateClose.class, 1, Side.SERVER);

        network.registerMessage(IDClientHandler.class, IDomeMessage.class, 2, Side.CLIENT);
        network.registerMessage(Handler_OnClient_RandomCrateContent.class, IMFC_FromServer_RandomCrateContent.class, 3, Side.CLIENT);

    }

    /**
     * Requires intiliaze() first. When no online player matches, getPlayer returns null and that
     * null is passed to sendTo.
     */
    public static void openCrateFor(String playerName, List<ItemStack> allItems, boolean showOnly) {
        network.sendTo(new IMFC_FromServer_RandomCrateContent(allItems, showOnly), getPlayer(playerName));
    }


    /**
     * Compares names without regard to case against each online player's profile name and returns
     * the first match, or null. playerName must not be null.
     */
    public static EntityPlayerMP getPlayer(String playerName) {
        playerName = playerName.toLowerCase();

        for (EntityPlayerMP entityPlayer : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) {
            if (entityPlayer.func_146103_bH().getName().toLowerCase().equals(playerName)) {
                return entityPlayer;
            }
        }
        return null;
    }

}
