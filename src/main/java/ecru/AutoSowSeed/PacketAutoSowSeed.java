/*
 * Moves the filter view from server to client: the pipeline fills a blank instance through
 * decodeInto, then handleClientSide finds the tile at x, y, z in the client world via the proxy
 * and passes both arrays to setViewItemList; the server handler does nothing.
 */
package ecru.AutoSowSeed;

import ecru.AutoSowSeed.network.as_AbstractPacket;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The machine's nine filter items, as ids and metas, from the server to the client's tile at x, y, z.
 */
public class PacketAutoSowSeed extends as_AbstractPacket {
    /**
     * Preallocated so that a blank instance built for decoding has arrays to fill.
     */
    private int[] ids = new int[9];
    private int[] metas = new int[9];
    private int x, y, z;

    public PacketAutoSowSeed() {
    }

    /**
     * Both arrays are kept by reference and need at least nine entries, or encodeInto throws.
     */
    public PacketAutoSowSeed(int[] ids, int[] metas, int x, int y, int z) {
        this.ids = ids;
        this.metas = metas;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
        // Nine id and meta pairs, then x, y, z: 21 ints, or 84 bytes; decodeInto must read them in
        // this same order.
        for (int i = 0; i < 9; i++) {
            buffer.writeInt(ids[i]);
            buffer.writeInt(metas[i]);
        }
        buffer.writeInt(x);
        buffer.writeInt(y);
        buffer.writeInt(z);
    }

    @Override
    public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
        for (int i = 0; i < 9; i++) {
            ids[i] = buffer.readInt();
            metas[i] = buffer.readInt();
        }
        x = buffer.readInt();
        y = buffer.readInt();
        z = buffer.readInt();
    }

    @Override
    public void handleClientSide(EntityPlayer player) {
        World world = mod_ecru_AutoSowSeed_Forge.proxy.getClientWorld();
        TileEntity tile = world.func_147438_o(x, y, z);
        // A null tile, or one of another kind, fails instanceof, so the packet is dropped without
        // effect.
        if (tile instanceof TileEntityAutoSowSeed) {
            ((TileEntityAutoSowSeed) tile).setViewItemList(ids, metas);
        }
    }

    @Override
    public void handleServerSide(EntityPlayer player) {
    }
}
