// Stand-in for Minecraft's Block: only its item form is used.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block {
    public final Item item;

    public Block(int id, String name) {
        item = new Item(id, name);
    }
}
