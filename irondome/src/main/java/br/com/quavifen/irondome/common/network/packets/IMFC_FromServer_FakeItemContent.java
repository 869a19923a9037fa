/*
 * Carries a list of FakeItemRenderPacket entries and a reload flag from server to client inside
 * one NBTTagCompound; each entry is an optional ItemStack plus x, y and z. The constructor
 * flattens the list into tags "item_0", "item_1" and onward, with the count stored under "amount".
 * On the receiving side, getContent rebuilds the list from that count. toBytes and fromBytes only
 * write and read the compound, and the no-argument constructor leaves it null for fromBytes to
 * fill.
 */
package br.com.quavifen.irondome.common.network.packets;

import br.com.quavifen.irondome.common.network.api.FakeItemRenderPacket;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class IMFC_FromServer_FakeItemContent implements IMessage {

    private NBTTagCompound tagCompound;

    public IMFC_FromServer_FakeItemContent() {}

    public IMFC_FromServer_FakeItemContent(List<FakeItemRenderPacket> itemTemplates, boolean reload) {
        this.tagCompound = new NBTTagCompound();
        tagCompound.setInteger("amount", itemTemplates.size());
        tagCompound.setBoolean("reload", reload);

        for (int i = 0; i < itemTemplates.size(); i++) {
            FakeItemRenderPacket fakeItemRenderPacket = itemTemplates.get(i);
            NBTTagCompound templateSerialized = new NBTTagCompound();
            if (fakeItemRenderPacket.itemStack != null) {
                fakeItemRenderPacket.itemStack.writeToNBT(templateSerialized);
            }else{
                // A null stack is marked with an "empty" flag instead of item data, and getContent
                // turns that mark back into a null stack.
                templateSerialized.setBoolean("empty", true);
            }
            templateSerialized.setDouble("x", fakeItemRenderPacket.x);
            templateSerialized.setDouble("y", fakeItemRenderPacket.y);
            templateSerialized.setDouble("z", fakeItemRenderPacket.z);
            // Example: three entries give "amount" 3 and the tags item_0 to item_2, which
            // getContent reads back in the same order.
            tagCompound.setTag("item_" + i, templateSerialized);
        }
    }

    public boolean shouldReload(){
        return tagCompound.getBoolean("reload");
    }

    public List<FakeItemRenderPacket> getContent(){
        int amount = this.tagCompound.getInteger("amount");
        List<FakeItemRenderPacket> fakeItemRenderPacketList = new ArrayList<>();

        for (int i = 0; i < amount; i++) {
            NBTTagCompound serializedTemplate = tagCompound.getCompoundTag("item_" + i);
            // hasKey only tests whether the flag is present, so its stored value is never read.
            ItemStack itemStack = serializedTemplate.hasKey("empty") ? null : ItemStack.loadItemStackFromNBT(serializedTemplate);
            double x = serializedTemplate.getDouble("x");
            double y = serializedTemplate.getDouble("y");
            double z = serializedTemplate.getDouble("z");
            FakeItemRenderPacket fakeItemRenderPacket = new FakeItemRenderPacket(itemStack, x, y, z);
            fakeItemRenderPacketList.add(fakeItemRenderPacket);
        }

        return fakeItemRenderPacketList;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        tagCompound = ByteBufUtils.readTag(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, tagCompound);
    }


    @Override
    public String toString() {
        return "IMFC_FromServer_FakeItemContent{" +
                "tagCompound=" + tagCompound +
                '}';
    }
}
