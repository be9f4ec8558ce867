/*
 * A single-item bag whose tag data holds a satchelInventory. Using it creates that tag if it is
 * missing and opens GUI 8 at the player's rounded position. getRuneCount reads the same tag to
 * count how many runes are loaded. focusItem uses that count to detect when the satchel's contents
 * have changed.
 */
package com.dorlaro.lordcraft.Item;

import com.dorlaro.lordcraft.LordCraft;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class runeSatchel extends basicItem {

    public runeSatchel(EItems item, int tab) {
        super(item, tab);
        func_77625_d(1);
    }

    @Override
    public @Nonnull ActionResult<ItemStack> func_77659_a(@Nonnull ItemStack itemStackIn, World worldIn, EntityPlayer playerIn, EnumHand hand) {
        int x = (int) Math.round(playerIn.field_70165_t);
        int y = (int) Math.round(playerIn.field_70163_u);
        int z = (int) Math.round(playerIn.field_70161_v);
        // Writes an empty item list into a new satchel so the GUI and getRuneCount find a tag to
        // read.
        if (!itemStackIn.func_77942_o()) {
            satchelInventory inv = new satchelInventory(itemStackIn);
            itemStackIn.func_77982_d(inv.writeToNBT(new NBTTagCompound()));
        }
        int guiID = 8;
        playerIn.openGui(LordCraft.instance, guiID, worldIn, x, y, z);
        return new ActionResult<>(EnumActionResult.SUCCESS, itemStackIn);
    }

    /**
     * Counts runes in the first 9 slots (the top row). Empty slots are skipped, and the first
     * non-rune stops the count. Example: rune, empty, rune, other item, rune gives 2.
     */
    public static int getRuneCount(ItemStack stack) {
        if (!stack.func_77942_o())
            return 0;
        satchelInventory inventory = new satchelInventory(stack, stack.func_77978_p());
        int count = 0;
        for (int i = 0; i < 9; i++) {
            if (inventory.func_70301_a(i) != null) {
                if (inventory.func_70301_a(i).func_77973_b() instanceof runeItem)
                    count++;
                else
                    return count;
            }
        }
        return count;
    }

}
