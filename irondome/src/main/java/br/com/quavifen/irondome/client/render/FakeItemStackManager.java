/*
 * Shows client-only item entities at block positions, keeping at most one per block in a map keyed
 * by block-centred coordinates. A new render at the same spot replaces the old entity, and the two
 * clear methods retire all of them.
 */
package br.com.quavifen.irondome.client.render;

import br.com.quavifen.irondome.client.render.fakeitem.FakeEntityItem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

public class FakeItemStackManager {

    private static final HashMap<String, FakeEntityItem> mapOfFakeItems = new HashMap<>();

    public static void addRender(ItemStack itemStack, double x, double y, double z) {
        if (!Minecraft.getMinecraft().theWorld.blockExists((int)x, (int)y, (int)z)){
            return;
        }

        // Snapping centres the item on its block: x 10.7 and y 64.9 become 10.5 and 64.0, so every
        // position inside that block yields the same key.
        x = MathHelper.floor_double(x) + 0.5;
        y = MathHelper.floor_double(y);
        z = MathHelper.floor_double(z) + 0.5;

        String key = x+"|"+y+"|"+z;

        FakeEntityItem existingItem = mapOfFakeItems.remove(key);

        if (existingItem != null && !existingItem.isDead){
            existingItem.setDead();
        }

        // With a null stack the call only removes whatever was shown at that block.
        if (itemStack == null) return;

        FakeEntityItem entItem = new FakeEntityItem(Minecraft.getMinecraft().theWorld, x, y, z, itemStack);
        entItem.hoverStart = 0.0F;

        // Carrying the age over keeps the replacement's animation continuous instead of restarting
        // it.
        if (existingItem != null){
            entItem.age = existingItem.age;
        }

        mapOfFakeItems.put(key, entItem);

        Minecraft.getMinecraft().theWorld.spawnEntityInWorld(entItem);
    }

    /**
     * Entries stay in the map here; only clear empties it.
     */
    public static void clearSlowly() {
        for (FakeEntityItem value : mapOfFakeItems.values()) {
            value.markForDeath();
        }
    }

    public static void clear() {
        for (FakeEntityItem value : mapOfFakeItems.values()) {
            value.setDead();
        }
        mapOfFakeItems.clear();

    }
}
