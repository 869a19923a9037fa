/*
 * Carries a crate's items and a showonly flag from server to client in one NBTTagCompound, with
 * the stacks kept as an NBTTagList in list order. getContent and isShowOnly read them back once
 * fromBytes has filled the compound.
 */
package br.com.quavifen.irondome.common.network.packets;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class IMFC_FromServer_RandomCrateContent implements IMessage {

    private NBTTagCompound tagCompound;

    public IMFC_FromServer_RandomCrateContent() {}

    public IMFC_FromServer_RandomCrateContent(List<ItemStack> allItems, boolean showOnly) {
        NBTTagList nbtTagList = new NBTTagList();

        for (ItemStack itemStack : allItems){
            // writeToNBT is called on each element directly, so no element may be null. List order
            // is kept, so the first item, which NetworkAPI stores as the pending reward, stays
            // first.
            nbtTagList.appendTag(itemStack.writeToNBT(new NBTTagCompound()));
        }

        this.tagCompound = new NBTTagCompound();
        this.tagCompound.setTag("items", nbtTagList);
        this.tagCompound.setBoolean("showonly", showOnly);
    }

    public List<ItemStack> getContent(){
        // The id of an empty NBTTagCompound selects compound entries; getTagList gives an empty
        // list when the key is missing or holds a different tag type.
        NBTTagList nbtTagList = this.tagCompound.getTagList("items", (new NBTTagCompound()).getId());
        List<ItemStack> itemStackList = new ArrayList<>();
        for (int i = 0; i < nbtTagList.tagCount(); i++) {
            NBTTagCompound itemCompound = nbtTagList.getCompoundTagAt(i);
            ItemStack itemStack = ItemStack.loadItemStackFromNBT(itemCompound);
            itemStackList.add(itemStack);
        }
        return itemStackList;
    }

    public boolean isShowOnly() {
        return this.tagCompound.getBoolean("showonly");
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
        return "IMFC_FromServer_RandomCrateContent{" +
                "tagCompound=" + tagCompound +
                '}';
    }
}
