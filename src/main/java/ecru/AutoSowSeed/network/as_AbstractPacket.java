package ecru.AutoSowSeed.network;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Base class for packets sent through as_PacketPipeline. decodeInto must read fields in the same
 * order and types that encodeInto writes, since the handlers run on the decoded values.
 */
public abstract class as_AbstractPacket
{
	/**
	 * Encode the packet data into the ByteBuf 
	 * @param ctx the channel handler context this packet will be encoded for
	 * @param buffer the buffer to encode into
	 */
	public abstract void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer);

	/**
	 * Decode the packet data from the ByteBuf 
	 * @param ctx the channel handler context this packet was received on
	 * @param buffer the buffer to decode from
	 */
	public abstract void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer);

	/**
	 * Handle a packet on the client side. Note this occurs after decoding has completed.
	 * @param player the player reference
	 */
	public abstract void handleClientSide(EntityPlayer player);

	/**
	 * Handle a packet on the server side. Note this occurs after decoding has completed.
	 * @param player the player reference
	 */
	public abstract void handleServerSide(EntityPlayer player);
}
