// Stand-in for Minecraft's SoundHandler. No audio here: a sound whose event its domain's
// sounds.json doesn't name is logged and dropped; a tickable sound is updated each tick until done.
package net.minecraft.client.audio;

import java.io.InputStream;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;

public class SoundHandler {
    private final List<ITickableSound> tickableSounds = new CopyOnWriteArrayList<>();

    public void playSound(ISound sound) {
        ResourceLocation location = sound.getPositionedSoundLocation();
        String path = "/assets/" + location.getResourceDomain() + "/sounds.json";
        try (InputStream in = SoundHandler.class.getResourceAsStream(path)) {
            if (in == null || !new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("\"" + location.getResourcePath() + "\"")) {
                LogManager.getLogger("SoundHandler").warn("Unable to play unknown soundEvent: {}", location);
                return;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (sound instanceof ITickableSound) tickableSounds.add((ITickableSound) sound);
    }

    public void update() {
        for (ITickableSound sound : tickableSounds) {
            sound.update();
            if (sound.isDonePlaying()) tickableSounds.remove(sound);
        }
    }
}
