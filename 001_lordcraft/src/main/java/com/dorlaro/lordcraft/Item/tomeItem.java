/*
 * Book item whose use grants the BASICS research, tags the stack with the user's UUID the first
 * time, and opens GUI 1 on the client for the arcane tome. Crafting gives back a copy of the book.
 */
package com.dorlaro.lordcraft.Item;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Research.EResearch;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class tomeItem extends containerItem {

    public tomeItem(EItems item, int tab) {
        super(item, tab);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn, EnumHand hand) {
        int i = (int) Math.round(playerIn.field_70165_t);
        int j = (int) Math.round(playerIn.field_70163_u);
        int k = (int) Math.round(playerIn.field_70161_v);
        // This runs on both client and server, for every tome item, before the GUI check.
        if (!EResearch.hasResearch(EResearch.BASICS, playerIn))
            EResearch.unlockResearch(EResearch.BASICS, playerIn);
        if (!itemStackIn.func_77942_o()) {
            NBTTagCompound tag = new NBTTagCompound();
            // The owner is set only when the stack has no tag, so the first user remains the
            // owner.
            tag.func_74778_a("owner", playerIn.func_110124_au().toString());
            itemStackIn.func_77982_d(tag);
        }
        // The GUI opens only on the client side and only for the ARCANE_TOME item; every other
        // case returns FAIL.
        if (itemStackIn.func_77973_b().equals(EItems.ARCANE_TOME.getItem()) && worldIn.field_72995_K) {
            int guiID = 1;
            playerIn.openGui(LordCraft.instance, guiID, worldIn, i, j, k);
            return new ActionResult<>(EnumActionResult.SUCCESS, itemStackIn);
        }
        return new ActionResult<>(EnumActionResult.FAIL, itemStackIn);
    }

    @Override
    public ItemStack getContainerItem(ItemStack itemStack) {
        // Returning a copy means a tome used as a crafting ingredient is handed back as the
        // container item.
        return itemStack.func_77946_l();
    }

}
