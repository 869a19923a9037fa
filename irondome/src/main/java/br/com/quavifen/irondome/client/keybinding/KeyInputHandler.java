package br.com.quavifen.irondome.client.keybinding;

import br.com.quavifen.irondome.common.network.api.NetworkAPI;
import br.com.quavifen.irondome.common.network.packets.IDomeMessage;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class KeyInputHandler {

    /**
     * The first binding that is down, or null.
     */
    public static KeyBindings getPressedKey() {
        for (KeyBindings key : KeyBindings.values()) {
            if (key.isPressed()) {
                return key;
            }
        }
        return null;
    }

    /**
     * The key's name goes to the server, whose handlers get it as an IDomeMessage text.
     */
    public static void handleKeyInputEvent(KeyBindings key) {
        if (key != null) {
            NetworkAPI.getNetwork().sendToServer(new IDomeMessage(key.name()));
        }
    }
}
