/*
 * Client-side proxy: each lifecycle phase runs the CommonProxy version first, then registers
 * client-only pieces. preInit registers the crate GUI, init adds key bindings and a player
 * listener, and postInit adds two client commands and starts the Discord presence.
 */
package br.com.quavifen.irondome.common.proxy;

import br.com.quavifen.irondome.IronDome;
import br.com.quavifen.irondome.client.commands.CMDIronDomeHand;
import br.com.quavifen.irondome.client.commands.CMDItemPriceAdder;
import br.com.quavifen.irondome.client.discord.DiscordIntegration;
import br.com.quavifen.irondome.client.gui.GuiRandomCrate;
import br.com.quavifen.irondome.client.handlers.ClientPlayerListener;
import br.com.quavifen.irondome.client.keybinding.KeyBindings;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraftforge.client.ClientCommandHandler;

public class ClientProxy extends CommonProxy{

    /**
     * Static so other classes, such as ModularScanner's folder check, can read them without a
     * proxy instance; both are assigned only in preInit, so they stay unset until Forge runs it.
     */
    public static File modsFolder;
    public static File rootsFolder;

    @Override
    public void preInit(FMLPreInitializationEvent e) {
        super.preInit(e);

        modsFolder = new File("");
        rootsFolder = modsFolder.getParentFile();

        GuiRandomCrate.reg();
    }

    @Override
    public void init(FMLInitializationEvent e) {
        super.init(e);

        KeyBindings.registerIt();
        FMLCommonHandler.instance().bus().register(new ClientPlayerListener());
    }

    @Override
    public void postInit(FMLPostInitializationEvent e){
        super.postInit(e);

        ClientCommandHandler.instance.registerCommand(new CMDIronDomeHand());
        ClientCommandHandler.instance.registerCommand(new CMDItemPriceAdder());
        // A failure to start the Discord presence is logged and swallowed, so it never aborts
        // post-initialization or undoes the command registrations above.
        try {
            DiscordIntegration.initialize();
        } catch (Exception ee){
            IronDome.logger.warn("Failed to Start Discord Presence Module!");
            ee.printStackTrace();
        }
    }


}
