// Stand-in for Minecraft's Container: the slots a container screen shows.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public final List<Slot> inventorySlots = new ArrayList<>();

    protected Slot addSlotToContainer(Slot slot) {
        inventorySlots.add(slot);
        return slot;
    }

    /**
     * Moves nothing and returns null, where Minecraft's handles picking, placing and
     * shift-clicking stacks.
     */
    public ItemStack slotClick(int slotId, int clickedButton, int mode, EntityPlayer player) {
        return null;
    }

    public abstract boolean canInteractWith(EntityPlayer player);

    public ItemStack transferStackInSlot(EntityPlayer player, int index) {
        return null;
    }

    public void onContainerClosed(EntityPlayer player) {}
}
