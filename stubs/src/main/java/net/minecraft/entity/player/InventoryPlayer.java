// Stand-in for Minecraft's InventoryPlayer: 36 slots, the first one held in hand.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final ItemStack[] mainInventory = new ItemStack[36];

    public ItemStack getCurrentItem() {
        return mainInventory[0];
    }

    /** Puts the stack in the first empty slot; false when none is left. */
    public synchronized boolean addItemStackToInventory(ItemStack stack) {
        for (int i = 0; i < mainInventory.length; i++) {
            if (mainInventory[i] == null) {
                mainInventory[i] = stack;
                return true;
            }
        }
        return false;
    }
}
