// Stand-in for the game's ItemStack: item, size, damage and NBT tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public int field_77994_a;
    private final Item item;
    private final int damage;
    public NBTTagCompound stackTagCompound;

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public ItemStack(Block block, int size, int damage) {
        this(Item.func_150898_a(block), size, damage);
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return damage;
    }

    public int getMaxStackSize() {
        // Always 64 in this stub; the game asks the item for its limit.
        return 64;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, damage);
        if (stackTagCompound != null) {
            copy.stackTagCompound = (NBTTagCompound) stackTagCompound.func_74737_b();
        }
        return copy;
    }

    public ItemStack func_77979_a(int amount) {
        ItemStack split = func_77946_l();
        split.field_77994_a = amount;
        field_77994_a -= amount;
        return split;
    }

    public boolean func_77942_o() {
        return stackTagCompound != null;
    }

    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(NBTTagCompound tag) {
        stackTagCompound = tag;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.setShort("id", (short) Item.func_150891_b(item));
        tag.func_74774_a("Count", (byte) field_77994_a);
        tag.setShort("Damage", (short) damage);
        if (stackTagCompound != null) {
            tag.func_74782_a("tag", stackTagCompound);
        }
        return tag;
    }

    public static ItemStack func_77949_a(NBTTagCompound tag) {
        Item item = Item.func_150899_d(tag.func_74762_e("id"));
        if (item == null) {
            return null;
        }
        // Damage is read as a whole int here; the game reads a short and raises a negative value
        // to 0.
        ItemStack stack = new ItemStack(item, tag.func_74771_c("Count"), tag.func_74762_e("Damage"));
        stack.stackTagCompound = (NBTTagCompound) tag.getTag("tag");
        return stack;
    }

    @Override
    public String toString() {
        return field_77994_a + "x" + item + "@" + damage;
    }
}
