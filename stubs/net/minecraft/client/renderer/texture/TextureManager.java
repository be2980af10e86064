// Stand-in for the game's TextureManager: binding checks that the texture file exists.
package net.minecraft.client.renderer.texture;

import java.net.URL;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation location) {
        find(location);
    }

    static URL find(ResourceLocation location) {
        URL url = TextureManager.class.getClassLoader().getResource(location.classPathName());
        if (url == null) {
            // Throws here; the game logs the failure and binds a placeholder texture.
            throw new IllegalStateException("Missing resource: " + location.classPathName());
        }
        return url;
    }
}
