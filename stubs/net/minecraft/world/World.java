// Stand-in for the game's World: blocks, metadata, tile entities, scheduled ticks and entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;

public class World implements IBlockAccess {
    private static final int[][] SIDES = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };

    public final boolean field_72995_K;
    /** The client world that follows this one's block and metadata changes, as chunk updates do. */
    public World mirror;
    public long time;
    public final Random rand = new Random();
    public final List<Entity> loadedEntityList = new ArrayList<Entity>();
    private final Map<ChunkCoordinates, Block> blocks = new HashMap<ChunkCoordinates, Block>();
    private final Map<ChunkCoordinates, Integer> metas = new HashMap<ChunkCoordinates, Integer>();
    private final Map<ChunkCoordinates, TileEntity> tiles = new HashMap<ChunkCoordinates, TileEntity>();
    private final List<Object[]> scheduled = new ArrayList<Object[]>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    @Override
    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(new ChunkCoordinates(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer meta = metas.get(new ChunkCoordinates(x, y, z));
        return meta == null ? 0 : meta;
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return tiles.get(new ChunkCoordinates(x, y, z));
    }

    public boolean isAirBlock(int x, int y, int z) {
        return func_147439_a(x, y, z) == Blocks.field_150350_a;
    }

    /** Flag 1 tells the neighbours; the client world follows whatever the flags. */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        ChunkCoordinates pos = new ChunkCoordinates(x, y, z);
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        blocks.put(pos, block);
        metas.put(pos, meta);
        if (old != block) {
            if (!field_72995_K) {
                old.func_149749_a(this, x, y, z, old, oldMeta);
            }
            tiles.remove(pos);
            // The new block's onBlockAdded is never called here; on the server the game calls it
            // when the block changes.
            if (block instanceof BlockContainer) {
                TileEntity tile = ((BlockContainer) block).func_149915_a(this, meta);
                tile.field_145850_b = this;
                tile.field_145851_c = x;
                tile.field_145848_d = y;
                tile.field_145849_e = z;
                tiles.put(pos, tile);
            }
        }
        if (block == Blocks.field_150350_a) {
            blocks.remove(pos);
            metas.remove(pos);
        }
        if (mirror != null) {
            mirror.func_147465_d(x, y, z, block, meta, flags);
        }
        if (!field_72995_K && (flags & 1) != 0) {
            notifyNeighbours(x, y, z, block);
        }
        // Always true here, whatever the height; the game refuses positions outside its height
        // range and gives false for them.
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        return func_147465_d(x, y, z, func_147439_a(x, y, z), meta, flags);
    }

    public void removeTileEntity(int x, int y, int z) {
        tiles.remove(new ChunkCoordinates(x, y, z));
    }

    /** Breaks the block, dropping its own item with the damage it drops as. */
    public boolean func_147480_a(int x, int y, int z, boolean drop) {
        Block block = func_147439_a(x, y, z);
        if (block == Blocks.field_150350_a) {
            return false;
        }
        Item item = Item.func_150898_a(block);
        if (drop && item != null && !field_72995_K) {
            ItemStack stack = new ItemStack(item, 1, block.func_149692_a(func_72805_g(x, y, z)));
            func_72838_d(new EntityItem(this, x + 0.5D, y + 0.5D, z + 0.5D, stack));
        }
        return func_147449_b(x, y, z, Blocks.field_150350_a);
    }

    private void notifyNeighbours(int x, int y, int z, Block changed) {
        for (int[] side : SIDES) {
            func_147439_a(x + side[0], y + side[1], z + side[2]).func_149695_a(this, x + side[0], y + side[1], z + side[2], changed);
        }
    }

    /** Powered when a redstone block is on any of the six sides. */
    public boolean func_72864_z(int x, int y, int z) {
        for (int[] side : SIDES) {
            if (func_147439_a(x + side[0], y + side[1], z + side[2]) == Blocks.field_150451_bX) {
                return true;
            }
        }
        return false;
    }

    public void func_147464_a(int x, int y, int z, Block block, int delay) {
        // Every call adds an entry here, so the same block can tick twice; the game ignores an
        // update already scheduled for that block and position.
        scheduled.add(new Object[] { new ChunkCoordinates(x, y, z), block, time + delay });
    }

    public boolean func_72838_d(Entity entity) {
        return loadedEntityList.add(entity);
    }

    /**
     * Does nothing here; the game tells neighbouring comparators of the change.
     */
    public void func_147453_f(int x, int y, int z, Block block) {
    }

    /** Time advances, due block updates run, then every tile entity updates. */
    public void tick() {
        time++;
        List<Object[]> due = new ArrayList<Object[]>();
        for (Iterator<Object[]> it = scheduled.iterator(); it.hasNext();) {
            Object[] update = it.next();
            if ((Long) update[2] <= time) {
                due.add(update);
                it.remove();
            }
        }
        for (Object[] update : due) {
            ChunkCoordinates pos = (ChunkCoordinates) update[0];
            if (func_147439_a(pos.posX, pos.posY, pos.posZ) == update[1]) {
                ((Block) update[1]).func_149674_a(this, pos.posX, pos.posY, pos.posZ, rand);
            }
        }
        for (TileEntity tile : new ArrayList<TileEntity>(tiles.values())) {
            tile.func_145845_h();
        }
    }
}
