// Stand-in for the game's GuiContainer: draws the background, buttons and foreground of a container.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    public final Container inventorySlots;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;

    public GuiContainer(Container container) {
        this.inventorySlots = container;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // No guiLeft or guiTop is set here; the game's GuiContainer centres its panel at this
        // point.
        field_146297_k.field_71439_g.openContainer = inventorySlots;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.drawScreen(mouseX, mouseY, partialTicks);
        func_146979_b(mouseX, mouseY);
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) {
    }
}
