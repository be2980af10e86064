// Stand-in for the game's Block: the block registry and the members the mod calls or overrides.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    /** Registered blocks; a block's id is its index. */
    public static final List<Block> REGISTRY = new ArrayList<Block>();
    public static final SoundType field_149766_f = new SoundType("wood");

    public String name;
    public String unlocalizedName;
    public float hardness;
    public SoundType stepSound;
    public CreativeTabs displayOnCreativeTab;
    public boolean tickRandomly;

    /**
     * The material is ignored here; the game's Block keeps it.
     */
    public Block(Material material) {
    }

    /** Registers the block under its name, with the item that places it (none for air). */
    public static void register(String name, Block block, ItemBlock item) {
        block.name = name;
        REGISTRY.add(block);
        if (item != null) {
            Item.register(name, item);
        }
    }

    public Block func_149711_c(float hardness) {
        this.hardness = hardness;
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        this.stepSound = sound;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.displayOnCreativeTab = tab;
        return this;
    }

    public Block func_149663_c(String name) {
        this.unlocalizedName = "tile." + name;
        return this;
    }

    /**
     * Empty here; the game's Block stores these values as the block's bounds.
     */
    protected final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
    }

    protected Block func_149675_a(boolean tickRandomly) {
        this.tickRandomly = tickRandomly;
        return this;
    }

    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public int func_149741_i(int meta) {
        return 0xffffff;
    }

    public int func_149720_d(IBlockAccess world, int x, int y, int z) {
        return 0xffffff;
    }

    public boolean func_149662_c() {
        return true;
    }

    public boolean func_149686_d() {
        return true;
    }

    public int func_149645_b() {
        return 0;
    }

    public IIcon func_149691_a(int side, int meta) {
        // Always null here; the game's Block returns its blockIcon.
        return null;
    }

    /**
     * Registers nothing here; the game's Block registers an icon under its texture name.
     */
    public void func_149651_a(IIconRegister register) {
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
    }

    public void func_149674_a(World world, int x, int y, int z, Random random) {
    }

    public int func_149738_a(World world) {
        return 10;
    }

    public int func_149692_a(int meta) {
        return 0;
    }

    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    }

    @Override
    public String toString() {
        return name;
    }

    public static class SoundType {
        public final String name;

        public SoundType(String name) {
            this.name = name;
        }
    }
}
