// Stand-in for Minecraft's PositionedSound: a sound at a place.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

/**
 * Keeps no volume, pitch or attenuation, unlike Minecraft's.
 */
public abstract class PositionedSound implements ISound {
    protected final ResourceLocation positionedSoundLocation;
    protected boolean repeat;
    protected float xPosF, yPosF, zPosF;

    protected PositionedSound(ResourceLocation location) {
        this.positionedSoundLocation = location;
    }

    @Override
    public ResourceLocation getPositionedSoundLocation() {
        return positionedSoundLocation;
    }

    @Override
    public boolean canRepeat() {
        return repeat;
    }
}
