// Stand-in for the game's IIcon: a registered block texture.
package net.minecraft.util;

public interface IIcon {
    String getIconName();
}
