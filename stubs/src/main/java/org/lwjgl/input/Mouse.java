// Stand-in for LWJGL 2's Mouse, a device: the host has no mouse and holds no button down.
package org.lwjgl.input;

public class Mouse {
    public static boolean isButtonDown(int button) {
        return false;
    }
}
