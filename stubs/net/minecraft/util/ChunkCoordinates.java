// Stand-in for the game's ChunkCoordinates: a block position.
package net.minecraft.util;

public class ChunkCoordinates {
    /**
     * These are final here, unlike the game, whose coordinates can be changed.
     */
    public final int posX;
    public final int posY;
    public final int posZ;

    public ChunkCoordinates(int x, int y, int z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChunkCoordinates)) {
            return false;
        }
        ChunkCoordinates c = (ChunkCoordinates) other;
        return c.posX == posX && c.posY == posY && c.posZ == posZ;
    }

    @Override
    public int hashCode() {
        return (posX * 31 + posY) * 31 + posZ;
    }
}
