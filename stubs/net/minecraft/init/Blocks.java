// Stand-in for the game's Blocks: the vanilla blocks the mod and its jobs use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

public class Blocks {
    public static final Block field_150350_a = block("air", false);
    public static final Block stone = block("stone", true);
    public static final Block field_150349_c = block("grass", true);
    public static final Block field_150346_d = block("dirt", true);
    public static final Block sapling = block("sapling", true);
    public static final Block field_150458_ak = block("farmland", true);
    public static final Block wheat = block("wheat", false);
    public static final Block carrots = block("carrots", false);
    public static final Block potatoes = block("potatoes", false);
    public static final Block field_150367_z = block("dispenser", true);
    public static final Block field_150451_bX = block("redstone_block", true);
    public static final Block soul_sand = block("soul_sand", true);
    public static final Block nether_wart = block("nether_wart", false);
    /**
     * A bare BlockContainer that only makes a chest tile entity; the game's chest block also opens
     * on right click and joins neighbouring chests.
     */
    public static final Block field_150486_ae = new BlockContainer(Material.field_151575_d) {
        @Override
        public TileEntity func_149915_a(World world, int meta) {
            return new TileEntityChest();
        }
    };

    static {
        Block.register("chest", field_150486_ae, new ItemBlock(field_150486_ae));
    }

    private static Block block(String name, boolean withItem) {
        Block block = new Block(Material.field_151575_d);
        Block.register(name, block, withItem ? new ItemBlock(block) : null);
        return block;
    }
}
