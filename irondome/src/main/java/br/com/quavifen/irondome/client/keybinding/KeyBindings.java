/*
 * Declares the mod's key bindings, each constant owning one KeyBinding in a shared category.
 * registerIt hands each one to the client registry, and isPressed polls the live keyboard or mouse
 * state.
 */
package br.com.quavifen.irondome.client.keybinding;

import cpw.mods.fml.client.registry.ClientRegistry;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public enum KeyBindings{
	PLAYER_INTERACT("key.ddmagick.interact", Keyboard.KEY_F);
	
	private final KeyBinding keybinding;
	
	KeyBindings(String keyName, int defaultKeyCode){
		this.keybinding = new KeyBinding(keyName, defaultKeyCode, "key.ddmagick.menu");
	}
	
	public KeyBinding getKeybind(){
		return keybinding;
	}
	
	public boolean isPressed(){
		return isKeyDown(this.keybinding);
	}
	
	public static void registerIt(){
		for (KeyBindings value : values()){
			ClientRegistry.registerKeyBinding(value.getKeybind());
		}
	}
	
	public static boolean isKeyDown(KeyBinding key) {
	     int i = key.getKeyCode();
	     // Codes 0 and 256 or above read as not pressed; negative codes are mouse buttons offset
	     // by 100, so -100 checks button 0 and -99 checks button 1.
	     return (i != 0) && (i < 256) ? i < 0 ? Mouse.isButtonDown(i + 100) : Keyboard.isKeyDown(i) : false;
	}
}
