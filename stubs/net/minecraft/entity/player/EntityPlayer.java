// Stand-in for the game's EntityPlayer: inventory, held item, open container and openGui.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    public final GameProfile profile;
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container openContainer;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.profile = profile;
    }

    public ItemStack func_71045_bC() {
        return field_71071_by.getCurrentItem();
    }

    /**
     * On the server: the mod's GUI handler gives the container this player opens, and the client
     * displays the GUI that the handler gives for the client's player and world.
     */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
        // A call on a client world does nothing here; FML opens the client GUI directly in that
        // case.
        if (world.field_72995_K || handler == null) {
            return;
        }
        Container container = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
        if (container == null) {
            return;
        }
        // No window id is assigned and no packet is sent; the client's screen is shown at once.
        openContainer = container;
        Minecraft mc = Minecraft.func_71410_x();
        mc.displayGuiScreen((GuiScreen) handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z));
        if (this instanceof ICrafting) {
            container.func_75132_a((ICrafting) this);
        }
    }

    public abstract boolean func_70003_b(int level, String command);

    public abstract ChunkCoordinates func_82114_b();

    public abstract void func_145747_a(IChatComponent message);
}
