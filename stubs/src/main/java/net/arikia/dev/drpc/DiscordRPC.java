// Stand-in for the Discord RPC library, whose Discord client is a host program: the first callback
// run after initialising is "ready" for this machine's user, and the presence is printed.
package net.arikia.dev.drpc;

public class DiscordRPC {
    private static DiscordEventHandlers handlers;
    /** The presence last set, as the Discord client would show it. */
    public static volatile DiscordRichPresence lastPresence;

    public static synchronized void discordInitialize(String applicationId, DiscordEventHandlers eventHandlers, boolean autoRegister) {
        handlers = eventHandlers;
    }

    public static void discordRunCallbacks() {
        DiscordEventHandlers ready;
        synchronized (DiscordRPC.class) {
            ready = handlers;
            handlers = null;
        }
        if (ready != null && ready.ready != null) {
            DiscordUser user = new DiscordUser();
            user.username = System.getProperty("user.name");
            user.discriminator = "0000";
            ready.ready.apply(user);
        }
    }

    public static void discordUpdatePresence(DiscordRichPresence presence) {
        lastPresence = presence;
        System.out.println("[Discord] " + presence.state + " |" + presence.details + " | since " + presence.startTimestamp);
    }
}
