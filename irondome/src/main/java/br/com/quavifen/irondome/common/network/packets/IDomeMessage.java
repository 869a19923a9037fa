/*
 * Message carrying one string, which is wrapped in an NBT compound under the key "text" when
 * written and read back from the same key.
 */
package br.com.quavifen.irondome.common.network.packets;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;

public class IDomeMessage implements IMessage {

    private String text;

    /**
     * The empty constructor lets the message be created first and then filled by fromBytes.
     */
    public IDomeMessage() { }

    public String getText() {
        return text;
    }

    public IDomeMessage(String text) {
        this.text = text;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        NBTTagCompound tag = ByteBufUtils.readTag(buf);
        this.text = tag.getString("text");
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // A failure while building or writing the tag is printed with the text and its stack
        // trace, and is not rethrown.
        try {
            NBTTagCompound tag = new NBTTagCompound();
            tag.setString("text", text);
            ByteBufUtils.writeTag(buf, tag);
        } catch (Exception e){
            System.out.println("Failed to write text to NBTTagCompound. text = "+text);
            e.printStackTrace();
        }
    }
}
