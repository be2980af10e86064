// Stand-in for the game's NBTTagCompound: named numbers, strings and tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public void func_74774_a(String key, byte value) {
        values.put(key, value);
    }

    public void setShort(String key, short value) {
        values.put(key, value);
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public void func_74782_a(String key, NBTBase tag) {
        values.put(key, tag);
    }

    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public byte func_74771_c(String key) {
        return (byte) func_74762_e(key);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public NBTBase getTag(String key) {
        Object value = values.get(key);
        return value instanceof NBTBase ? (NBTBase) value : null;
    }

    /** The list under the key, or an empty one; only lists of compounds (type 10) are kept. */
    public NBTTagList func_150295_c(String key, int type) {
        Object value = values.get(key);
        // This stub returns a list only when type is 10 and does not check what the list holds,
        // unlike the game, which returns a stored list whose elements match the requested type.
        return type == 10 && value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            copy.values.put(entry.getKey(), value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value);
        }
        return copy;
    }
}
