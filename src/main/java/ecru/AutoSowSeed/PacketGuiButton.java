/*
 * Carries a button press from the client GUI to the server; encodeInto and decodeInto move four
 * ints in one order, and only handleServerSide acts, on the sending player's own world.
 */
package ecru.AutoSowSeed;

import ecru.AutoSowSeed.network.as_AbstractPacket;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A GUI button pressed on the client. On the server the machine takes the button id as its select
 * priority, and metadata bit 8 follows it: 0 is filter order, 1 is chest order.
 */
public class PacketGuiButton extends as_AbstractPacket {
    private int buttonId;
    private int x, y, z;

    public PacketGuiButton() {
    }

    public PacketGuiButton(int buttonId, int x, int y, int z) {
        this.buttonId = buttonId;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
        buffer.writeInt(buttonId);
        buffer.writeInt(x);
        buffer.writeInt(y);
        buffer.writeInt(z);
    }

    @Override
    public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
        buttonId = buffer.readInt();
        x = buffer.readInt();
        y = buffer.readInt();
        z = buffer.readInt();
    }

    @Override
    public void handleClientSide(EntityPlayer player) {
    }

    @Override
    public void handleServerSide(EntityPlayer player) {
        World world = player.field_70170_p;
        TileEntity tile = world.func_147438_o(x, y, z);
        // Nothing happens if the tile at x, y, z is gone or is another kind.
        if (tile instanceof TileEntityAutoSowSeed) {
            ((TileEntityAutoSowSeed) tile).setSelectPriority(buttonId);
            int meta = world.func_72805_g(x, y, z);
            // Any id but 1 clears the bit: for variant 1 (meta 1), button 1 gives 1 | 8 = 9, then
            // button 0 gives 9 & ~8 = 1, as the tests check.
            world.func_72921_c(x, y, z, buttonId == 1 ? meta | 8 : meta & ~8, 2);
        }
    }
}
