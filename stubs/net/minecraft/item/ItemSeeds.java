// Stand-in for the game's ItemSeeds: plants its crop on its soil.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemSeeds extends Item {
    private final Block crop;
    private final Block soil;

    public ItemSeeds(Block crop, Block soil) {
        this.crop = crop;
        this.soil = soil;
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // This stub asks for exactly the soil block and never checks whether the player may edit
        // there; the game's seeds ask the soil whether it can sustain the plant.
        if (side != 1 || world.func_147439_a(x, y, z) != soil || !world.isAirBlock(x, y + 1, z)) {
            return false;
        }
        world.func_147449_b(x, y + 1, z, crop);
        stack.field_77994_a--;
        return true;
    }
}
