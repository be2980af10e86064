/*
 * Gives the test classes their shared setup. load starts a Game on a fresh temporary config folder
 * and remembers the file for later reads. row then lays the ground, the block under the machine,
 * the machine and its chest, in that order, and the other helpers reach the server world at y 1, z
 * 0 by x alone.
 */
package ecru.AutoSowSeed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import standin.Game;

/** Loads the mod in the stand-in game and builds small farms for the tests. */
final class TestFarm {
    /**
     * Points at the file of the latest load, so read it only after load.
     */
    static File configFile;

    static Game load(String config) throws Exception {
        File dir = Files.createTempDirectory("config").toFile();
        configFile = new File(dir, mod_ecru_AutoSowSeed_Forge.MODID + ".cfg");
        // With no text, no file is written and the mod writes its own defaults.
        if (!config.isEmpty()) {
            Files.write(configFile.toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        return new Game(mod_ecru_AutoSowSeed_Forge.class, dir);
    }

    /**
     * A row of ground from x + 1 to x + length at y 0, z 0; the machine of the variant placed with its
     * item at x, 1, 0 on the block below; a chest at x - 1, 1, 0 holding the stacks.
     */
    static TileEntityChest row(Game game, int x, int length, Block ground, Block below, int variant, ItemStack... chestStacks) {
        for (int n = 1; n <= length; n++) {
            game.server.func_147449_b(x + n, 0, 0, ground);
        }
        // Set after the ground loop and before the machine, whose placement aims at x, 0, 0.
        game.server.func_147449_b(x, 0, 0, below);
        Item item = Item.func_150898_a(mod_ecru_AutoSowSeed_Forge.blockAutoSowSeed);
        item.func_77648_a(new ItemStack(item, 1, variant), game.serverPlayer, game.server, x, 0, 0, 1, 0.5F, 1.0F, 0.5F);
        game.server.func_147449_b(x - 1, 1, 0, Blocks.field_150486_ae);
        TileEntityChest chest = (TileEntityChest) game.server.func_147438_o(x - 1, 1, 0);
        for (int slot = 0; slot < chestStacks.length; slot++) {
            chest.func_70299_a(slot, chestStacks[slot]);
        }
        return chest;
    }

    static TileEntityAutoSowSeed machine(Game game, int x) {
        return (TileEntityAutoSowSeed) game.server.func_147438_o(x, 1, 0);
    }

    /**
     * Stack i goes to filter slot i: a null entry empties that slot, and slots past the array's
     * end keep what they had.
     */
    static void filter(Game game, int x, ItemStack... stacks) {
        for (int slot = 0; slot < stacks.length; slot++) {
            machine(game, x).func_70299_a(slot, stacks[slot]);
        }
    }

    /** A redstone block on top of the machine, then enough ticks for its scheduled update. */
    static void pulse(Game game, int x) {
        game.server.func_147449_b(x, 2, 0, Blocks.field_150451_bX);
        for (int tick = 0; tick < 11; tick++) {
            game.tick();
        }
    }

    static Block above(Game game, int x) {
        return game.server.func_147439_a(x, 1, 0);
    }

    static int count(Game game, int from, int to, Block block) {
        int n = 0;
        // Both ends are inclusive, so 501 to 532 covers 32 spots.
        for (int x = from; x <= to; x++) {
            n += above(game, x) == block ? 1 : 0;
        }
        return n;
    }

    static ItemStack stack(Item item, int size) {
        return new ItemStack(item, size, 0);
    }

    static void click(Game game, int buttonId) {
        GuiScreen screen = game.mc.currentScreen;
        // The list index serves as the button id the tests then check, so the GUI must list its
        // buttons in id order.
        GuiButton button = screen.buttons().get(buttonId);
        // One pixel inside the button's top-left corner, so the click lands on the button.
        screen.mouseClicked(button.xPosition + 1, button.yPosition + 1);
    }
}
