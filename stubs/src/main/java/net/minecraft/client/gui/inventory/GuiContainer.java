// Stand-in for Minecraft's GuiContainer: a screen over a Container; ESC closes it through the
// player, and closing it closes the container.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    public final Container inventorySlots;
    protected int xSize = 176;
    protected int ySize = 166;
    protected int guiLeft;
    protected int guiTop;

    public GuiContainer(Container container) {
        this.inventorySlots = container;
    }

    protected abstract void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY);

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        if (keyCode == 1) mc.thePlayer.closeScreen();
    }

    @Override
    public void onGuiClosed() {
        if (mc.thePlayer != null) inventorySlots.onContainerClosed(mc.thePlayer);
    }
}
