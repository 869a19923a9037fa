// Stand-in for Minecraft's ICommand.
package net.minecraft.command;

/**
 * Lacks ICommand's aliases, permission check and tab completion.
 */
public interface ICommand {
    String getCommandName();

    String getCommandUsage(ICommandSender sender);

    void processCommand(ICommandSender sender, String[] args);
}
