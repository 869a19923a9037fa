/*
 * Plays the crate roulette sound while the crate screen is open, then closes that screen once the
 * sound is over. donePlaying is set either when the current screen stops being a GuiRandomCrate or
 * on the second canRepeat call. isDonePlaying reports it to the sound system.
 */
package br.com.quavifen.irondome.client.sound;

import br.com.quavifen.irondome.client.gui.GuiRandomCrate;
import br.com.quavifen.irondome.client.scheduller.ClientScheduler;
import br.com.quavifen.irondome.client.sound.base.ClientPositionalSound;
import br.com.quavifen.irondome.common.util.SoundUtil;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ITickableSound;

@SideOnly(Side.CLIENT)
public class CrateSound extends ClientPositionalSound implements ITickableSound {

	protected boolean donePlaying = false;

	public CrateSound() {
		super(SoundUtil.Sounds.RANDOMCRATE_SOUND1, false);
	}

	@Override
	public void update() {

		// A null screen also counts, so the sound ends however the player left the crate screen.
		if (Minecraft.getMinecraft().currentScreen == null || !(Minecraft.getMinecraft().currentScreen instanceof GuiRandomCrate)){
			this.donePlaying = true;
		}
		if (this.donePlaying){
			// While done, every update starts a new thread that has the client thread close the screen
			// after 50 ms.
			new Thread(){
				@Override
				public void run() {
					try {
				        Thread.sleep(50);
						ClientScheduler.runSync(() -> Minecraft.getMinecraft().thePlayer.closeScreen());
					}catch (Exception exception){
						exception.printStackTrace();
					}
					super.run();
				}
			}.start();
		}
	}

	boolean firstLoop = true;

	/**
	 * The first call only clears firstLoop; every later call marks the sound done, which update
	 * then turns into a screen close.
	 */
	@Override
	public boolean canRepeat() {

		if (firstLoop){
			firstLoop = false;
		}else {
			this.donePlaying = true;
		}

		return super.canRepeat();
	}

	@Override
	public boolean isDonePlaying() {
		return this.donePlaying;
	}
}
