// Stand-in for Minecraft's client: its world, player, screen and sounds, and one game tick.
package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.world.World;

/**
 * Keeps one client whose tick runs queued packets, the open screen, world entities and sounds
 * between start and end tick events.
 */
public class Minecraft {
    private static final Minecraft theMinecraft = new Minecraft();
    public World theWorld;
    public EntityClientPlayerMP thePlayer;
    public GuiScreen currentScreen;
    /** Packets that arrived for the client, handled on its next tick. */
    public final Queue<Runnable> scheduledPackets = new ConcurrentLinkedQueue<>();
    private final SoundHandler soundHandler = new SoundHandler();

    public static Minecraft getMinecraft() {
        return theMinecraft;
    }

    public SoundHandler getSoundHandler() {
        return soundHandler;
    }

    /**
     * Null leaves no screen even without a world, where Minecraft opens its main menu.
     */
    public synchronized void displayGuiScreen(GuiScreen screen) {
        GuiScreen old = currentScreen;
        currentScreen = screen;
        if (old != null) old.onGuiClosed();
        if (screen != null) screen.mc = this;
    }

    public synchronized void runTick() {
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        for (Runnable packet; (packet = scheduledPackets.poll()) != null; ) packet.run();
        if (currentScreen != null) currentScreen.updateScreen();
        if (theWorld != null) theWorld.updateEntities();
        soundHandler.update();
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
