// Stand-in for the game's Item: the item registry and the members the mod calls or overrides.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
    /** Registered items; an item's id is its index, and id 0 is no item. */
    private static final List<Item> REGISTRY = new ArrayList<Item>();
    private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();

    static {
        REGISTRY.add(null);
    }

    public String name;
    protected boolean hasSubtypes;

    /**
     * Ids follow registration order in this stub, unlike the game, where FML's item registry
     * assigns them.
     */
    public static Item register(String name, Item item) {
        item.name = name;
        REGISTRY.add(item);
        if (item instanceof ItemBlock) {
            BLOCK_ITEMS.put(((ItemBlock) item).block, item);
        }
        return item;
    }

    public static Item func_150899_d(int id) {
        return id > 0 && id < REGISTRY.size() ? REGISTRY.get(id) : null;
    }

    public static int func_150891_b(Item item) {
        return item == null ? 0 : REGISTRY.indexOf(item);
    }

    public static Item func_150898_a(Block block) {
        return BLOCK_ITEMS.get(block);
    }

    public Item func_77627_a(boolean hasSubtypes) {
        this.hasSubtypes = hasSubtypes;
        return this;
    }

    public int func_77647_b(int damage) {
        return 0;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    @Override
    public String toString() {
        return name;
    }
}
