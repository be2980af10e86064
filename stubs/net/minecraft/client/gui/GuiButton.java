// Stand-in for the game's GuiButton.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int field_146127_k;
    public boolean field_146124_l = true;
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;
    public String displayString;

    public GuiButton(int id, int x, int y, int width, int height, String displayString) {
        this.field_146127_k = id;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.displayString = displayString;
    }

    public boolean mousePressed(int x, int y) {
        // Checks only enabled and bounds; the game's button must also be visible.
        return field_146124_l && x >= xPosition && y >= yPosition && x < xPosition + width && y < yPosition + height;
    }

    public void drawButton(Minecraft mc) {
        mc.fontRenderer.func_78276_b(displayString, xPosition + 2, yPosition + 6, 0xe0e0e0);
    }
}
