// Stand-in for FML's ByteBufUtils: an NBT compound written to and read from a netty buffer.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
    /**
     * A null tag throws here, while FML writes a -1 length for it and readTag gives null back.
     */
    public static void writeTag(ByteBuf to, NBTTagCompound tag) {
        try {
            tag.write(new ByteBufOutputStream(to));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static NBTTagCompound readTag(ByteBuf from) {
        try {
            return NBTTagCompound.read(new ByteBufInputStream(from));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
