// Stand-in for Minecraft's Gui: no renderer here, so nothing is drawn.
package net.minecraft.client.gui;

public class Gui {
    public static void drawRect(int left, int top, int right, int bottom, int color) {}
}
