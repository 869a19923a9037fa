/*
 * Tests the anti-cheat paths on the game booted by Game. Each test registers Recorder handlers,
 * triggers an IronDomeAPI call and runs ticks so the client-bound packet is handled. It then polls
 * the recorder's queues with timeouts. A recorder registers itself in its constructor, and the
 * only handlers removed here are the two that throw. The scan test puts a marker file, a config
 * file, a named process and a lite mod in place, and removes them all in finally.
 */
package br.com.quavifen.irondome;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import br.com.quavifen.irondome.common.network.IDGenerator;
import br.com.quavifen.irondome.common.network.ModularScanner;
import br.com.quavifen.irondome.common.network.api.IronDomeAPI;
import br.com.quavifen.irondome.common.network.api.NetworkAPI;
import br.com.quavifen.irondome.common.network.data.IDPlayerProfile;

import com.mumfrey.liteloader.LiteMod;
import com.mumfrey.liteloader.core.LiteLoader;

import java.io.File;
import java.util.Collections;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class AntiCheatTest extends Game {

    @Test
    public void handshakeReachesEveryHandler() throws Exception {
        // Built before the call, so its registration is already in place when the reply is handled
        // during the tick.
        Recorder recorder = new Recorder();
        // The name is lower-case but the expected sender is "Tester", the name given at boot, so
        // the lookup must ignore case.
        IronDomeAPI.doHandShake("tester");
        // A client-bound message waits in scheduledPackets until the client's next tick, and the
        // client's reply is handled on the server at once.
        ticks(1);
        // poll returns null after the timeout rather than blocking, so a message that never
        // arrives fails the assert.
        assertEquals("Tester:H", recorder.messages.poll(5, SECONDS));
        IDPlayerProfile profile = recorder.profiles.poll(5, SECONDS);
        assertEquals("H", profile.getPlayerMacAddres());
        assertTrue(profile.getPlayerMods().isEmpty());
    }

    @Test
    public void scanSendsIdAndLoadedMods() throws Exception {
        Recorder recorder = new Recorder();
        IronDomeAPI.requestPlayerData("Tester");
        ticks(1);
        IDPlayerProfile profile = recorder.profiles.poll(20, SECONDS);
        // The full request sends the generated id in the MAC field, where the handshake sent only
        // "H".
        assertEquals(IDGenerator.get(), profile.getPlayerMacAddres());
        assertTrue(profile.getPlayerMods().contains("irondome@br.com.quavifen.irondome.IronDome@N0N3"));
    }

    /**
     * Passes if none of the four calls throws for a name with no player online; there are no
     * assertions.
     */
    @Test
    public void offlineNamesAreSkipped() {
        IronDomeAPI.doHandShake("Nobody");
        IronDomeAPI.requestPlayerData("Nobody");
        NetworkAPI.openCrateFor("Nobody", Collections.singletonList(new ItemStack(Items.diamond)), false);
        NetworkAPI.renderItems("Nobody", Collections.emptyList(), false);
    }

    @Test
    public void scanFlagsWhatItFinds() throws Exception {
        File home = new File(System.getProperty("user.home"));
        home.mkdirs();
        File eloader = new File(home, "eloader-log.txt");
        File guiltyCrown = new File(home, "cfg.bin");
        LiteMod liteMod = () -> "minimapa";
        // With bash -c, "cheat-engine" becomes $0, so it shows on the process's command line while
        // the process only sleeps for 30 seconds.
        Process cheat = new ProcessBuilder("bash", "-c", "sleep 30; :", "cheat-engine").start();
        try {
            // createNewFile gives false for a file that already exists, so a leftover from an
            // earlier run fails here; finally still deletes it.
            assertTrue(eloader.createNewFile() && guiltyCrown.createNewFile());
            LiteLoader.getInstance().getLoadedMods().add(liteMod);

            String scan = ModularScanner.createMSG().getText();
            assertTrue(scan.contains("!xenobyte@injector_history@D0NT_C4R3"));
            assertTrue(scan.contains("!GuiltyCrown@GuiltyCrown@D0NT_C4R3"));
            // A regex because the entry holds the whole command line around "cheat-engine"; [^!]*
            // keeps the match inside one "!"-separated entry.
            assertTrue(scan.matches(".*!cheat@[^!]*cheat-engine[^!]*@D0NT_C4R3.*"));
            assertTrue(scan.contains("!liteloader@liteloader@D0NT_C4R3!minimapa@" + liteMod.getClass().getName() + "@N0N3"));
        } finally {
            cheat.destroy();
            eloader.delete();
            guiltyCrown.delete();
            // The LiteLoader list is one shared instance, so the lambda mod must come out or it
            // shows in later scans.
            LiteLoader.getInstance().getLoadedMods().remove(liteMod);
        }
    }

    @Test
    public void handlerFailuresAreContained() throws Exception {
        IronDomeAPI.IDomeHandler throwsException = new Recorder() {
            @Override
            public void onIDomeMessage(String playerName, String msg) {
                throw new IllegalStateException("handler bug");
            }
        };
        // Registered between the two throwing handlers, so it receives the message only if
        // dispatch goes on past an Exception and before an Error.
        Recorder recorder = new Recorder();
        IronDomeAPI.IDomeHandler throwsError = new Recorder() {
            @Override
            public void onIDomeMessage(String playerName, String msg) {
                throw new AssertionError("handler error");
            }
        };
        try {
            IronDomeAPI.doHandShake("Tester");
            ticks(1);
            assertEquals("Tester:H", recorder.messages.poll(5, SECONDS));
            // Expects the failing handlers to be reported to the working one as a profile failure
            // for "Tester".
            assertEquals("Tester", recorder.fails.poll(5, SECONDS));
        } finally {
            // Without removal, these handlers would throw on every later handshake in this JVM.
            IronDomeAPI.IDomeHandler.allHandlers.remove(throwsException);
            IronDomeAPI.IDomeHandler.allHandlers.remove(throwsError);
        }
    }
}
