// Stand-in for Minecraft's ITickableSound: updated each tick until it is done playing.
package net.minecraft.client.audio;

public interface ITickableSound extends ISound {
    void update();

    boolean isDonePlaying();
}
