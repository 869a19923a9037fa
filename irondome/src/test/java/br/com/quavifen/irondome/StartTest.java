/*
 * Tests what game start leaves behind: the indexed mod, the client proxy, the registered key
 * binding, a default config and a Discord presence. It then rewrites the config and starts the
 * Discord integration again to check how serverName and discordPresence pick the presence. That
 * work runs on a thread named DiscordIntegrationThread, which is joined before each read.
 */
package br.com.quavifen.irondome;

import static org.junit.Assert.*;

import br.com.quavifen.irondome.client.discord.DiscordIntegration;
import br.com.quavifen.irondome.client.keybinding.KeyBindings;
import br.com.quavifen.irondome.common.proxy.ClientProxy;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.Loader;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.arikia.dev.drpc.DiscordRPC;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest extends Game {

    private static final File config = new File("config/IronDome.cfg");
    private static String savedAtStart;
    private static String presenceAtStart;

    @BeforeClass
    public static void readWhatTheStartLeft() throws Exception {
        awaitDiscord();
        savedAtStart = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        presenceAtStart = DiscordRPC.lastPresence.details;
    }

    private static void awaitDiscord() throws InterruptedException {
        // Joins any live thread with that name, waiting at most 5 seconds; if none is running,
        // nothing waits.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("DiscordIntegrationThread")) thread.join(5000);
        }
    }

    private static String presenceWith(String settings) throws Exception {
        // Waiting first stops an earlier thread from setting lastPresence after it is cleared
        // below.
        awaitDiscord(); // one presence thread at a time, as the game starts one
        Files.write(config.toPath(), ("general {\n" + settings + "\n}\n").getBytes(StandardCharsets.UTF_8));
        // Cleared so that a null result means this run set no presence.
        DiscordRPC.lastPresence = null;
        DiscordIntegration.initialize();
        awaitDiscord();
        return DiscordRPC.lastPresence == null ? null : DiscordRPC.lastPresence.details;
    }

    @Test
    public void startLoadsTheClientSideAndDiscordDefaults() throws Exception {
        assertSame(IronDome.class, Loader.instance().getIndexedModList().get("irondome").getMod().getClass());
        assertTrue(IronDome.proxy instanceof ClientProxy);
        assertTrue(ClientRegistry.keyBindings.contains(KeyBindings.PLAYER_INTERACT.getKeybind()));
        assertTrue(savedAtStart.contains("B:discordPresence=true") && savedAtStart.contains("S:serverName=Skylords"));
        assertEquals(" Server: Skylords", presenceAtStart);
    }

    @Test
    public void presenceFollowsTheConfig() throws Exception {
        // "ideal" is expected to show as IDEAL, an unknown name falls back to Skylords, and a
        // disabled presence sets none.
        assertEquals(" Server: IDEAL", presenceWith("B:discordPresence=true\nS:serverName=ideal"));
        assertEquals(" Server: Skylords", presenceWith("B:discordPresence=true\nS:serverName=Outro"));
        assertNull(presenceWith("B:discordPresence=false\nS:serverName=IDEAL"));
    }
}
