// Stand-in for Mojang's authlib GameProfile (the sign-in library): a player's name.
package com.mojang.authlib;

public class GameProfile {
    private final String name;

    public GameProfile(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
