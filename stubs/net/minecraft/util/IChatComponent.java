// Stand-in for the game's IChatComponent.
package net.minecraft.util;

public interface IChatComponent {
}
