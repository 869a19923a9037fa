// Stand-in for Minecraft's EntityPlayer: a named player with an inventory.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public abstract class EntityPlayer extends Entity implements ICommandSender {
    public final InventoryPlayer inventory;
    private final GameProfile gameProfile;

    public EntityPlayer(World world, GameProfile gameProfile, InventoryPlayer inventory) {
        super(world);
        this.gameProfile = gameProfile;
        this.inventory = inventory;
    }

    public GameProfile getGameProfile() {
        return gameProfile;
    }

    @Override
    public String getCommandSenderName() {
        return gameProfile.getName();
    }

    @Override
    public void addChatMessage(ChatComponentText message) {
        // Prints on both sides, where Minecraft's server player sends a chat packet and its client
        // player shows the line in chat.
        System.out.println("[CHAT] " + message.getUnformattedText());
    }

    public ItemStack getHeldItem() {
        return inventory.getCurrentItem();
    }

    /** No audio here: the sound is not played. */
    public void playSound(String name, float volume, float pitch) {}
}
