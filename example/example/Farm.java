/*
 * Runs the mod in a Game from main and prints each step's result, each step building on the last:
 * a 7 by 7 patch of ground with stone at the centre and the machine placed on it, a filled chest,
 * the GUI drawn, seeds shift-clicked into the filter, a redstone block on top, a wheat count, then
 * the machine broken.
 */
package example;

import ecru.AutoSowSeed.mod_ecru_AutoSowSeed_Forge;
import java.io.File;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import standin.Game;

/**
 * Plays the game's part: a chest of seeds beside a machine on farmland, powered by a redstone block.
 */
public class Farm {
    public static void main(String[] args) throws Exception {
        Game game = new Game(mod_ecru_AutoSowSeed_Forge.class, new File("target/example-config"));
        World world = game.server;
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                world.func_147449_b(x, 0, z, Blocks.field_150458_ak);
            }
        }
        world.func_147449_b(0, 0, 0, Blocks.stone);
        world.func_147449_b(1, 1, 1, Blocks.field_150486_ae);
        TileEntityChest chest = (TileEntityChest) world.func_147438_o(1, 1, 1);
        chest.func_70299_a(0, new ItemStack(Items.field_151014_N, 20, 0));
        chest.func_70299_a(1, new ItemStack(Items.carrot, 10, 0));

        Item machine = Item.func_150898_a(mod_ecru_AutoSowSeed_Forge.blockAutoSowSeed);
        machine.func_77648_a(new ItemStack(machine, 1, 0), game.serverPlayer, world, 0, 0, 0, 1, 0.5F, 1.0F, 0.5F);
        System.out.println("Placed " + world.func_147439_a(0, 1, 0) + " with metadata " + world.func_72805_g(0, 1, 0));

        game.rightClick(0, 1, 0, false);
        System.out.println("GUI text: " + game.drawScreen());

        game.serverPlayer.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151014_N, 5, 0));
        // Container slot 27 shows inventory slot 0, just filled with five seeds; filter slot 0 is
        // container slot 36, which is read next.
        game.serverPlayer.openContainer.func_82846_b(game.serverPlayer, 27);
        System.out.println("Filter slot 0 after a shift-click: " + ((Slot) game.serverPlayer.openContainer.field_75151_b.get(36)).func_75211_c());

        world.func_147449_b(0, 2, 0, Blocks.field_150451_bX);
        // Twenty ticks, more than the 11 that TestFarm.pulse waits for the machine's scheduled
        // update.
        for (int tick = 0; tick < 20; tick++) {
            game.tick();
        }
        int sown = 0;
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                // The loop also covers 0,1,0, the spot the machine itself fills.
                sown += world.func_147439_a(x, 1, z) == Blocks.wheat ? 1 : 0;
            }
        }
        System.out.println("Wheat sown: " + sown);
        System.out.println("Chest left: " + chest.func_70301_a(0) + ", " + chest.func_70301_a(1));

        world.func_147480_a(0, 1, 0, true);
        // Every loaded entity is read as a dropped item: the filter's stacks and the machine's own
        // item.
        for (Entity entity : world.loadedEntityList) {
            System.out.println("Dropped: " + ((EntityItem) entity).func_92059_d());
        }
    }
}
