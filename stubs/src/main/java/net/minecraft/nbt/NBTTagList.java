// Stand-in for Minecraft's NBTTagList, holding compounds only, as the mod uses it.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList {
    private final List<NBTTagCompound> tags = new ArrayList<>();

    public void appendTag(NBTTagCompound tag) {
        tags.add(tag);
    }

    public int tagCount() {
        return tags.size();
    }

    public NBTTagCompound getCompoundTagAt(int index) {
        return tags.get(index);
    }

    /**
     * Writes only the count and compounds; Minecraft's list first writes its element type.
     */
    void write(DataOutput out) throws IOException {
        out.writeInt(tags.size());
        for (NBTTagCompound tag : tags) tag.write(out);
    }

    static NBTTagList read(DataInput in) throws IOException {
        NBTTagList list = new NBTTagList();
        for (int i = in.readInt(); i > 0; i--) list.appendTag(NBTTagCompound.read(in));
        return list;
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
