// Stand-in for Minecraft's EntityItem: a stack lying in the world (data index 10), dying when its
// age reaches its lifespan.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    public int age;
    public int lifespan = 6000;
    public float hoverStart;

    public EntityItem(World world) {
        super(world);
    }

    public EntityItem(World world, double x, double y, double z) {
        this(world);
        posX = x;
        posY = y;
        posZ = z;
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world, x, y, z);
        getDataWatcher().updateObject(10, stack);
    }

    public ItemStack getEntityItem() {
        return getDataWatcher().getWatchableObjectItemStack(10);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        ItemStack stack = getEntityItem();
        if (stack != null && stack.getItem().onEntityItemUpdate(this)) return;
        // Forge first posts ItemExpireEvent, which may extend the lifespan; here the item just
        // dies.
        if (stack == null || ++age >= lifespan) setDead();
    }
}
