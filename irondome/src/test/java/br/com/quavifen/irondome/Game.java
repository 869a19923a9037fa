package br.com.quavifen.irondome;

import br.com.quavifen.irondome.common.network.api.IronDomeAPI;
import br.com.quavifen.irondome.common.network.data.IDPlayerProfile;
import br.com.quavifen.irondome.common.network.packets.IDomeMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.BeforeClass;

/**
 * Boots the game stand-in with the mod once per JVM, as README's start does; tests tick it
 * themselves and play the server mod.
 */
public abstract class Game {

    public static final Minecraft mc = Minecraft.getMinecraft();

    @BeforeClass
    public static void boot() throws Exception {
        if (mc.thePlayer == null) new File("config/IronDome.cfg").delete(); // the start writes it anew
        Main.boot("Tester", IronDome.class.getName());
    }

    public static void ticks(int count) {
        for (int i = 0; i < count; i++) mc.runTick();
    }

    /** What the chat shows for one typed line. */
    public static String type(String line) {
        PrintStream console = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        System.setOut(new PrintStream(chat, true));
        try {
            Main.handleLine(line);
        } finally {
            System.setOut(console);
        }
        return chat.toString();
    }

    /** A server mod's handler that keeps what it gets. */
    public static class Recorder implements IronDomeAPI.IDomeHandler {
        public final BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        public final BlockingQueue<IDPlayerProfile> profiles = new LinkedBlockingQueue<>();
        public final BlockingQueue<String> fails = new LinkedBlockingQueue<>();

        public Recorder() {
            registerMe();
        }

        @Override
        public void onPlayerProfileFail(String playerName, IDomeMessage msg) {
            fails.add(playerName);
        }

        @Override
        public void onPlayerProfile(IDPlayerProfile idPlayerProfile) {
            profiles.add(idPlayerProfile);
        }

        @Override
        public void onIDomeMessage(String playerName, String msg) {
            messages.add(playerName + ":" + msg);
        }
    }
}
