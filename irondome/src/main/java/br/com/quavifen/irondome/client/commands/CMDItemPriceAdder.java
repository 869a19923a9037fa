/*
 * A client command that records a price for the held item by appending one line to a text file
 * under config. Each line is the price argument as typed, then "=", then the stack's NBT. The
 * price is only checked to parse as a double, so "5" and "5.0" are written differently.
 */
package br.com.quavifen.irondome.client.commands;

import br.com.quavifen.irondome.IronDome;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * Appends "<preço>=<NBT of the item in hand>" to config/IronDomePrices.txt.
 */
public class CMDItemPriceAdder extends CommandBase {

    @Override
    public String getCommandName() {
        return "itempriceadder";
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return "/itempriceadder <preço>";
    }

    @Override
    public void processCommand(ICommandSender sender, String[] args) {
        try {
            // A wrong argument count reuses the parse-failure path, so both cases end in the same
            // usage error.
            if (args.length != 1) throw new NumberFormatException();
            // The parsed value is discarded. This only checks validity: "12.5" passes, and "abc"
            // throws.
            Double.parseDouble(args[0]);
        } catch (NumberFormatException e) {
            throw new WrongUsageException(getCommandUsage(sender));
        }

        ItemStack itemStack = Minecraft.getMinecraft().thePlayer.getHeldItem();
        if (itemStack == null) {
            sender.addChatMessage(new ChatComponentText("Você não está segurando nenhum item!"));
            return;
        }

        String line = args[0] + "=" + itemStack.writeToNBT(new NBTTagCompound()).toString();
        try {
            // The relative path resolves against the game's working directory.
            File prices = new File("config/IronDomePrices.txt");
            // getAbsoluteFile keeps getParentFile from returning null on a relative path, and
            // mkdirs creates config when it is missing.
            prices.getAbsoluteFile().getParentFile().mkdirs();
            // CREATE makes the file on first use, and APPEND keeps earlier lines. Each entry ends
            // with the platform's line separator.
            Files.write(prices.toPath(), (line + System.lineSeparator()).getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            sender.addChatMessage(new ChatComponentText("Preço adicionado: " + line));
        } catch (Exception e) {
            IronDome.logger.error("Falha ao salvar o preço!", e);
            sender.addChatMessage(new ChatComponentText("Falha ao salvar o preço!"));
        }
    }
}
