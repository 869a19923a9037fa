// Stand-in for Minecraft's (integrated) MinecraftServer.
package net.minecraft.server;

import net.minecraft.server.management.ServerConfigurationManager;

/**
 * Gives one eager server, never null, unlike Minecraft's getServer.
 */
public class MinecraftServer {
    private static final MinecraftServer server = new MinecraftServer();
    private final ServerConfigurationManager configurationManager = new ServerConfigurationManager();

    public static MinecraftServer getServer() {
        return server;
    }

    public ServerConfigurationManager getConfigurationManager() {
        return configurationManager;
    }
}
