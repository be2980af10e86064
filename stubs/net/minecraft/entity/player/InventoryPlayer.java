// Stand-in for the game's InventoryPlayer: 36 slots, 0 to 8 the hotbar, and the held slot.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public final ItemStack[] mainInventory = new ItemStack[36];
    public int currentItem;
    public final EntityPlayer player;

    public InventoryPlayer(EntityPlayer player) {
        this.player = player;
    }

    public ItemStack getCurrentItem() {
        // No range check here; the game gives null unless the held slot is 0 to 8.
        return mainInventory[currentItem];
    }

    @Override
    public int func_70302_i_() {
        // Main slots only; the game's count also includes the four armour slots, 40 in all.
        return mainInventory.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return mainInventory[slot];
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        ItemStack stack = mainInventory[slot];
        if (stack == null || stack.field_77994_a <= amount) {
            mainInventory[slot] = null;
            return stack;
        }
        return stack.func_77979_a(amount);
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        return func_70298_a(slot, Integer.MAX_VALUE);
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        mainInventory[slot] = stack;
    }

    @Override
    public String func_145825_b() {
        return "container.inventory";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Only the owning player passes here; the game allows any player within 8 blocks of a
        // living owner.
        return player == this.player;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }
}
