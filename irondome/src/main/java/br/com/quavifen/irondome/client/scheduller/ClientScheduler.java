/*
 * Collects Runnables from any thread in a shared queue and runs them on the client tick handler at
 * the start of each client tick.
 */
package br.com.quavifen.irondome.client.scheduller;

import br.com.quavifen.irondome.IronDome;

import java.util.ArrayDeque;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ClientScheduler {

    /**
     * Locked on itself because runSync locks the class and onClientTick locks the instance, so
     * those two locks don't exclude each other.
     */
    private static final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public static synchronized void runSync(Runnable runnable){
        synchronized (queue){
            queue.add(runnable);
        }
    }

    @SubscribeEvent
    public synchronized void onClientTick(TickEvent.ClientTickEvent e){
        if (e.phase == TickEvent.Phase.START && queue.size() > 0){
            // Drains until empty, so jobs queued during draining also run this tick.
            while (queue.size() > 0) {
                try {
                    Runnable runnable;
                    synchronized (queue){
                        runnable = queue.removeFirst();
                    }
                    runnable.run();
                } catch (Throwable t) {
                    IronDome.logger.fatal("Scheduled action threw an error!");
                    t.printStackTrace();
                }
            }
        }
    }

}
