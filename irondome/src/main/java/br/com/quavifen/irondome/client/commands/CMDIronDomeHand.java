/*
 * A client chat command that prints the held item's full NBT to chat and to the mod log.
 */
package br.com.quavifen.irondome.client.commands;

import br.com.quavifen.irondome.IronDome;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * Shows the NBT of the item in hand.
 */
public class CMDIronDomeHand extends CommandBase {

    @Override
    public String getCommandName() {
        return "irondomehand";
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return "/irondomehand";
    }

    @Override
    public void processCommand(ICommandSender sender, String[] args) {
        // The item comes from the local client player, not from the sender.
        ItemStack itemStack = Minecraft.getMinecraft().thePlayer.getHeldItem();
        // An empty hand gets a message and returns before writeToNBT is called on null.
        if (itemStack == null) {
            sender.addChatMessage(new ChatComponentText("Você não está segurando nenhum item!"));
            return;
        }
        // writeToNBT adds the id, count and damage beside any tag, so the output identifies the
        // whole stack.
        String nbt = itemStack.writeToNBT(new NBTTagCompound()).toString();
        sender.addChatMessage(new ChatComponentText(nbt));
        IronDome.logger.info(nbt);
    }
}
