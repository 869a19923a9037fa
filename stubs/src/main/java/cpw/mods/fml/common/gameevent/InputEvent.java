// Stand-in for FML's InputEvent: KeyInputEvent is posted while a key is down and no screen is open.
package cpw.mods.fml.common.gameevent;

public class InputEvent {
    public static class KeyInputEvent extends InputEvent {}
}
