// Stand-in for FML's GameRegistry: blocks with their items, tile entity ids and shaped recipes.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    private static final List<Object[]> recipes = new ArrayList<Object[]>();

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

    /** Keeps the output with its pattern rows and a 'char to item stack' key. */
    public static void addRecipe(ItemStack output, Object... params) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (params[i] instanceof String) {
            rows.add((String) params[i++]);
        }
        Object[] recipe = new Object[128 + 2];
        recipe[0] = output;
        recipe[1] = rows;
        for (; i < params.length; i += 2) {
            Object in = params[i + 1];
            recipe[2 + (Character) params[i]] = in instanceof ItemStack ? in
                    : new ItemStack(in instanceof Block ? Item.func_150898_a((Block) in) : (Item) in, 1, 0);
        }
        recipes.add(recipe);
    }

    /** What a crafting table makes from a 3x3 grid (row by row), or null. */
    public static ItemStack findMatchingRecipe(ItemStack[] grid) {
        for (Object[] recipe : recipes) {
            @SuppressWarnings("unchecked")
            List<String> rows = (List<String>) recipe[1];
            for (int dy = 0; dy + rows.size() <= 3; dy++) {
                for (int dx = 0; dx + rows.get(0).length() <= 3; dx++) {
                    if (matches(recipe, rows, grid, dx, dy)) {
                        return ((ItemStack) recipe[0]).func_77946_l();
                    }
                }
            }
        }
        return null;
    }

    private static boolean matches(Object[] recipe, List<String> rows, ItemStack[] grid, int dx, int dy) {
        for (int n = 0; n < 9; n++) {
            int x = n % 3 - dx;
            int y = n / 3 - dy;
            boolean inside = y >= 0 && y < rows.size() && x >= 0 && x < rows.get(y).length();
            ItemStack want = inside ? (ItemStack) recipe[2 + rows.get(y).charAt(x)] : null;
            ItemStack have = grid[n];
            if (want == null ? have != null
                    : have == null || have.func_77973_b() != want.func_77973_b() || have.func_77960_j() != want.func_77960_j()) {
                return false;
            }
        }
        return true;
    }
}
