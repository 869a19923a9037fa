package br.com.quavifen.irondome.client.render.fakeitem;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * An EntityItem that ages by its own realAge, so markForDeath can cut its life short without
 * touching age.
 */
public class FakeEntityItem extends EntityItem {

    public FakeEntityItem(World worldIn, double posX, double posY, double posZ) {
        super(worldIn, posX, posY, posZ);
    }

    public FakeEntityItem(World worldIn, double posX, double posY, double posZ, ItemStack stack) {
        super(worldIn, posX, posY, posZ, stack);
    }

    public FakeEntityItem(World worldIn) {
        super(worldIn);
    }

    /**
     * Left empty so the inherited onEntityUpdate does nothing for this entity.
     */
    public void onEntityUpdate() {}

    /**
     * Leaves 60 ticks. With lifespan 6000, realAge becomes 5940 and the item is removed on the
     * 61st update after this.
     */
    public void markForDeath(){
        realAge = this.lifespan - 60;
    }

    int realAge = 0;


    public void onUpdate() {
        ItemStack stack = this.getDataWatcher().getWatchableObjectItemStack(10);

        if (stack != null && stack.getItem() != null && stack.getItem().onEntityItemUpdate(this))
        {
            return;
        } else
        if (this.getEntityItem() == null){
            this.setDead();
        }else {
            this.age++;
            this.realAge++;

            ItemStack item = this.getDataWatcher().getWatchableObjectItemStack(10);

            // Removed once the stack size drops to zero or realAge passes lifespan.
            if ((item != null && item.stackSize <= 0) || this.realAge > this.lifespan)
            {
                this.setDead();
            }
        }
    }
}
