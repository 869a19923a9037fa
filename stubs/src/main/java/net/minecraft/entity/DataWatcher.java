// Stand-in for Minecraft's DataWatcher: an entity's values by index.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class DataWatcher {
    private final Map<Integer, Object> objects = new HashMap<>();

    public void updateObject(int index, Object value) {
        objects.put(index, value);
    }

    public ItemStack getWatchableObjectItemStack(int index) {
        return (ItemStack) objects.get(index);
    }
}
