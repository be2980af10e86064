// Stand-in for the game's Container: numbered slots and the listeners of an open inventory.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List field_75151_b = new ArrayList();
    protected List field_75149_d = new ArrayList();

    @SuppressWarnings("unchecked")
    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    @SuppressWarnings("unchecked")
    public void func_75132_a(ICrafting crafting) {
        // Only records the listener; the game rejects a duplicate and sends the container's
        // contents to the new listener.
        field_75149_d.add(crafting);
    }

    /**
     * Sends nothing here; the game passes changed slots to each listener.
     */
    public void func_75142_b() {
    }

    public void func_75137_b(int id, int value) {
    }

    public ItemStack func_82846_b(EntityPlayer player, int slotIndex) {
        return null;
    }

    public void func_75134_a(EntityPlayer player) {
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /**
     * Moves the stack into slots start to end - 1: first onto stacks of the same item and damage,
     * then into empty slots, within the stack limits. True when anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && stack.field_77994_a > 0; n++) {
                Slot slot = (Slot) field_75151_b.get(reverse ? end - 1 - n : start + n);
                ItemStack here = slot.func_75211_c();
                int limit = Math.min(stack.getMaxStackSize(), slot.inventory.func_70297_j_());
                // No NBT tag comparison here; the game also requires equal tags.
                if (pass == 0 && here != null && here.func_77973_b() == stack.func_77973_b()
                        && here.func_77960_j() == stack.func_77960_j() && here.field_77994_a < limit) {
                    int amount = Math.min(stack.field_77994_a, limit - here.field_77994_a);
                    here.field_77994_a += amount;
                    stack.field_77994_a -= amount;
                    slot.func_75218_e();
                    moved = true;
                } else if (pass == 1 && here == null) {
                    slot.func_75215_d(stack.func_77979_a(Math.min(stack.field_77994_a, limit)));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
