package br.com.quavifen.irondome.common.network.api;

import net.minecraft.item.ItemStack;

/**
 * One floating item to show at a position; a null stack removes the one in that block.
 */
public class FakeItemRenderPacket {

    public ItemStack itemStack;
    public double x;
    public double y;
    public double z;

    public FakeItemRenderPacket(ItemStack itemStack, double x, double y, double z) {
        this.itemStack = itemStack;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
