/*
 * Tests the crate screen opened through NetworkAPI, the way the server mod opens it. It ticks the
 * game until the roulette ends or the list is closed, then checks the screen, its slots and the
 * player's inventory. Each test starts with an empty inventory. The last test checks that the
 * client scheduler keeps running after a task fails.
 */
package br.com.quavifen.irondome;

import static org.junit.Assert.*;

import br.com.quavifen.irondome.client.gui.GuiRandomCrate;
import br.com.quavifen.irondome.client.scheduller.ClientScheduler;
import br.com.quavifen.irondome.common.network.api.NetworkAPI;
import br.com.quavifen.irondome.common.network.packets.IMFC_ToServer_RandomCrateClose;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Before;
import org.junit.Test;

public class CrateTest extends Game {

    @Before
    public void emptyHands() throws Exception {
        Thread.sleep(100); // CrateSound closes the screen 50 ms after the crate is gone
        // A null slot is an empty one, so no later assertion can see a stack left by an earlier
        // test.
        Arrays.fill(mc.thePlayer.inventory.mainInventory, null);
    }

    private GuiRandomCrate open(List<ItemStack> items, boolean showOnly) {
        NetworkAPI.openCrateFor("Tester", items, showOnly);
        ticks(2); // the packet, then the scheduler at the next tick's start
        // The cast gives null if no screen opened and throws if another screen is showing.
        return (GuiRandomCrate) mc.currentScreen;
    }

    @Test
    public void rouletteStopsOnFirstItemAndGivesItOnce() {
        GuiRandomCrate gui = open(Arrays.asList(new ItemStack(Items.diamond), new ItemStack(Items.paper)), false);
        // The 200-tick cap turns a roulette that never stops into a failure instead of a hang, and
        // the loop ends as soon as the screen changes.
        for (int tick = 0; tick < 200 && mc.currentScreen == gui; tick++) ticks(1);

        assertNull(mc.currentScreen);
        // Slot 31 is where the roulette stops; the diamond, the first of the two items, is
        // expected there.
        assertSame(Items.diamond, gui.inventorySlots.inventorySlots.get(31).getStack().getItem());
        assertSame(Items.diamond, mc.thePlayer.getHeldItem().getItem());
        assertNull(mc.thePlayer.inventory.mainInventory[1]);

        // A second close packet must not give a second reward; a second copy would land in slot 1
        // because the held slot is already filled.
        NetworkAPI.getNetwork().sendToServer(new IMFC_ToServer_RandomCrateClose());
        assertNull(mc.thePlayer.inventory.mainInventory[1]);
    }

    @Test
    public void listShowsUpTo63ItemsWithoutReward() {
        // Of the 70 items, 63 slots are expected. With showOnly set, the screen stays open through
        // 100 ticks and gives nothing.
        GuiRandomCrate gui = open(Collections.nCopies(70, new ItemStack(Items.diamond)), true);
        assertEquals(63, gui.inventorySlots.inventorySlots.size());
        ticks(100);
        assertSame(gui, mc.currentScreen);
        type("key 1");
        assertNull(mc.currentScreen);
        assertNull(mc.thePlayer.getHeldItem());

        gui = open(new ArrayList<>(), true);
        // An empty list is expected to show one placeholder stack whose NBT holds the text "Lista
        // Vazia!".
        assertTrue(gui.inventorySlots.inventorySlots.get(0).getStack().writeToNBT(new NBTTagCompound()).toString().contains("Lista Vazia!"));
        type("key 1");
    }

    @Test
    public void schedulerRunsTheRestAfterAFailingTask() {
        AtomicBoolean ran = new AtomicBoolean();
        ClientScheduler.runSync(() -> { throw new IllegalStateException("task bug"); });
        // The flag is set only if the scheduler runs this task after the previous one threw,
        // within the same tick.
        ClientScheduler.runSync(() -> ran.set(true));
        ticks(1);
        assertTrue(ran.get());
    }
}
