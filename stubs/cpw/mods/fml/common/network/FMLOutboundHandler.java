// Stand-in for FML's FMLOutboundHandler: hands each outgoing packet to the other side's channel.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import cpw.mods.fml.relauncher.Side;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPromise;
import io.netty.util.AttributeKey;

public class FMLOutboundHandler extends ChannelOutboundHandlerAdapter {
    public static final AttributeKey<OutboundTarget> FML_MESSAGETARGET = new AttributeKey<OutboundTarget>("fml:outboundTarget");

    public enum OutboundTarget {
        /**
         * Only two targets exist here, and any target other than TOSERVER reaches the one client;
         * FML's enum also has PLAYER, DIMENSION, ALLAROUNDPOINT and others.
         */
        TOSERVER, ALL
    }

    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) {
        FMLProxyPacket packet = (FMLProxyPacket) msg;
        // One client plays with its integrated server, so every player is that client.
        Side to = ctx.channel().attr(FML_MESSAGETARGET).get() == OutboundTarget.TOSERVER ? Side.SERVER : Side.CLIENT;
        FMLCommonHandler handler = FMLCommonHandler.instance();
        Side before = handler.effectiveSide;
        handler.effectiveSide = to;
        try {
            NetworkRegistry.INSTANCE.channels.get(packet.channel()).get(to).writeInbound(packet);
            promise.setSuccess();
        } finally {
            handler.effectiveSide = before;
        }
    }
}
