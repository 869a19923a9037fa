// Stand-in for Minecraft's ServerConfigurationManager: the players online.
package net.minecraft.server.management;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.entity.player.EntityPlayerMP;

public class ServerConfigurationManager {
    public final List<EntityPlayerMP> playerEntityList = new CopyOnWriteArrayList<>();
}
