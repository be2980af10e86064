// Stand-in for the game's TileEntity: position, world, NBT and the id registry.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.world.World;

public class TileEntity {
    private static final Map<String, Class<? extends TileEntity>> ID_TO_CLASS = new HashMap<String, Class<? extends TileEntity>>();
    private static final Map<Class<? extends TileEntity>, String> CLASS_TO_ID = new HashMap<Class<? extends TileEntity>, String>();

    public World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;

    public static void addMapping(Class<? extends TileEntity> tileClass, String id) {
        if (ID_TO_CLASS.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id: " + id);
        }
        ID_TO_CLASS.put(id, tileClass);
        CLASS_TO_ID.put(tileClass, id);
    }

    /** Makes the tile registered under the tag's id and reads it back, or null for an unknown id. */
    public static TileEntity createAndLoadEntity(NBTTagCompound tag) {
        Class<? extends TileEntity> tileClass = ID_TO_CLASS.get(tag.getString("id"));
        if (tileClass == null) {
            return null;
        }
        try {
            TileEntity tile = tileClass.getConstructor().newInstance();
            tile.func_145839_a(tag);
            return tile;
        } catch (ReflectiveOperationException e) {
            // This stub throws when the tile cannot be built; the game logs the failure and gives
            // null.
            throw new IllegalStateException(e);
        }
    }

    public void func_145839_a(NBTTagCompound tag) {
        field_145851_c = tag.func_74762_e("x");
        field_145848_d = tag.func_74762_e("y");
        field_145849_e = tag.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound tag) {
        String id = CLASS_TO_ID.get(getClass());
        if (id == null) {
            throw new IllegalStateException(getClass() + " is not registered");
        }
        tag.setString("id", id);
        tag.func_74768_a("x", field_145851_c);
        tag.func_74768_a("y", field_145848_d);
        tag.func_74768_a("z", field_145849_e);
    }

    public void func_145845_h() {
    }

    /**
     * Does nothing here; the game marks the chunk as changed so that it is saved.
     */
    public void func_70296_d() {
    }

    public Packet func_145844_m() {
        return null;
    }
}
