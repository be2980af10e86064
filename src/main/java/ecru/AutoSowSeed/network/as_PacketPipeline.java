/*
 * Encodes and decodes the mod's packets on one FML channel and passes each decoded packet to its
 * client or server handler. The calls must come in order: init creates the channel, registerPacket
 * adds each class, and postInit sorts and freezes the list before anything is sent, because a
 * class's list index is its id on the wire.
 */
package ecru.AutoSowSeed.network;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.FMLEmbeddedChannel;
import cpw.mods.fml.common.network.FMLOutboundHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;

/**
 * One FML channel for as_AbstractPacket classes. A packet travels as the one-byte index of its class
 * in the sorted list, then its own bytes.
 */
@ChannelHandler.Sharable
public class as_PacketPipeline extends MessageToMessageCodec<FMLProxyPacket, as_AbstractPacket>
{
	/**
	 * Null until init runs, so both send methods need init first.
	 */
	private EnumMap<Side, FMLEmbeddedChannel> channels;
	private final List<Class<? extends as_AbstractPacket>> packets = new ArrayList<Class<? extends as_AbstractPacket>>();
	private boolean isPostInitialised = false;

	public void init(String channelName)
	{
		channels = NetworkRegistry.INSTANCE.newChannel(channelName, this);
	}

	/**
	 * Returns false for a class already registered, or once postInit has fixed the order.
	 */
	public boolean registerPacket(Class<? extends as_AbstractPacket> clazz)
	{
		if (isPostInitialised || packets.contains(clazz))
		{
			return false;
		}
		packets.add(clazz);
		return true;
	}

	/**
	 * Sorts the classes by name, so that both sides give each the same index.
	 */
	public void postInit()
	{
		isPostInitialised = true;
		Collections.sort(packets, new Comparator<Class<? extends as_AbstractPacket>>()
		{
			@Override
			public int compare(Class<? extends as_AbstractPacket> a, Class<? extends as_AbstractPacket> b)
			{
				// getCanonicalName is null for anonymous and local classes, so packet classes must
				// be top-level or member classes.
				return a.getCanonicalName().compareTo(b.getCanonicalName());
			}
		});
	}

	@Override
	protected void encode(ChannelHandlerContext ctx, as_AbstractPacket msg, List<Object> out) throws Exception
	{
		// Matches the exact class only: a subclass of a registered packet is not found.
		int discriminator = packets.indexOf(msg.getClass());
		if (discriminator < 0)
		{
			throw new IllegalArgumentException("No packet registered for " + msg.getClass().getName());
		}
		ByteBuf buffer = Unpooled.buffer();
		// One byte: an index above 255 loses its high bits, and decode reads it back unsigned, as
		// 0 to 255.
		buffer.writeByte(discriminator);
		msg.encodeInto(ctx, buffer);
		out.add(new FMLProxyPacket(buffer, ctx.channel().attr(NetworkRegistry.FML_CHANNEL).get()));
	}

	@Override
	protected void decode(ChannelHandlerContext ctx, FMLProxyPacket msg, List<Object> out) throws Exception
	{
		ByteBuf payload = msg.payload();
		// Needs a no-arg constructor, as both packet classes here have; a byte with no class
		// behind it throws.
		as_AbstractPacket packet = packets.get(payload.readUnsignedByte()).newInstance();
		packet.decodeInto(ctx, payload);
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
		{
			packet.handleClientSide(Minecraft.func_71410_x().field_71439_g);
		} else
		{
			// The server handler gets the player of the connection the packet arrived on.
			packet.handleServerSide(((NetHandlerPlayServer) ctx.channel().attr(NetworkRegistry.NET_HANDLER).get()).field_147369_b);
		}
	}

	public void sendPacketToServer(as_AbstractPacket message)
	{
		// The target attribute is read when the message is written, so it is set first, on the
		// same channel.
		channels.get(Side.CLIENT).attr(FMLOutboundHandler.FML_MESSAGETARGET).set(FMLOutboundHandler.OutboundTarget.TOSERVER);
		channels.get(Side.CLIENT).writeAndFlush(message);
	}

	public void sendPacketToAllPlayer(as_AbstractPacket message)
	{
		channels.get(Side.SERVER).attr(FMLOutboundHandler.FML_MESSAGETARGET).set(FMLOutboundHandler.OutboundTarget.ALL);
		channels.get(Side.SERVER).writeAndFlush(message);
	}
}
