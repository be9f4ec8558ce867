/*
 * Stores, in a focus item's tag data, which inventory slot holds a rune satchel, and which rune in
 * that satchel is selected along with the rune's attunement and spell. findSatchelLocation is the
 * entry point: it keeps the cached link if the satchel is unchanged, or else scans for one and
 * relinks. updateTag writes the whole tag at once. moveToRune and nextRune rely on that lookup
 * before they read the satchel's contents. The three getters read values back and fall back to 0.
 */
package com.dorlaro.lordcraft.Item;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public final class focusItem {

    /**
     * Default tag: a linkedItem or index of -1 means no satchel slot or no rune is selected yet;
     * the other three fields start at 0.
     */
    public static NBTTagCompound generateBaseData() {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74768_a("linkedItem", -1);
        tag.func_74768_a("linkedItemRuneCount", 0);
        tag.func_74768_a("index", -1);
        tag.func_74768_a("currentAttunement", 0);
        tag.func_74768_a("currentSpell", 0);
        return tag;
    }

    /**
     * Returns the satchel's slot index in inventory, or -1, and may rewrite the focus tag as a
     * side effect. Callers must use the returned slot, not the old tag values.
     */
    public static int findSatchelLocation(ItemStack focus, IInventory inventory) {
        if (!focus.func_77942_o())
            focus.func_77982_d(generateBaseData());
        NBTTagCompound tag = focus.func_77978_p();
        // The cached slot is reused only if it still holds a satchel whose rune count matches the
        // stored count. If runes were added or removed, the count differs, the scan below runs
        // again and the selection is reset.
        if (tag.func_74762_e("linkedItem") != -1) {
            if (inventory.func_70301_a(tag.func_74762_e("linkedItem")) != null) {
                if (inventory.func_70301_a(tag.func_74762_e("linkedItem")).func_77973_b() instanceof runeSatchel) {
                    if (runeSatchel.getRuneCount(inventory.func_70301_a(tag.func_74762_e("linkedItem"))) == tag.func_74762_e("linkedItemRuneCount")) {
                        return tag.func_74762_e("linkedItem");
                    }
                }
            }
        }
        // The first satchel with at least one rune wins. Linking it sets index to -1, so the next
        // call to nextRune selects rune 0.
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            if (inventory.func_70301_a(i) != null) {
                if (inventory.func_70301_a(i).func_77973_b() instanceof runeSatchel) {
                    if (runeSatchel.getRuneCount(inventory.func_70301_a(i)) > 0) {
                        updateTag(focus, i, runeSatchel.getRuneCount(inventory.func_70301_a(i)), -1, 0, 0);
                        return i;
                    }
                }
            }
        }
        // No usable satchel was found, so the focus drops back to defaults (spell 0).
        focus.func_77982_d(generateBaseData());
        return -1;
    }

    /**
     * Overwrites all five fields. This needs the focus to already have a tag, which
     * findSatchelLocation provides.
     */
    public static void updateTag(ItemStack focus, int satchelLocation, int runeCount, int index, int attunement, int spell) {
        NBTTagCompound tag = focus.func_77978_p();
        tag.func_74768_a("linkedItem", satchelLocation);
        tag.func_74768_a("linkedItemRuneCount", runeCount);
        tag.func_74768_a("index", index);
        tag.func_74768_a("currentAttunement", attunement);
        tag.func_74768_a("currentSpell", spell);
        focus.func_77982_d(tag);
    }

    /**
     * Each getter returns 0 when the stack is null, has no tag, or its item is not a runeItem.
     */
    public static int getIndex(ItemStack stack) {
        if (stack != null && stack.func_77942_o() && stack.func_77973_b() instanceof runeItem)
            return stack.func_77978_p().func_74762_e("index");
        return 0;
    }

    public static int getAttunement(ItemStack stack) {
        if (stack != null && stack.func_77942_o() && stack.func_77973_b() instanceof runeItem)
            return stack.func_77978_p().func_74762_e("currentAttunement");
        return 0;
    }

    public static int getSpell(ItemStack stack) {
        if (stack != null && stack.func_77942_o() && stack.func_77973_b() instanceof runeItem)
            return stack.func_77978_p().func_74762_e("currentSpell");
        return 0;
    }

    /**
     * Indexes past the last rune wrap to 0: with 3 runes, index 3 recurses as index 0. Negative
     * indexes change nothing.
     */
    public static void moveToRune(int index, IInventory inventory, ItemStack focus) {
        if (findSatchelLocation(focus, inventory) == -1)
            return;
        NBTTagCompound tag = focus.func_77978_p();
        if (index > -1) {
            if (index >= tag.func_74762_e("linkedItemRuneCount")) {
                moveToRune(0, inventory, focus);
            } else {
                tag.func_74768_a("index", index);
                ItemStack stack = inventory.func_70301_a(tag.func_74762_e("linkedItem"));
                // Rebuilds the satchel's contents from its own tag so the attunement and spell can
                // be copied from the rune in that slot.
                satchelInventory inv = new satchelInventory(stack, stack.func_77978_p());
                tag.func_74768_a("currentAttunement", ((runeItem) inv.func_70301_a(index).func_77973_b()).attunement);
                tag.func_74768_a("currentSpell", ((runeItem) inv.func_70301_a(index).func_77973_b()).boundSpell);
                focus.func_77982_d(tag);
            }
        }
    }

    /**
     * Steps the selection forward by one and returns the new spell. If no satchel is found, the
     * reset tag makes the result 0. The focus must already carry a tag before this is called.
     */
    public static int nextRune(IInventory inventory, ItemStack focus) {
        moveToRune(focus.func_77978_p().func_74762_e("index") + 1, inventory, focus);
        return focus.func_77978_p().func_74762_e("currentSpell");
    }

}
