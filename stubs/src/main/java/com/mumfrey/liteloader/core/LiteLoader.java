// Stand-in for LiteLoader's core: its list of loaded lite mods, empty at start.
package com.mumfrey.liteloader.core;

import com.mumfrey.liteloader.LiteMod;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiteLoader {
    private static final LiteLoader instance = new LiteLoader();
    private final List<LiteMod> loadedMods = new CopyOnWriteArrayList<>();

    public static LiteLoader getInstance() {
        return instance;
    }

    public List<LiteMod> getLoadedMods() {
        return loadedMods;
    }
}
