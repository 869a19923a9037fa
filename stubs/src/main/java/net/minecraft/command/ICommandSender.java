// Stand-in for Minecraft's ICommandSender.
package net.minecraft.command;

import net.minecraft.util.ChatComponentText;

/**
 * Takes ChatComponentText, not IChatComponent.
 */
public interface ICommandSender {
    String getCommandSenderName();

    void addChatMessage(ChatComponentText message);
}
