// Stand-in for the game's ResourceLocation: a file under assets/<domain>/ on the class path.
package net.minecraft.util;

public class ResourceLocation {
    public final String domain;
    public final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    public String classPathName() {
        return "assets/" + domain + "/" + path;
    }
}
