// Stand-in for Minecraft's Items: the items the mod, its tests and README's example name.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item diamond = new Item(264, "diamond");
    public static final Item paper = new Item(339, "paper");
}
