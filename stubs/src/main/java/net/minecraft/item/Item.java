// Stand-in for Minecraft's Item, with the id registry that item NBT needs.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;

public class Item {
    private static final Map<Integer, Item> itemRegistry = new HashMap<>();
    private final int id;

    public Item(int id, String name) {
        this.id = id;
        itemRegistry.put(id, this);
    }

    public static Item getItemById(int id) {
        return itemRegistry.get(id);
    }

    public static int getIdFromItem(Item item) {
        return item.id;
    }

    public static Item getItemFromBlock(Block block) {
        return block.item;
    }

    /** An item that handles its own EntityItem's update returns true; plain items don't. */
    public boolean onEntityItemUpdate(EntityItem entityItem) {
        return false;
    }
}
