// Stand-in for Minecraft's NBTTagCompound: named values (int, byte, double, string, compound,
// list), written to and read from a data stream.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public byte getId() {
        return 10;
    }

    public boolean hasKey(String key) {
        return values.containsKey(key);
    }

    public void setInteger(String key, int value) {
        values.put(key, value);
    }

    /**
     * Reads only Integer values, where Minecraft's reads any numeric tag; a byte or double under
     * the key gives 0 here, as getBoolean and getDouble likewise read only their own type.
     */
    public int getInteger(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void setBoolean(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public boolean getBoolean(String key) {
        Object value = values.get(key);
        return value instanceof Byte && (Byte) value != 0;
    }

    public void setDouble(String key, double value) {
        values.put(key, value);
    }

    public double getDouble(String key) {
        Object value = values.get(key);
        return value instanceof Double ? (Double) value : 0;
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    /** tag is an NBTTagCompound or an NBTTagList. */
    public void setTag(String key, Object tag) {
        values.put(key, tag);
    }

    public NBTTagCompound getCompoundTag(String key) {
        Object value = values.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    /**
     * Ignores type, where Minecraft's returns an empty list when the stored list's element type
     * differs.
     */
    public NBTTagList getTagList(String key, int type) {
        Object value = values.get(key);
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    /**
     * Copies nested compounds but shares lists, where Minecraft's copies every tag.
     */
    public NBTTagCompound copy() {
        NBTTagCompound copy = new NBTTagCompound();
        values.forEach((key, value) -> copy.values.put(key, value instanceof NBTTagCompound ? ((NBTTagCompound) value).copy() : value));
        return copy;
    }

    /**
     * Writes an int count, then name, type id and payload per entry; Minecraft's NBT writes type,
     * name and payload, ends with a zero byte and has no count, so the streams don't match.
     */
    public void write(DataOutput out) throws IOException {
        out.writeInt(values.size());
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            out.writeUTF(entry.getKey());
            Object value = entry.getValue();
            if (value instanceof Byte) { out.writeByte(1); out.writeByte((Byte) value); }
            else if (value instanceof Integer) { out.writeByte(3); out.writeInt((Integer) value); }
            else if (value instanceof Double) { out.writeByte(6); out.writeDouble((Double) value); }
            else if (value instanceof String) { out.writeByte(8); out.writeUTF((String) value); }
            else if (value instanceof NBTTagList) { out.writeByte(9); ((NBTTagList) value).write(out); }
            else { out.writeByte(10); ((NBTTagCompound) value).write(out); }
        }
    }

    public static NBTTagCompound read(DataInput in) throws IOException {
        NBTTagCompound tag = new NBTTagCompound();
        for (int i = in.readInt(); i > 0; i--) {
            String key = in.readUTF();
            switch (in.readByte()) {
                case 1: tag.values.put(key, in.readByte()); break;
                case 3: tag.values.put(key, in.readInt()); break;
                case 6: tag.values.put(key, in.readDouble()); break;
                case 8: tag.values.put(key, in.readUTF()); break;
                case 9: tag.values.put(key, NBTTagList.read(in)); break;
                default: tag.values.put(key, read(in));
            }
        }
        return tag;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        values.forEach((key, value) -> text.append(key).append(':')
                .append(value instanceof String ? "\"" + value + "\"" : value instanceof Byte ? value + "b" : value).append(','));
        return text.append('}').toString();
    }
}
