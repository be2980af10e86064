/*
 * Builds both halves of the AutoSowSeed screen for a block position: the client gets a
 * GuiAutoSowSeed and the server a ContainerAutoSowSeed, each bound to the TileEntityAutoSowSeed
 * found there. Both methods return null when the id is not guiIdAutoSowSeed or no tile entity is
 * present.
 */
package ecru.AutoSowSeed;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class GuiTileEntityHandler implements IGuiHandler{
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player,
            World world, int x, int y, int z) {
        //contains a tile entity of the specified type
        TileEntityAutoSowSeed tileEntity = (TileEntityAutoSowSeed) world.func_147438_o(x, y, z);

        if(ID == mod_ecru_AutoSowSeed_Forge.guiIdAutoSowSeed && tileEntity != null) {
            // GuiAutoSowSeed builds its own ContainerAutoSowSeed from these same arguments, so the
            // client and the server use the same slot layout.
            return new GuiAutoSowSeed(player, tileEntity, world, x, y, z);
        }
        return null;
    }
    
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player,
            World world, int x, int y, int z) {
        //contains a tile entity of the specified type
        TileEntityAutoSowSeed tileEntity = (TileEntityAutoSowSeed) world.func_147438_o(x, y, z);

        if(ID == mod_ecru_AutoSowSeed_Forge.guiIdAutoSowSeed && tileEntity != null) {
            return new ContainerAutoSowSeed(player, tileEntity, world, x, y, z);
        }
        return null;
        

    }
}
