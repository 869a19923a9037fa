// Stand-in for Minecraft's World: heights 0 to 255 and the entities that each tick updates.
package net.minecraft.world;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.entity.Entity;

public class World {
    public final Random rand = new Random();
    public final List<Entity> loadedEntityList = new CopyOnWriteArrayList<>();

    /**
     * Checks only height; Minecraft's also needs the chunk loaded.
     */
    public boolean blockExists(int x, int y, int z) {
        return y >= 0 && y < 256;
    }

    public boolean spawnEntityInWorld(Entity entity) {
        return loadedEntityList.add(entity);
    }

    public void updateEntities() {
        for (Entity entity : loadedEntityList) {
            if (!entity.isDead) entity.onUpdate();
        }
        loadedEntityList.removeIf(entity -> entity.isDead);
    }
}
