// Stand-in for the game's Items: the vanilla items the mod and its jobs use.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSeedFood;
import net.minecraft.item.ItemSeeds;

public class Items {
    public static final Item field_151014_N = Item.register("wheat_seeds", new ItemSeeds(Blocks.wheat, Blocks.field_150458_ak));
    public static final Item carrot = Item.register("carrot", new ItemSeedFood(3, 0.6F, Blocks.carrots, Blocks.field_150458_ak));
    public static final Item potato = Item.register("potato", new ItemSeedFood(1, 0.3F, Blocks.potatoes, Blocks.field_150458_ak));
    public static final Item nether_wart = Item.register("nether_wart", new ItemSeeds(Blocks.nether_wart, Blocks.soul_sand));
    /**
     * A plain Item here; the game's redstone item places redstone wire.
     */
    public static final Item field_151137_ax = Item.register("redstone", new Item());
    public static final Item field_151042_j = Item.register("iron_ingot", new Item());
}
