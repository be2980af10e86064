/*
 * Player entity built from a world and GameProfile. Its overrides make func_70003_b return false
 * for any arguments, report the entity's floored block position from func_82114_b, and drop any
 * chat component passed to func_145747_a.
 */
package ecru.AutoSowSeed;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

//dummyplayer class
public class EntityPlayerDM extends EntityPlayer{

    public EntityPlayerDM(World world, GameProfile gp) {
        super(world, gp);
    }
    
    
    @Override
    public boolean func_70003_b(int i, String s) {
        return false;
    }
    @Override
    
    public ChunkCoordinates func_82114_b() {
        // Position is floored on each axis, with y raised by 0.5 first; for example y=63.7 gives
        // floor(64.2)=64.
        return new ChunkCoordinates(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u + 0.5D), MathHelper.func_76128_c(this.field_70161_v));
    }

	@Override
	public void func_145747_a(IChatComponent message) {
		
	}
}
