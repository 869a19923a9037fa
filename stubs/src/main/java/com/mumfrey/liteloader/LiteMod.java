// Stand-in for LiteLoader's LiteMod (another mod loader, not served here).
package com.mumfrey.liteloader;

public interface LiteMod {
    String getName();
}
