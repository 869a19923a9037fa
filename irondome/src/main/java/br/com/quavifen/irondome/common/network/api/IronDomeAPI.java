/*
 * Sends the two client requests of the IronDome channel to an online player found by name, and
 * holds the shared list of handlers the server notifies when a client answers. A handshake carries
 * the text "H" and a data request carries an empty text.
 */
package br.com.quavifen.irondome.common.network.api;

import br.com.quavifen.irondome.common.network.data.IDPlayerProfile;
import br.com.quavifen.irondome.common.network.packets.IDomeMessage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class IronDomeAPI {

    /**
     * Scans the online players and compares lowercased names, so the match ignores case; returns
     * null when no one matches.
     */
    private static EntityPlayerMP getPlayer(String playerName){
        playerName = playerName.toLowerCase();
        for (EntityPlayerMP entityPlayer : (List<EntityPlayerMP>)MinecraftServer.getServer().getConfigurationManager().playerEntityList){
            if (entityPlayer.getGameProfile().getName().toLowerCase().equals(playerName)){
                return entityPlayer;
            }
        }
        return null;
    }

    public static void doHandShake(String playerName){
        if (getPlayer(playerName) == null) return;
        NetworkAPI.getNetwork().sendTo(new IDomeMessage("H"), getPlayer(playerName));
    }

    public static void requestPlayerData(String playerName){
        if (getPlayer(playerName) == null) return;
        NetworkAPI.getNetwork().sendTo(new IDomeMessage(""), getPlayer(playerName));
    }

    public interface IDomeHandler{
        /**
         * Interface fields are implicitly static and final, so every implementation shares this
         * one list; calling registerMe twice adds the same handler twice, and it is then notified
         * twice.
         */
        List<IDomeHandler> allHandlers = new ArrayList<>();

        default void registerMe(){
            allHandlers.add(this);
        }

        void onPlayerProfileFail(String playerName, IDomeMessage msg);

        void onPlayerProfile(IDPlayerProfile idPlayerProfile);

        default void onIDomeMessage(String playerName, String msg){}
    }



}
