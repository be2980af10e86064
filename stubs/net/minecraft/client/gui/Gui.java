// Stand-in for the game's Gui: there is no renderer, so textured rectangles are not drawn.
package net.minecraft.client.gui;

public class Gui {
    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    }
}
