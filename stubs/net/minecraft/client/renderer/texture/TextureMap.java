// Stand-in for the game's block TextureMap: finds each registered icon's file on the class path.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
    @Override
    public IIcon func_94245_a(String name) {
        int colon = name.indexOf(':');
        final ResourceLocation file = new ResourceLocation(colon < 0 ? "minecraft" : name.substring(0, colon),
                "textures/blocks/" + name.substring(colon + 1) + ".png");
        // Fails at once on a missing file; the game loads the file later and shows a placeholder.
        TextureManager.find(file);
        return new IIcon() {
            @Override
            public String getIconName() {
                return file.classPathName();
            }
        };
    }
}
