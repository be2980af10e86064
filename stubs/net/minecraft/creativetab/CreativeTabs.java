// Stand-in for the game's CreativeTabs.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78028_d = new CreativeTabs("redstone");

    public final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }
}
