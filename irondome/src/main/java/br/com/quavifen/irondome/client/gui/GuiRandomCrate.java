package br.com.quavifen.irondome.client.gui;

import br.com.quavifen.irondome.client.scheduller.ClientScheduler;
import br.com.quavifen.irondome.common.container.ContainerRandomCrate;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

/**
 * The crate screen over a ContainerRandomCrate: a roulette that runs by itself, or a list.
 */
@SideOnly(Side.CLIENT)
public class GuiRandomCrate extends GuiContainer {

    private final ContainerRandomCrate containerRandomCrate;

    public GuiRandomCrate(ContainerRandomCrate containerRandomCrate) {
        super(containerRandomCrate);
        this.containerRandomCrate = containerRandomCrate;
        this.ySize = 16 + 7 * 18;
    }

    /**
     * The scheduler runs the screen's opening on the game's thread.
     */
    public static void reg() {
        FMLCommonHandler.instance().bus().register(new ClientScheduler());
    }

    /**
     * Network handlers run off the game's thread, so the screen opens at the next client tick.
     */
    public static void openWith(List<ItemStack> itemStackList, boolean showOnly) {
        ClientScheduler.runSync(() -> Minecraft.getMinecraft().displayGuiScreen(new GuiRandomCrate(new ContainerRandomCrate(itemStackList, showOnly))));
    }

    public boolean isShowOnly() {
        return containerRandomCrate.isShowOnly();
    }

    @Override
    public void updateScreen() {
        super.updateScreen();
        if (!isShowOnly()) {
            containerRandomCrate.onUpdate();
        }
    }

    @Override
    protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
        drawRect(guiLeft, guiTop, guiLeft + xSize, guiTop + ySize, 0xFFC6C6C6);
    }
}
