/*
 * Holds no-op default hooks and a getClientWorld that returns null, so shared code can call them
 * on either side.
 */
package ecru.AutoSowSeed;

import net.minecraft.world.World;

//クライアントでのみ使用されるメソッドを呼ばないためのクラス
public class CommonProxy {
    public void registerTextures(){
        
    }
    
    public void registerComponents(){
        
    }
    
    public net.minecraft.world.World getClientWorld(){
        return null;
    }
}
