// Stand-in for FML's FMLCommonHandler: the game runs as a client with its integrated server.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    /** The side whose code runs now; packet delivery sets it to the receiving side. */
    public Side effectiveSide = Side.CLIENT;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    /**
     * Always CLIENT here; FML gives SERVER on a dedicated server.
     */
    public Side getSide() {
        return Side.CLIENT;
    }

    public Side getEffectiveSide() {
        return effectiveSide;
    }
}
