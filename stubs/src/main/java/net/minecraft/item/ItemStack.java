// Stand-in for Minecraft's ItemStack: item, size, metadata and an optional tag, kept in NBT as
// id, Count, Damage and tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public int stackSize;
    private final Item item;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    /**
     * A negative metadata is kept, where Minecraft's clamps it to 0.
     */
    public ItemStack(Item item, int stackSize, int metadata) {
        this.item = item;
        this.stackSize = stackSize;
        this.itemDamage = metadata;
    }

    public Item getItem() {
        return item;
    }

    public void setMetadata(int metadata) {
        itemDamage = metadata;
    }

    public void setStackDisplayName(String name) {
        if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
        NBTTagCompound display = stackTagCompound.getCompoundTag("display");
        display.setString("Name", name);
        stackTagCompound.setTag("display", display);
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.copy();
        return copy;
    }

    /**
     * Writes id, Count and Damage as ints, where Minecraft writes them as short, byte and short.
     */
    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        nbt.setInteger("id", Item.getIdFromItem(item));
        nbt.setInteger("Count", stackSize);
        nbt.setInteger("Damage", itemDamage);
        if (stackTagCompound != null) nbt.setTag("tag", stackTagCompound);
        return nbt;
    }

    public static ItemStack loadItemStackFromNBT(NBTTagCompound nbt) {
        Item item = Item.getItemById(nbt.getInteger("id"));
        if (item == null) return null;
        ItemStack stack = new ItemStack(item, nbt.getInteger("Count"), nbt.getInteger("Damage"));
        if (nbt.hasKey("tag")) stack.stackTagCompound = nbt.getCompoundTag("tag");
        return stack;
    }
}
