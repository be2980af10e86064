// Stand-in for the game's EntityPlayerMP: the server's player, joined to the one client.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer implements ICrafting {
    public final NetHandlerPlayServer playerNetServerHandler = new NetHandlerPlayServer(this);

    public EntityPlayerMP(World world, GameProfile profile) {
        super(world, profile);
    }

    /** Hands the value to the client player's open container. */
    @Override
    public void func_71112_a(Container container, int id, int value) {
        Container open = Minecraft.func_71410_x().field_71439_g.openContainer;
        if (open != null) {
            open.func_75137_b(id, value);
        }
    }

    @Override
    public boolean func_70003_b(int level, String command) {
        // Always false; the game grants commands by operator level.
        return false;
    }

    @Override
    public ChunkCoordinates func_82114_b() {
        // Floors y as it is; the game floors y plus 0.5.
        return new ChunkCoordinates(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v));
    }

    @Override
    public void func_145747_a(IChatComponent message) {
    }
}
