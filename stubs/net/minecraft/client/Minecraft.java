// Stand-in for the game's Minecraft client: its world, player, screen and renderers.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public World field_71441_e;
    public EntityPlayer field_71439_g;
    public GuiScreen currentScreen;
    public final FontRenderer fontRenderer = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    /** Shows the screen at the scaled size of an 854x480 window. */
    public void displayGuiScreen(GuiScreen screen) {
        currentScreen = screen;
        if (screen != null) {
            // Always 427 by 240 here; the game scales its actual window size.
            screen.setWorldAndResolution(this, 427, 240);
        }
    }
}
