/*
 * A 27-slot inventory that lives in a satchel stack's tag data rather than in the world. It is
 * filled from an array, from tag data, or left empty, and saved back to the stack only by
 * writeToNBT through func_174886_c. func_70299_a is the single write path: it checks the bounds,
 * caps stack size at 64 and turns empty stacks into null. The marking method does nothing, so
 * unsaved changes survive only while this object is alive.
 */
package com.dorlaro.lordcraft.Item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class satchelInventory implements IInventory {

    /**
     * Slots hold null when empty.
     */
    public ItemStack[] inventory = new ItemStack[27];
    public ItemStack stack = null;

    /**
     * stacks must have no more than 27 entries; a shorter array leaves the remaining slots null.
     */
    public satchelInventory(ItemStack stack, ItemStack[] stacks) {
        this.stack = stack;
        for (int i = 0; i < stacks.length; i++)
            inventory[i] = stacks[i];
    }

    public satchelInventory(ItemStack stack, NBTTagCompound tag) {
        this.stack = stack;
        readFromNBT(tag);
    }

    public satchelInventory(ItemStack stack) {
        this.stack = stack;
    }

    @Override
    public int func_70302_i_() {
        return inventory.length;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        if (index >= 0 && index < this.func_70302_i_())
            return this.inventory[index];
        return null;
    }

    @SuppressWarnings("Duplicates")
    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        // Each non-null slot becomes a compound with its index stored as a "Slot" byte, all
        // gathered in an "Item" list.
        NBTTagList list = new NBTTagList();

        for (int i = 0; i < inventory.length; i++) {
            try {
                if (func_70301_a(i) != null) {
                    NBTTagCompound stackTag = new NBTTagCompound();
                    stackTag.func_74774_a("Slot", (byte) i);
                    func_70301_a(i).func_77955_b(stackTag);
                    list.func_74742_a(stackTag);
                }
            } catch (Exception e) {}
        }
        nbt.func_74782_a("Item", list);
        return nbt;
    }

    @SuppressWarnings("Duplicates")
    public NBTTagCompound readFromNBT(NBTTagCompound nbt) {
        // Reads compounds (type 10) from "Item". The & 255 turns the stored byte back into 0–255,
        // and indexes of 27 and above are dropped by the bounds check in func_70299_a.
        NBTTagList list = nbt.func_150295_c("Item", 10);

        for (int i = 0; i < list.func_74745_c(); i++) {
            try {
                NBTTagCompound stackTag = list.func_150305_b(i);
                int slot = stackTag.func_74771_c("Slot") & 255;
                func_70299_a(slot, ItemStack.func_77949_a(stackTag));
            } catch (Exception e) {}
        }
        return nbt;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        if (func_70301_a(index) != null) {
            // Asking for at least the stack's size removes the whole stack; otherwise count items
            // are split off and the remainder stays in the slot.
            if (this.func_70301_a(index).field_77994_a <= count) {
                ItemStack itemstack = this.func_70301_a(index);
                this.func_70299_a(index, null);
                this.func_70296_d();
                return itemstack;
            } else {
                ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);
                if (this.func_70301_a(index).field_77994_a <= 0) {
                    this.func_70299_a(index, null);
                } else {
                    this.func_70299_a(index, this.func_70301_a(index));
                }
                this.func_70296_d();
                return itemstack;
            }
        }
        return null;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return null;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        if (index >= 0 && index < this.func_70302_i_()) {
            // Oversized stacks are cut down to 64, and size 0 is stored as null.
            if (stack != null && stack.field_77994_a > this.func_70297_j_())
                stack.field_77994_a = this.func_70297_j_();
            if (stack != null && stack.field_77994_a == 0)
                stack = null;
            this.inventory[index] = stack;
            this.func_70296_d();
        }
    }

    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
    }

    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    public void func_174889_b(EntityPlayer player) {}

    @Override
    public void func_174886_c(EntityPlayer player) {
        // Needs the stack given to the constructor to be non-null.
        stack.func_77982_d(writeToNBT(new NBTTagCompound()));
    }

    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    public int func_174887_a_(int id) {
        return 0;
    }

    public void func_174885_b(int id, int value) {}

    public int func_174890_g() {
        return 0;
    }

    public void func_174888_l() {
        for (int i = 0; i < this.func_70302_i_(); i++)
            func_70299_a(i, null);
    }

    public boolean func_145818_k_() {
        return false;
    }

    public ITextComponent func_145748_c_() {
        // Because func_145818_k_ returns false, the display name is always a translation of
        // "runeSatchel".
        return this.func_145818_k_() ? new TextComponentString(func_70005_c_()) : new TextComponentTranslation(func_70005_c_(), new Object[0]);
    }

    @Override
    public String func_70005_c_() {
        return "runeSatchel";
    }

}
