// Stand-in for Forge's ClientCommandHandler: runs a typed "/name args" line on the client.
package net.minecraftforge.client;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.util.ChatComponentText;

public class ClientCommandHandler {
    public static final ClientCommandHandler instance = new ClientCommandHandler();
    private final Map<String, ICommand> commands = new HashMap<>();

    public ICommand registerCommand(ICommand command) {
        commands.put(command.getCommandName(), command);
        return command;
    }

    public int executeCommand(ICommandSender sender, String message) {
        String[] words = message.trim().substring(1).split(" +");
        // An unknown name prints a chat message in this stub, whereas Forge returns 0 silently so
        // the server handles the line.
        ICommand command = commands.get(words[0]);
        if (command == null) {
            sender.addChatMessage(new ChatComponentText("Unknown command"));
            return 0;
        }
        try {
            command.processCommand(sender, Arrays.copyOfRange(words, 1, words.length));
            return 1;
        } catch (WrongUsageException e) {
            sender.addChatMessage(new ChatComponentText("Usage: " + e.getMessage()));
            return 0;
        }
    }
}
