/*
 * Gives the client's world, where PacketAutoSowSeed finds the tile it updates.
 */
package ecru.AutoSowSeed;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

//クライアントでのみ使用されるメソッドを持つクラス
public class ClientProxy extends CommonProxy {
    @Override
    public World getClientWorld() {
        return Minecraft.func_71410_x().field_71441_e;
    }
}
