// Stand-in for Minecraft's GuiScreen: updated each tick while open; ESC (key 1) closes it.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft mc;

    public void updateScreen() {}

    public void keyTyped(char typedChar, int keyCode) {
        if (keyCode == 1) mc.displayGuiScreen(null);
    }

    public void onGuiClosed() {}
}
