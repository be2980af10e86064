// Stand-in for the game's ItemSeedFood: food that plants its crop on its soil, as seeds do.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Extends plain Item here, where the game's class extends ItemFood, so healAmount and saturation
 * are only stored.
 */
public class ItemSeedFood extends Item {
    public final int healAmount;
    public final float saturation;
    private final ItemSeeds planter;

    public ItemSeedFood(int healAmount, float saturation, Block crop, Block soil) {
        this.healAmount = healAmount;
        this.saturation = saturation;
        this.planter = new ItemSeeds(crop, soil);
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return planter.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
    }
}
