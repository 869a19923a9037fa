// Stand-in for Minecraft's Entity: a position in a world, updated each tick until it is dead.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {
    public World worldObj;
    public double posX, posY, posZ;
    public boolean isDead;
    private final DataWatcher dataWatcher = new DataWatcher();

    public Entity(World world) {
        this.worldObj = world;
    }

    public void setDead() {
        isDead = true;
    }

    public void onUpdate() {
        onEntityUpdate();
    }

    /** The base update (fire, water, portals) that the game runs for every entity. */
    public void onEntityUpdate() {}

    public DataWatcher getDataWatcher() {
        return dataWatcher;
    }
}
