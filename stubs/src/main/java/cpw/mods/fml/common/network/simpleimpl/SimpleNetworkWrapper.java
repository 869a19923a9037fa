// Stand-in for FML's SimpleNetworkWrapper. Each message really crosses a netty buffer (toBytes,
// a new instance, fromBytes). Client-bound ones wait for the client's next tick, as the game runs
// packets on its main thread; server-bound ones are handled at once. A reply goes back.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

public class SimpleNetworkWrapper {
    private final Map<String, IMessageHandler<IMessage, IMessage>> handlers = new HashMap<>();

    /**
     * The channel name is ignored, while FML keeps one channel per name.
     */
    public SimpleNetworkWrapper(String channelName) {}

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        try {
            // Handlers are keyed by side and message class, and the discriminator is ignored,
            // while FML writes it ahead of each message to choose the type on arrival.
            handlers.put(side + type.getName(), (IMessageHandler<IMessage, IMessage>) handler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        Objects.requireNonNull(player, "player");
        IMessage received = carry(message);
        Minecraft.getMinecraft().scheduledPackets.add(() -> {
            IMessage reply = handlers.get(Side.CLIENT + received.getClass().getName()).onMessage(received, new MessageContext(null));
            if (reply != null) sendToServer(reply);
        });
    }

    public void sendToServer(IMessage message) {
        IMessage received = carry(message);
        MessageContext ctx = new MessageContext(Minecraft.getMinecraft().thePlayer.sendQueue);
        IMessage reply = handlers.get(Side.SERVER + received.getClass().getName()).onMessage(received, ctx);
        if (reply != null) sendTo(reply, ctx.getServerHandler().playerEntity);
    }

    private static IMessage carry(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            return received;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
