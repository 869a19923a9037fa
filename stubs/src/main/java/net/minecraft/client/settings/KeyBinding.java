// Stand-in for Minecraft's KeyBinding.
package net.minecraft.client.settings;

/**
 * Drops description and category, unlike Minecraft's.
 */
public class KeyBinding {
    private final int keyCode;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public int getKeyCode() {
        return keyCode;
    }
}
