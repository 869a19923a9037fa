// Stand-in for the Discord RPC library's DiscordRichPresence.
package net.arikia.dev.drpc;

/**
 * Only state, details and start time exist here, while the library's class also carries images,
 * party data and an end time.
 */
public class DiscordRichPresence {
    public String state;
    public String details;
    public long startTimestamp;

    public static class Builder {
        private final DiscordRichPresence presence = new DiscordRichPresence();

        public Builder(String state) {
            presence.state = state;
        }

        public Builder setDetails(String details) {
            presence.details = details;
            return this;
        }

        public Builder setStartTimestamps(long start) {
            presence.startTimestamp = start;
            return this;
        }

        public DiscordRichPresence build() {
            return presence;
        }
    }
}
