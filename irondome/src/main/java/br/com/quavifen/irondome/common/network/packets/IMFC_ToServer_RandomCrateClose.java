/*
 * Payload-free message: both serialisation methods read and write no bytes, so its type alone is
 * the signal.
 */
package br.com.quavifen.irondome.common.network.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class IMFC_ToServer_RandomCrateClose implements IMessage {

    @Override
    public void fromBytes(ByteBuf buf) {

    }

    @Override
    public void toBytes(ByteBuf buf) {

    }
}
