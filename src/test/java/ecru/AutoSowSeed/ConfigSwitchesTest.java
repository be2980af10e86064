/*
 * Loads the mod once with limits over their ranges and both switches flipped, then checks the
 * raised limits, that right-clicking no longer sows and that the filter passes over items that
 * fail the seed check.
 */
package ecru.AutoSowSeed;

import static ecru.AutoSowSeed.TestFarm.*;
import static org.junit.Assert.*;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityChest;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.Game;

/** Its own JVM: RightClick off, ClassInheritanceCheck on, limits above their ranges. */
public class ConfigSwitchesTest {
    private static Game game;

    @BeforeClass
    public static void load() throws Exception {
        game = TestFarm.load("general {\n    I:MaximumFarmland=9000\n    I:MaximumDistance=250\n"
                + "    B:RightClick=false\n    B:ClassInheritanceCheck=true\n}\n");
    }

    @Test
    public void limitsAboveTheRangesAreClamped() {
        // 9000 and 250 fall to the tops of their ranges, 1-5000 and 1-100.
        assertEquals(5000, mod_ecru_AutoSowSeed_Forge.maximumNumber);
        assertEquals(100, mod_ecru_AutoSowSeed_Forge.maximumDistance);
    }

    @Test
    public void rightClickOffDoesNotSow() {
        row(game, 0, 2, Blocks.field_150458_ak, Blocks.stone, 0, stack(Items.field_151014_N, 5));
        filter(game, 0, stack(Items.field_151014_N, 1));
        // The same sneak right-click that sows under the defaults sows nothing here.
        game.rightClick(0, 1, 0, true);
        assertEquals(0, count(game, 1, 2, Blocks.wheat));
    }

    @Test
    public void inheritanceCheckSkipsItemsThatAreNotSeeds() {
        Item sapling = Item.func_150898_a(Blocks.sapling);
        TileEntityChest chest = row(game, 100, 3, Blocks.field_150458_ak, Blocks.stone, 0, stack(sapling, 5), stack(Items.field_151014_N, 5));
        filter(game, 100, stack(sapling, 1), stack(Items.field_151014_N, 1));
        pulse(game, 100);
        // The saplings, first in both filter and chest, are passed over, so seeds fill all three
        // spots and all 5 saplings remain.
        assertEquals(3, count(game, 101, 103, Blocks.wheat));
        assertEquals(5, chest.func_70301_a(0).field_77994_a);
    }
}
