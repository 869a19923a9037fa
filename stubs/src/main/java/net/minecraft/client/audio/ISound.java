// Stand-in for Minecraft's ISound.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

/**
 * Has only two of ISound's methods.
 */
public interface ISound {
    ResourceLocation getPositionedSoundLocation();

    boolean canRepeat();
}
