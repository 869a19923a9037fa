package br.com.quavifen.irondome.common.network;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The ID that leads the scan text: this machine's hardware address.
 */
public class IDGenerator {

    /**
     * Hex pairs joined by '-', from the first interface that is not loopback and has an address;
     * "N0N3" when none has.
     */
    public static String get() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = networkInterface.getHardwareAddress();
                if (networkInterface.isLoopback() || mac == null || mac.length == 0) continue;

                StringBuilder stringBuilder = new StringBuilder();
                for (byte b : mac) {
                    if (stringBuilder.length() > 0) stringBuilder.append('-');
                    stringBuilder.append(String.format("%02X", b));
                }
                return stringBuilder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "N0N3";
    }
}
