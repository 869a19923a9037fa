// Stand-in for the Discord RPC library's DiscordUser (the library and the Discord client it talks
// to are not served here).
package net.arikia.dev.drpc;

public class DiscordUser {
    public String username;
    public String discriminator;
}
