/*
 * Parses a client's reply text into a profile. Fields are split on "!", the first is kept as
 * playerMacAddres and the rest become the mod list.
 */
package br.com.quavifen.irondome.common.network.data;

import br.com.quavifen.irondome.common.network.packets.IDomeMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IDPlayerProfile {
    private final String playerName;
    private final String playerMacAddres;

    private final List<String> playerMods = new ArrayList<>();

    public IDPlayerProfile(String playerName, IDomeMessage message) {
        this.playerName = playerName;
        // Example: "a!b!c" gives playerMacAddres "a" and mods [b, c]. Text made only of "!" splits
        // to nothing, so remove(0) throws, and the server handler catches that.
        playerMods.addAll(Arrays.asList(message.getText().split("!")));
        playerMacAddres = playerMods.remove(0);
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerMacAddres() {
        return playerMacAddres;
    }

    public List<String> getPlayerMods() {
        return playerMods;
    }
}
