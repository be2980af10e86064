// Stand-in for the game's ICrafting: what listens to a container.
package net.minecraft.inventory;

public interface ICrafting {
    void func_71112_a(Container container, int id, int value);
}
