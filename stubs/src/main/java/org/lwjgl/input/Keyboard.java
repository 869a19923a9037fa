// Stand-in for LWJGL 2's Keyboard, a device read from a native window: here a key is down while
// the host holds it down.
package org.lwjgl.input;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Keyboard {
    public static final int KEY_F = 33;

    private static final Set<Integer> keysDown = ConcurrentHashMap.newKeySet();

    public static boolean isKeyDown(int key) {
        return keysDown.contains(key);
    }

    /** The host's part: holds a key down or lets it go. */
    public static void setKeyDown(int key, boolean down) {
        if (down) keysDown.add(key);
        else keysDown.remove(key);
    }
}
