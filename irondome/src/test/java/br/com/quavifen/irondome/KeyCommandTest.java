/*
 * Feeds typed lines through Game.type and checks what the chat prints, what a handler receives,
 * and what /itempriceadder appends to the prices file.
 */
package br.com.quavifen.irondome;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

public class KeyCommandTest extends Game {

    @Test
    public void playerInteractKeyReachesHandlers() throws Exception {
        Recorder recorder = new Recorder();
        type("key 33");
        // Key 33 is expected to be the PLAYER_INTERACT binding, and its message arrives under the
        // player's name.
        assertEquals("Tester:PLAYER_INTERACT", recorder.messages.poll(5, SECONDS));
    }

    @Test
    public void handShowsHeldItemNbt() {
        mc.thePlayer.inventory.mainInventory[0] = new ItemStack(Items.diamond);
        // The whole chat line is compared, so the NBT text for one diamond must match exactly.
        assertEquals("[CHAT] {id:264,Count:1,Damage:0,}", type("/irondomehand").trim());
        mc.thePlayer.inventory.mainInventory[0] = null;
        String chat = type("/irondomehand");
        assertTrue(chat.contains("Você não está segurando nenhum item!") && !chat.contains("id:"));
    }

    @Test
    public void priceAdderAppendsPriceAndNbt() throws Exception {
        File prices = new File("config/IronDomePrices.txt");
        // Deleting first means the exists check below proves that the call without a price wrote
        // nothing.
        prices.delete();
        mc.thePlayer.inventory.mainInventory[0] = new ItemStack(Items.paper);
        assertTrue(type("/itempriceadder").contains("Usage: /itempriceadder <preço>"));
        assertFalse(prices.exists());

        type("/itempriceadder 10");
        List<String> lines = Files.readAllLines(prices.toPath());
        // The file is appended to, so only its last line is checked: the price, "=", then the held
        // stack's NBT.
        assertEquals("10=" + new ItemStack(Items.paper).writeToNBT(new NBTTagCompound()), lines.get(lines.size() - 1));
        mc.thePlayer.inventory.mainInventory[0] = null;
    }
}
