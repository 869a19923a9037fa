package br.com.quavifen.irondome.client.render.fakeitem;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * An EntityItem that ages by its own realAge, so markForDeath can cut its life short without
 * touching field_70292_b.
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
     * Left empty so the inherited func_70030_z does nothing for this entity.
     */
    public void func_70030_z() {}

    /**
     * Leaves 60 ticks. With lifespan 6000, realAge becomes 5940 and the item is removed on the
     * 61st update after this.
     */
    public void markForDeath(){
        realAge = this.lifespan - 60;
    }

    int realAge = 0;


    public void func_70071_h_() {
        ItemStack stack = this.func_70096_w().func_82710_f(10);

        if (stack != null && stack.func_77973_b() != null && stack.func_77973_b().onEntityItemUpdate(this))
        {
            return;
        } else
        if (this.func_92059_d() == null){
            this.func_70106_y();
        }else {
            this.field_70292_b++;
            this.realAge++;

            ItemStack item = this.func_70096_w().func_82710_f(10);

            // Removed once the stack size drops to zero or realAge passes lifespan.
            if ((item != null && item.field_77994_a <= 0) || this.realAge > this.lifespan)
            {
                this.func_70106_y();
            }
        }
    }
}
