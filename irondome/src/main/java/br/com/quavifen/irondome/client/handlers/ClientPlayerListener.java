/*
 * Forwards every key-input event to KeyInputHandler, together with whichever binding it reports as
 * pressed; both the lookup and the handling live there.
 */
package br.com.quavifen.irondome.client.handlers;

import br.com.quavifen.irondome.client.keybinding.KeyBindings;
import br.com.quavifen.irondome.client.keybinding.KeyInputHandler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

public class ClientPlayerListener {

	@SubscribeEvent
	public void handleKeyInputEvent(InputEvent.KeyInputEvent event){
	KeyBindings key = KeyInputHandler.getPressedKey();
	KeyInputHandler.handleKeyInputEvent(key);
	}

}
