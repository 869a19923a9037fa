// Stand-in for Minecraft's WrongUsageException: the game shows its message as the usage.
package net.minecraft.command;

public class WrongUsageException extends RuntimeException {
    public WrongUsageException(String usage) {
        super(usage);
    }
}
