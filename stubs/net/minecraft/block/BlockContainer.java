// Stand-in for the game's BlockContainer: a block that holds a tile entity.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block {
    protected BlockContainer(Material material) {
        super(material);
    }

    public abstract TileEntity func_149915_a(World world, int meta);

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        world.removeTileEntity(x, y, z);
    }
}
