/*
 * Holds the mod's sound names as enum constants, each resolving to a ResourceLocation in the mod's
 * namespace.
 */
package br.com.quavifen.irondome.common.util;

import br.com.quavifen.irondome.IronDome;

import net.minecraft.util.ResourceLocation;

public class SoundUtil {

    /**
     * The mod's sounds, as named in assets/irondome/sounds.json.
     */
    public enum Sounds {
        RANDOMCRATE_SOUND1("randomcrate_sound1");

        private final ResourceLocation resourceLocation;

        Sounds(String name) {
            // Built once per constant; for example, this one gives "irondome:randomcrate_sound1".
            this.resourceLocation = new ResourceLocation(IronDome.MODID, name);
        }

        public ResourceLocation getResourceLocation() {
            return resourceLocation;
        }
    }
}
