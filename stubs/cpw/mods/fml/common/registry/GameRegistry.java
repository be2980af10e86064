// Stand-in for FML's GameRegistry: blocks with their items, tile entity ids and shaped recipes.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    private static final List<Recipe> recipes = new ArrayList<Recipe>();

    private static class Recipe {
        final ItemStack output;
        final List<String> rows = new ArrayList<String>();
        final Map<Character, ItemStack> key = new HashMap<Character, ItemStack>();

        Recipe(ItemStack output) {
            this.output = output;
        }
    }

    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
        try {
            Block.register(name, block, itemClass.getConstructor(Block.class).newInstance(block));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return block;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) {
        TileEntity.addMapping(tileClass, id);
    }

    /** Keeps the output with its pattern rows and what each character of them stands for. */
    public static void addRecipe(ItemStack output, Object... params) {
        Recipe recipe = new Recipe(output);
        int i = 0;
        // Pattern rows must come as separate strings; the game also takes them as one String
        // array, which this loop does not read.
        while (params[i] instanceof String) {
            recipe.rows.add((String) params[i++]);
        }
        for (; i < params.length; i += 2) {
            Object in = params[i + 1];
            recipe.key.put((Character) params[i], in instanceof ItemStack ? (ItemStack) in
                    : new ItemStack(in instanceof Block ? Item.func_150898_a((Block) in) : (Item) in, 1, 0));
        }
        recipes.add(recipe);
    }

    /** What a crafting table makes from a 3x3 grid (row by row), or null. */
    public static ItemStack findMatchingRecipe(ItemStack[] grid) {
        for (Recipe recipe : recipes) {
            for (int dy = 0; dy + recipe.rows.size() <= 3; dy++) {
                for (int dx = 0; dx + recipe.rows.get(0).length() <= 3; dx++) {
                    // Only the pattern as written is tried; the game's shaped recipes also match
                    // its mirror image.
                    if (matches(recipe, grid, dx, dy)) {
                        return recipe.output.func_77946_l();
                    }
                }
            }
        }
        return null;
    }

    private static boolean matches(Recipe recipe, ItemStack[] grid, int dx, int dy) {
        for (int n = 0; n < 9; n++) {
            int x = n % 3 - dx;
            int y = n / 3 - dy;
            boolean inside = y >= 0 && y < recipe.rows.size() && x >= 0 && x < recipe.rows.get(y).length();
            ItemStack want = inside ? recipe.key.get(recipe.rows.get(y).charAt(x)) : null;
            ItemStack have = grid[n];
            if (want == null ? have != null
                    : have == null || have.func_77973_b() != want.func_77973_b() || have.func_77960_j() != want.func_77960_j()) {
                return false;
            }
        }
        return true;
    }
}
