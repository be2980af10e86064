/*
 * Runs the mod in one Game that is shared by every test: load builds it once with no config file,
 * and each test lays its farm with TestFarm.row at its own x. The farms sit at 100, 110, 200 and
 * so on up to 1300, and the longest row, 32 blocks from 500, ends at 532, short of 600, so no two
 * farms touch. The tests then set the filter, pulse or click, and read blocks and slots back from
 * the server world.
 */
package ecru.AutoSowSeed;

import static ecru.AutoSowSeed.TestFarm.*;
import static org.junit.Assert.*;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.IIcon;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.Game;

/** The mod with the default config; each test builds its own farm at its own x. */
public class AutoSowSeedTest {
    private static Game game;
    private static Block block;
    private static Item sapling;

    @BeforeClass
    public static void load() throws Exception {
        // An empty string writes no file, so the mod writes its defaults, which the first test
        // reads back.
        game = TestFarm.load("");
        block = mod_ecru_AutoSowSeed_Forge.blockAutoSowSeed;
        sapling = Item.func_150898_a(Blocks.sapling);
    }

    @Test
    public void loadingWritesConfigAndRegistersEverything() throws Exception {
        String config = new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8);
        // These are exact matches that include the comment line, the newline and the four-space
        // indent, so any change to a key's comment, range or default breaks them.
        assertTrue(config.contains("# Maximum farmland. (1-5000)\n    I:MaximumFarmland=1000"));
        assertTrue(config.contains("# Maximum distance. (1-100)\n    I:MaximumDistance=30"));
        assertTrue(config.contains("B:RightClick=true"));
        assertTrue(config.contains("B:ClassInheritanceCheck=false"));
        assertTrue(Block.REGISTRY.contains(block));
        assertTrue(Item.func_150898_a(block) instanceof ItemAutoSowSeed);
        assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(mod_ecru_AutoSowSeed_Forge.instance) instanceof GuiTileEntityHandler);
        assertTrue(NetworkRegistry.INSTANCE.channels.containsKey("AutoSowSeed1"));
        assertTrue(NetworkRegistry.INSTANCE.channels.containsKey("AutoSowSeed2"));
        // The proxy must return the very same client world object that the Game built.
        assertSame(game.client, mod_ecru_AutoSowSeed_Forge.proxy.getClientWorld());
    }

    @Test
    public void creativeTabAndRecipesGiveBothVariants() {
        assertSame(CreativeTabs.field_78028_d, block.displayOnCreativeTab);
        List<ItemStack> listed = new ArrayList<ItemStack>();
        block.func_149666_a(Item.func_150898_a(block), CreativeTabs.field_78028_d, listed);
        // Exactly two entries, damage 0 then damage 1, one per variant.
        assertEquals("[1xblockAutoSowSeed@0, 1xblockAutoSowSeed@1]", listed.toString());

        Item y = Items.field_151014_N;
        Item z = Items.field_151137_ax;
        Item x = Item.func_150898_a(Blocks.field_150367_z);
        // The grid is read row by row, left to right: index 4 is the centre, and 1 and 7 are the
        // middles of the top and bottom rows.
        Item[] grid = { y, z, y, y, x, y, y, z, y };
        assertEquals("1xblockAutoSowSeed@0", GameRegistry.findMatchingRecipe(stacks(grid)).toString());
        grid[7] = Items.field_151042_j;
        // Changing index 7 alone gives the variant-1 item; changing the centre as well matches
        // nothing.
        assertEquals("1xblockAutoSowSeed@1", GameRegistry.findMatchingRecipe(stacks(grid)).toString());
        grid[4] = Item.func_150898_a(Blocks.stone);
        assertNull(GameRegistry.findMatchingRecipe(stacks(grid)));
    }

    private static ItemStack[] stacks(Item[] items) {
        ItemStack[] stacks = new ItemStack[items.length];
        for (int i = 0; i < items.length; i++) {
            stacks[i] = stack(items[i], 1);
        }
        return stacks;
    }

    @Test
    public void theItemPlacesEachVariant() {
        for (int variant = 0; variant < 2; variant++) {
            // A length of 0 lays no ground, so only the machine at x and its chest at x - 1 are
            // built.
            row(game, 100 + 10 * variant, 0, Blocks.stone, Blocks.stone, variant);
            assertSame(block, game.server.func_147439_a(100 + 10 * variant, 1, 0));
            assertEquals(variant, game.server.func_72805_g(100 + 10 * variant, 1, 0));
            // Both variants start at priority 0, filter order.
            assertEquals(0, machine(game, 100 + 10 * variant).getSelectPriority());
        }
    }

    @Test
    public void guiOpensAndShiftClickMovesSeedsIntoTheFilterAndBack() {
        row(game, 200, 0, Blocks.stone, Blocks.stone, 0);
        game.rightClick(200, 1, 0, false);
        Container container = game.serverPlayer.openContainer;
        assertTrue(container instanceof ContainerAutoSowSeed);
        assertTrue(game.mc.currentScreen instanceof GuiAutoSowSeed);
        List<String> text = game.drawScreen();
        assertTrue(text.containsAll(Arrays.asList("AutoSowSeed", "Priority", "Filter", "Chest", "Inventory")));

        game.serverPlayer.field_71071_by.func_70299_a(9, stack(Items.field_151014_N, 5));
        // Container slot 0 shows inventory slot 9, so all five seeds move to filter slot 0 and the
        // inventory slot empties; container slot 36 is filter slot 0, and shift-clicking it moves
        // them back.
        container.func_82846_b(game.serverPlayer, 0);
        assertEquals("5xwheat_seeds@0", machine(game, 200).func_70301_a(0).toString());
        assertNull(game.serverPlayer.field_71071_by.func_70301_a(9));
        container.func_82846_b(game.serverPlayer, 36);
        assertNull(machine(game, 200).func_70301_a(0));
        assertEquals("5xwheat_seeds@0", game.serverPlayer.field_71071_by.func_70301_a(9).toString());

        for (int slot = 0; slot < 9; slot++) {
            machine(game, 200).func_70299_a(slot, stack(sapling, 64));
        }
        // With all nine filter slots holding 64 saplings there is no room, so the shift-click
        // returns null and the five seeds stay in container slot 0.
        assertNull(container.func_82846_b(game.serverPlayer, 0));
        assertEquals(5, ((Slot) container.field_75151_b.get(0)).func_75211_c().field_77994_a);
    }

    @Test
    public void priorityButtonsSwitchOrderAndLabel() {
        row(game, 300, 0, Blocks.stone, Blocks.stone, 1);
        game.rightClick(300, 1, 0, false);
        // Button 1 sets priority 1 and turns variant 1's meta into 1 | 8 = 9; the tick comes
        // before drawing so that the label read is the updated one.
        click(game, 1);
        assertEquals(1, machine(game, 300).getSelectPriority());
        assertEquals(9, game.server.func_72805_g(300, 1, 0));
        game.tick();
        List<String> text = game.drawScreen();
        assertEquals("Chest", text.get(text.size() - 1));

        click(game, 0);
        assertEquals(0, machine(game, 300).getSelectPriority());
        // Button 0 clears the bit again: 9 & ~8 = 1.
        assertEquals(1, game.server.func_72805_g(300, 1, 0));
        game.tick();
        text = game.drawScreen();
        assertEquals("Filter", text.get(text.size() - 1));
    }

    @Test
    public void filterContentsReachTheClientTile() {
        row(game, 400, 0, Blocks.stone, Blocks.stone, 0);
        // Slot 0 stays empty and slot 1 gets three carrots, but only ids and metas travel, so the
        // client's copy shows one carrot.
        filter(game, 400, null, stack(Items.carrot, 3));
        TileEntityAutoSowSeed clientTile = (TileEntityAutoSowSeed) game.client.func_147438_o(400, 1, 0);
        assertNotSame(machine(game, 400), clientTile);
        assertNull(clientTile.viewItemStack[0]);
        assertEquals("1xcarrot@0", clientTile.viewItemStack[1].toString());
    }

    @Test
    public void redstoneSowsConnectedFarmlandInFilterOrderWithinTheDistance() {
        // Ground runs from 501 to 532, and the chest holds 5 carrots in slot 0 and 25 seeds in
        // slot 1, while the filter lists seeds first.
        TileEntityChest chest = row(game, 500, 32, Blocks.field_150458_ak, Blocks.stone, 0,
                stack(Items.carrot, 5), stack(Items.field_151014_N, 25));
        // A stone block standing on the ground at 502 leaves that spot unsown, yet the ground
        // beyond it is still reached.
        game.server.func_147449_b(502, 1, 0, Blocks.stone);
        filter(game, 500, stack(Items.field_151014_N, 1), stack(Items.carrot, 1));
        pulse(game, 500);
        assertSame(Blocks.wheat, above(game, 501));
        assertSame(Blocks.stone, above(game, 502));
        // Seeds come first, so 501 and 503 to 526 take all 25; carrots follow at 527 to 530, where
        // the default distance of 30 ends, so 531 stays empty and one carrot is left.
        assertEquals(25, count(game, 501, 532, Blocks.wheat));
        assertEquals(4, count(game, 527, 530, Blocks.carrots));
        assertTrue(game.server.isAirBlock(531, 1, 0));
        assertEquals(1, chest.func_70301_a(0).field_77994_a);
        assertNull(chest.func_70301_a(1));
    }

    @Test
    public void chestOrderTakesTheFirstMatchingChestStack() {
        // Chest slot 0 holds carrots and slot 1 holds seeds, while the filter lists seeds first.
        TileEntityChest chest = row(game, 600, 3, Blocks.field_150458_ak, Blocks.stone, 0,
                stack(Items.carrot, 5), stack(Items.field_151014_N, 5));
        filter(game, 600, stack(Items.field_151014_N, 1), stack(Items.carrot, 1));
        game.rightClick(600, 1, 0, false);
        // Button 1 switches to chest order, so the first chest stack the filter accepts wins:
        // carrots fill all three spots, leaving 2 of 5, and the seeds are untouched.
        click(game, 1);
        pulse(game, 600);
        assertEquals(3, count(game, 601, 603, Blocks.carrots));
        assertEquals(2, chest.func_70301_a(0).field_77994_a);
        assertEquals(5, chest.func_70301_a(1).field_77994_a);
    }

    @Test
    public void variantOneSowsOnGroundLikeTheBlockBelow() {
        // With the same block as ground and below, variant 1 sows nether wart on all three spots.
        row(game, 700, 3, Blocks.soul_sand, Blocks.soul_sand, 1, stack(Items.nether_wart, 5));
        filter(game, 700, stack(Items.nether_wart, 1));
        pulse(game, 700);
        assertEquals(3, count(game, 701, 703, Blocks.nether_wart));

        row(game, 800, 3, Blocks.field_150346_d, Blocks.field_150346_d, 1, stack(sapling, 5));
        // The ground at 802 is swapped for another block, and all three spots still take a
        // sapling.
        game.server.func_147449_b(802, 0, 0, Blocks.field_150349_c);
        filter(game, 800, stack(sapling, 1));
        pulse(game, 800);
        assertEquals(3, count(game, 801, 803, Blocks.sapling));

        TileEntityChest chest = row(game, 900, 3, Blocks.field_150346_d, Blocks.field_150346_d, 1, stack(sapling, 5));
        // Replacing the block under the machine after placement stops all sowing, so that block is
        // read at sowing time, not at placement; all 5 saplings stay in the chest.
        game.server.func_147449_b(900, 0, 0, Blocks.field_150350_a);
        filter(game, 900, stack(sapling, 1));
        pulse(game, 900);
        assertEquals(5, chest.func_70301_a(0).field_77994_a);
    }

    @Test
    public void sneakRightClickWithAnEmptyHandSows() {
        row(game, 1000, 2, Blocks.field_150458_ak, Blocks.stone, 0, stack(Items.field_151014_N, 5));
        filter(game, 1000, stack(Items.field_151014_N, 1));
        game.serverPlayer.field_71071_by.func_70299_a(0, stack(Items.carrot, 1));
        // With a stack in inventory slot 0 nothing is sown; once that slot is emptied, both spots
        // get wheat.
        game.rightClick(1000, 1, 0, true);
        assertEquals(0, count(game, 1001, 1002, Blocks.wheat));
        game.serverPlayer.field_71071_by.func_70299_a(0, null);
        game.rightClick(1000, 1, 0, true);
        assertEquals(2, count(game, 1001, 1002, Blocks.wheat));

        row(game, 1100, 2, Blocks.field_150458_ak, Blocks.stone, 0, stack(Items.field_151014_N, 5));
        // No filter is set here, so nothing is sown even with seeds in the chest.
        game.rightClick(1100, 1, 0, true);
        assertEquals(0, count(game, 1101, 1102, Blocks.wheat));

        // The client's own copies of the filter and chest stay untouched: only the server sows.
        row(game, 1150, 2, Blocks.field_150458_ak, Blocks.stone, 0);
        TileEntityChest clientChest = (TileEntityChest) game.client.func_147438_o(1149, 1, 0);
        clientChest.func_70299_a(0, stack(Items.field_151014_N, 5));
        ((TileEntityAutoSowSeed) game.client.func_147438_o(1150, 1, 0)).func_70299_a(0, stack(Items.field_151014_N, 1));
        game.rightClick(1150, 1, 0, false);
        assertEquals(5, clientChest.func_70301_a(0).field_77994_a);
        assertNotSame(Blocks.wheat, game.client.func_147439_a(1151, 1, 0));
    }

    @Test
    public void breakingDropsTheFilterAndTheVariantItem() {
        row(game, 1200, 0, Blocks.stone, Blocks.stone, 1);
        filter(game, 1200, stack(Items.field_151014_N, 64), null, stack(Items.carrot, 3));
        // Meta 9 carries the chest-order bit, yet the dropped item has damage 1, so the bit is
        // left off the drop.
        game.server.func_72921_c(1200, 1, 0, 9, 2);
        // Clearing first keeps drops from earlier tests out of the count.
        game.server.loadedEntityList.clear();
        game.server.func_147480_a(1200, 1, 0, true);
        int seeds = 0;
        List<String> others = new ArrayList<String>();
        for (Entity entity : game.server.loadedEntityList) {
            ItemStack dropped = ((EntityItem) entity).func_92059_d();
            if (dropped.func_77973_b() == Items.field_151014_N) {
                // Summed over all entities, so the check holds however the 64 seeds are split.
                seeds += dropped.field_77994_a;
            } else {
                others.add(dropped.toString());
            }
        }
        assertEquals(64, seeds);
        assertEquals("[1xblockAutoSowSeed@1, 3xcarrot@0]", others.toString());
        assertNull(game.server.func_147438_o(1200, 1, 0));
    }

    @Test
    public void theTileSavesAndLoadsThroughTheRegistry() {
        row(game, 1300, 0, Blocks.stone, Blocks.stone, 0);
        filter(game, 1300, null, null, new ItemStack(Items.carrot, 7, 0));
        machine(game, 1300).setSelectPriority(1);
        NBTTagCompound tag = new NBTTagCompound();
        machine(game, 1300).func_145841_b(tag);
        // Rebuilds a tile from the id saved in the tag, so the machine's tile has to be known to
        // the registry.
        TileEntityAutoSowSeed loaded = (TileEntityAutoSowSeed) TileEntity.createAndLoadEntity(tag);
        assertEquals(1, loaded.getSelectPriority());
        assertEquals(1300, loaded.field_145851_c);
        // Empty slots stay empty and a stack keeps its slot: the 7 carrots set in slot 2 come back
        // in slot 2.
        assertNull(loaded.func_70301_a(0));
        assertEquals("7xcarrot@0", loaded.func_70301_a(2).toString());
    }

    @Test
    public void eachVariantHasIconsWhoseFilesExist() {
        // Indexed by meta; only 0, 1, 8 and 9 are used, so the empty strings never form a path.
        // Bit 8 chooses the top2 face and the lowest bit chooses the box.
        String[] tops = { "box1_top", "box2_top", "", "", "", "", "", "", "box1_top2", "box2_top2" };
        for (int meta : new int[] { 0, 1, 8, 9 }) {
            assertEquals("assets/autosowseed/textures/blocks/" + tops[meta] + ".png", block.func_149691_a(1, meta).getIconName());
            for (int side : new int[] { 0, 2 }) {
                IIcon icon = block.func_149691_a(side, meta);
                // Sides 0 and 2 follow only the variant: even meta gives box1 and odd meta gives
                // box2, whatever bit 8 is.
                assertTrue(icon.getIconName().contains((meta & 1) == 0 ? "box1" : "box2"));
                // Each icon name is a path on the test classpath, so a missing texture file fails
                // here.
                assertNotNull(getClass().getClassLoader().getResource(icon.getIconName()));
            }
        }
    }
}
