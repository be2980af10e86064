// Stand-in for the game's NBTBase: a tag that can copy itself.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract NBTBase func_74737_b();
}
