// Stand-in for Minecraft's InventoryBasic: a fixed row of stacks.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryBasic {
    private final ItemStack[] stacks;

    public InventoryBasic(String title, boolean hasCustomName, int size) {
        stacks = new ItemStack[size];
    }

    public ItemStack getStackInSlot(int index) {
        return stacks[index];
    }

    /**
     * Skips Minecraft's stack-size cap and markDirty.
     */
    public void setInventorySlotContents(int index, ItemStack stack) {
        stacks[index] = stack;
    }
}
