// Stand-in for the Discord RPC library's DiscordEventHandlers.
package net.arikia.dev.drpc;

/**
 * Only the ready callback exists here; the library also has disconnected, errored and join
 * callbacks.
 */
public class DiscordEventHandlers {
    public ReadyCallback ready;

    public interface ReadyCallback {
        void apply(DiscordUser user);
    }

    public static class Builder {
        private final DiscordEventHandlers handlers = new DiscordEventHandlers();

        public Builder setReadyEventHandler(ReadyCallback ready) {
            handlers.ready = ready;
            return this;
        }

        public DiscordEventHandlers build() {
            return handlers;
        }
    }
}
