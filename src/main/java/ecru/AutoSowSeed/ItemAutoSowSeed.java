/*
 * One item class covers both machine variants.
 */
package ecru.AutoSowSeed;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

/**
 * The machine's item. Its damage is the variant, 0 or 1, and becomes the placed block's metadata.
 */
public class ItemAutoSowSeed extends ItemBlock {

    public ItemAutoSowSeed(Block block) {
        super(block);
        func_77627_a(true);
    }

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }
}
