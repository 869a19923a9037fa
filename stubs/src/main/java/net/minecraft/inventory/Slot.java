// Stand-in for Minecraft's Slot: one place of an inventory; x and y are only for the renderer.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
    private final InventoryBasic inventory;
    private final int slotIndex;

    public Slot(InventoryBasic inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.slotIndex = index;
    }

    public boolean canTakeStack(EntityPlayer player) {
        return true;
    }

    public ItemStack getStack() {
        return inventory.getStackInSlot(slotIndex);
    }

    public void putStack(ItemStack stack) {
        inventory.setInventorySlotContents(slotIndex, stack);
    }
}
