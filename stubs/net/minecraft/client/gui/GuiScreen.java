// Stand-in for the game's GuiScreen: buttons, size and mouse clicks.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public int field_146294_l;
    public int field_146295_m;
    protected List field_146292_n = new ArrayList();
    protected FontRenderer field_146289_q;
    protected Minecraft field_146297_k;

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.fontRenderer;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public List<GuiButton> buttons() {
        List<GuiButton> buttons = new ArrayList<GuiButton>();
        for (Object button : field_146292_n) {
            buttons.add((GuiButton) button);
        }
        return buttons;
    }

    public void mouseClicked(int x, int y) {
        for (GuiButton button : buttons()) {
            // Every click counts here; the game acts only on the left mouse button and plays a
            // click sound first.
            if (button.mousePressed(x, y)) {
                func_146284_a(button);
            }
        }
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : buttons()) {
            button.drawButton(field_146297_k);
        }
    }

    protected void func_146284_a(GuiButton button) {
    }
}
