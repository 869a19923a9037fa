// Stand-in for the game's client launcher (Minecraft 1.7.10 with Forge): loads the mods on the
// client side as FML does, joins one player to its integrated server, then ticks 20 times a second
// and takes typed lines: "/command", "key N" and "quit".
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.client.ClientCommandHandler;

import org.lwjgl.input.Keyboard;

public class Main {
    private static boolean booted;

    /** --username NAME, then the mod classes to load. */
    public static void main(String[] args) throws Exception {
        int mods = args.length > 1 && args[0].equals("--username") ? 2 : 0;
        boot(mods == 2 ? args[1] : "Player", Arrays.copyOfRange(args, mods, args.length));
        run();
    }

    /** Loads the mods and joins the player; later calls in the same JVM do nothing. */
    public static synchronized void boot(String username, String... modClasses) throws Exception {
        if (booted) return;
        booted = true;
        Loader.instance().loadMods(Side.CLIENT, modClasses);
        // One profile and one inventory for both sides: the stand-in's inventory sync.
        GameProfile profile = new GameProfile(username);
        InventoryPlayer inventory = new InventoryPlayer();
        EntityPlayerMP serverPlayer = new EntityPlayerMP(new World(), profile, inventory);
        MinecraftServer.getServer().getConfigurationManager().playerEntityList.add(serverPlayer);
        Minecraft mc = Minecraft.getMinecraft();
        mc.theWorld = new World();
        mc.thePlayer = new EntityClientPlayerMP(mc.theWorld, profile, inventory, serverPlayer.playerNetServerHandler);
        System.out.println(username + " joined the game");
    }

    /** Ticks the game 20 times a second and handles each typed line on the game's thread. */
    public static void run() throws Exception {
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) lines.add(line);
            } catch (Exception e) {
                e.printStackTrace();
            }
            lines.add("quit");
        });
        reader.setDaemon(true);
        reader.start();
        while (true) {
            for (String line; (line = lines.poll()) != null; ) {
                if (line.trim().equals("quit")) {
                    System.exit(0);
                }
                handleLine(line);
            }
            Minecraft.getMinecraft().runTick();
            Thread.sleep(50);
        }
    }

    public static void handleLine(String line) {
        Minecraft mc = Minecraft.getMinecraft();
        line = line.trim();
        if (line.startsWith("/")) {
            ClientCommandHandler.instance.executeCommand(mc.thePlayer, line);
        } else if (line.matches("key \\d+")) {
            int key = Integer.parseInt(line.substring(4));
            if (mc.currentScreen != null) {
                mc.currentScreen.keyTyped('\0', key);
            } else {
                Keyboard.setKeyDown(key, true);
                FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
                Keyboard.setKeyDown(key, false);
            }
        } else if (!line.isEmpty()) {
            System.out.println("Lines: /command, key N, quit");
        }
    }
}
