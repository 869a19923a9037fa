/*
 * Tests the fake item entities the server mod asks the client to show. Positions are snapped to
 * block centres, with one item per block, and the last packet for a block wins. A null stack
 * removes the item, and a reload lets old items expire. itemsAt compares doubles exactly, which
 * works because centres such as 3.5 and -1.5 are exact in binary.
 */
package br.com.quavifen.irondome;

import static org.junit.Assert.*;

import br.com.quavifen.irondome.client.render.fakeitem.FakeEntityItem;
import br.com.quavifen.irondome.common.network.api.FakeItemRenderPacket;
import br.com.quavifen.irondome.common.network.api.NetworkAPI;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class FakeItemTest extends Game {

    private static List<FakeEntityItem> itemsAt(double x, double y, double z) {
        return mc.theWorld.loadedEntityList.stream().filter(e -> e instanceof FakeEntityItem && e.posX == x && e.posY == y && e.posZ == z)
                .map(e -> (FakeEntityItem) e).collect(Collectors.toList());
    }

    @Test
    public void oneItemPerBlockAtItsCentre() {
        // The first two points floor to block 3, 64, -2, whose centre is 3.5, 64, -1.5. The
        // diamond comes later, so it replaces the paper. The point at y -3 is expected to show
        // nothing.
        NetworkAPI.renderItems("Tester", Arrays.asList(
                new FakeItemRenderPacket(new ItemStack(Items.paper), 3.7, 64.2, -1.1),
                new FakeItemRenderPacket(new ItemStack(Items.diamond), 3.2, 64.9, -1.8),
                new FakeItemRenderPacket(new ItemStack(Items.paper), 8, -3, 8)), false);
        ticks(1);
        List<FakeEntityItem> items = itemsAt(3.5, 64, -1.5);
        assertEquals(1, items.size());
        assertSame(Items.diamond, items.get(0).getEntityItem().getItem());
        assertTrue(itemsAt(8.5, -3, 8.5).isEmpty());

        // A null stack at an occupied block's centre is expected to remove the item there.
        NetworkAPI.renderItems("Tester", Collections.singletonList(new FakeItemRenderPacket(null, 3.5, 64, -1.5)), false);
        ticks(1);
        assertTrue(itemsAt(3.5, 64, -1.5).isEmpty());
    }

    @Test
    public void reloadLetsOldItemsVanishWithin61Ticks() {
        NetworkAPI.renderItems("Tester", Collections.singletonList(new FakeItemRenderPacket(new ItemStack(Items.paper), 10, 70, 10)), false);
        ticks(1);
        // A reload with an empty list keeps the old item through 60 ticks and removes it on the
        // 61st.
        NetworkAPI.renderItems("Tester", Collections.emptyList(), true);
        ticks(60);
        assertEquals(1, itemsAt(10.5, 70, 10.5).size());
        ticks(1);
        assertTrue(itemsAt(10.5, 70, 10.5).isEmpty());
    }
}
