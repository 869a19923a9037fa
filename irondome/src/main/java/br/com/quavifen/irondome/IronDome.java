/*
 * Declares the mod under MODID and passes each of the three loading phases, pre-init, init and
 * post-init, to the sided proxy, which FML fills with the client or server class named below.
 */
package br.com.quavifen.irondome;

import br.com.quavifen.irondome.common.proxy.CommonProxy;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = IronDome.MODID)
public class IronDome {

    /**
     * Also the namespace for the mod's sound resources in SoundUtil.
     */
    public static final String MODID = "irondome";

    /**
     * Shared log that the commands use for NBT output and save failures.
     */
    public static final Logger logger = LogManager.getLogger("IronDome");

    /**
     * FML assigns proxy before the first phase event arrives, so the handlers below can call it
     * without a null check.
     */
    @SidedProxy(clientSide = "br.com.quavifen.irondome.common.proxy.ClientProxy", serverSide = "br.com.quavifen.irondome.common.proxy.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        proxy.preInit(e);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        proxy.init(e);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e) {
        proxy.postInit(e);
    }
}
