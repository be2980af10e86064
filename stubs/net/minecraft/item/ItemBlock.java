// Stand-in for the game's ItemBlock: the item that places a block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    public final Block block;

    public ItemBlock(Block block) {
        this.block = block;
    }

    /** Puts the block on top of the one used, with the stack's metadata. */
    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // Only a click on the top face places a block in this stub; the game's ItemBlock places
        // against whichever face was clicked.
        if (side != 1 || stack.field_77994_a == 0 || !world.isAirBlock(x, y + 1, z)) {
            return false;
        }
        world.func_147465_d(x, y + 1, z, block, func_77647_b(stack.func_77960_j()), 3);
        block.func_149689_a(world, x, y + 1, z, player, stack);
        stack.field_77994_a--;
        return true;
    }
}
