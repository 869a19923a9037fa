/*
 * Publishes a Discord Rich Presence entry for the game client that shows a configured server name
 * and a start stamp. initialize reads two settings from config/IronDome.cfg and stores the start
 * time and server name in static fields. Unless presence is disabled, it then starts a background
 * thread that connects to Discord and pumps its callbacks until the ready event fires. The ready
 * handler is what calls updatePresence, so the presence is only sent once the connection is up.
 */
package br.com.quavifen.irondome.client.discord;

import br.com.quavifen.irondome.IronDome;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import net.arikia.dev.drpc.DiscordEventHandlers;
import net.arikia.dev.drpc.DiscordRPC;
import net.arikia.dev.drpc.DiscordRichPresence;
import net.minecraftforge.common.config.Configuration;

public class DiscordIntegration {

    /**
     * Both fields keep these initial values until initialize runs, so an earlier updatePresence
     * call sends them as they are.
     */
    private static long timerStart = 0;

    private static String serverName = "";

    public static void updatePresence(){
        DiscordRichPresence rich = new DiscordRichPresence.Builder("www.nimbus.example")
                .setDetails(" Server: "+serverName)
                .setStartTimestamps(timerStart)
                .build();
        DiscordRPC.discordUpdatePresence(rich);
    }

    public static void initialize() {
        timerStart = System.currentTimeMillis();

        Configuration config = new Configuration(new File("config/IronDome.cfg"));
        config.load();

        boolean discordPresence = config.getBoolean("discordPresence", "general", true, "Ativa ou Desativa o DiscordPresence do Nimbus");

        // The default written to a fresh config depends on whether the class am2.AMCore can be
        // loaded; any failure to load it keeps "Skylords".
        String DEFAULT = "Skylords";

        try {
            Class.forName("am2.AMCore");
            DEFAULT = "IDEAL";
        }catch (Exception ignored){}

        serverName = config.getString("serverName", "general", DEFAULT, "Nome do Servidor");

        // Normalises the stored value case-insensitively to one of two spellings: "ideal" becomes
        // "IDEAL", and anything unrecognised, such as "MyServer", falls back to "Skylords".
        switch (serverName.toLowerCase()){
            case "skylords":
                serverName = "Skylords";
                break;
            case "ideal":
                serverName = "IDEAL";
                break;
            default:
                serverName = "Skylords";
                break;
        }

        // Saving only on change writes the defaults on a first run without rewriting an unchanged
        // file.
        if (config.hasChanged()) config.save();

        if (!discordPresence){
            IronDome.logger.info("O DiscordPresence foi desativado!");
            return;
        }

        Thread thread = new Thread() {

            // Written by the ready handler and read by the loop below; once it is true the loop
            // stops pumping callbacks and the thread ends.
            final AtomicBoolean enabled = new AtomicBoolean(false);

            @Override
            public void run() {

                IronDome.logger.info("Ativando DiscordPresence!");
                DiscordEventHandlers discordEventHandlers = new DiscordEventHandlers.Builder()
                        .setReadyEventHandler(user -> {
                            IronDome.logger.info("");
                            IronDome.logger.info("Discord RichPresence Iniciado com sucesso!");
                            IronDome.logger.info("Usarname: " + user.username + "#" + user.discriminator + "!");
                            IronDome.logger.info("");
                            updatePresence();

                            enabled.set(true);
                        }).build();

                // Discord Application ID
                DiscordRPC.discordInitialize("YOUR_DISCORD_APPLICATION_ID", discordEventHandlers, true);

                try {
                    // discordRunCallbacks is what dispatches the ready handler, so this polling
                    // every 100 ms is the only way the flag ever becomes true.
                    do {
                        Thread.sleep(100);
                        DiscordRPC.discordRunCallbacks();
                    } while (!enabled.get());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread.setName("DiscordIntegrationThread");
        thread.start();
    }
}
