/*
 * The proxy used on the server side. Pre-init creates and registers the network channel, while
 * init and post-init do nothing.
 */
package br.com.quavifen.irondome.common.proxy;

import br.com.quavifen.irondome.common.network.api.NetworkAPI;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

/**
 * Setup shared by both sides: the network channel.
 */
public class CommonProxy {

    public void preInit(FMLPreInitializationEvent e) {
        // This must run before any message is sent, since getNetwork returns null until the
        // channel exists.
        NetworkAPI.initialize();
    }

    public void init(FMLInitializationEvent e) {}

    public void postInit(FMLPostInitializationEvent e) {}
}
