/*
 * A client-only positioned sound built from a SoundUtil.Sounds entry. Its repeat flag is fixed at
 * construction and reported by canRepeat. playAtPlayer places the sound and hands it to the sound
 * handler.
 */
package br.com.quavifen.irondome.client.sound.base;

import br.com.quavifen.irondome.common.util.SoundUtil;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSound;
import net.minecraft.entity.player.EntityPlayer;

@SideOnly(Side.CLIENT)
public class ClientPositionalSound extends PositionedSound {

    public ClientPositionalSound(SoundUtil.Sounds sound, boolean repeat) {
        super(sound.getResourceLocation());
        this.repeat = repeat;
    }

    @Override
    public boolean canRepeat() {
        return this.repeat;
    }

    /**
     * Places the sound where the client player stands and plays it.
     */
    public static void playAtPlayer(ClientPositionalSound sound) {
        EntityPlayer player = Minecraft.getMinecraft().thePlayer;
        // The player's position is copied once, at play time, narrowed from double to float.
        // Nothing here updates it, so the sound stays where it started.
        sound.xPosF = (float) player.posX;
        sound.yPosF = (float) player.posY;
        sound.zPosF = (float) player.posZ;
        Minecraft.getMinecraft().getSoundHandler().playSound(sound);
    }
}
