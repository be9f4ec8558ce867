/*
 * Server-side container for the satchel GUI. It lays out 27 satchel slots, then the player's 27
 * main inventory slots, then 9 hotbar slots, so container indices are 0–26, 27–53 and 54–62.
 * Closing drops the item held on the cursor and asks the inventory to save. Shift-clicks move
 * stacks between the satchel block and the player block.
 */
package com.dorlaro.lordcraft.Item;

import com.dorlaro.lordcraft.Block.TileEntity.SlotRuneSatchel;
import com.dorlaro.lordcraft.Block.TileEntity.SlotSatchel;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class satchelContainer extends Container {
     public IInventory inventory = null;
     public World world = null;

     public satchelContainer(EntityPlayer player, IInventory inventory) {
         world = player.func_130014_f_();
         this.inventory = inventory;

         // The top satchel row uses SlotRuneSatchel, matching the 9 slots that
         // runeSatchel.getRuneCount inspects. Rows 1 and 2 use SlotSatchel. Pixel y is 12, 30 and
         // 48.
         for (int y = 0; y < 3; y++) {
             for (int x = 0; x < 9; x++) {
                 if (y == 0)
                     this.func_75146_a(new SlotRuneSatchel(inventory, x + y * 9, 8 + x * 18, 12 + y * 18));
                 else
                     this.func_75146_a(new SlotSatchel(inventory, x + y * 9, 8 + x * 18, 12 + y * 18));
             }
         }

         for (int y = 0; y < 3; y++) {
             for (int x = 0; x < 9; x++) {
                 // Player indices start at 9 because 0–8 are the hotbar, which is added separately
                 // at y 142.
                 this.func_75146_a(new SlotSatchel(player.field_71071_by, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
             }
         }

         for (int x = 0; x < 9; x++) {
             this.func_75146_a(new SlotSatchel(player.field_71071_by, x, 8 + x * 18, 142));
         }
     }

     @Override
     public void func_75134_a(EntityPlayer playerIn) {
         InventoryPlayer inventoryplayer = playerIn.field_71071_by;
         if (inventoryplayer.func_70445_o() != null) {
             playerIn.func_71019_a(inventoryplayer.func_70445_o(), false);
             inventoryplayer.func_70437_b(null);
         }
         // For satchelInventory, this writes the slots back into the satchel stack's tag. Edits
         // made in the GUI are kept only through this call.
         inventory.func_174886_c(playerIn);
     }

     @Override
     public boolean func_75145_c(EntityPlayer playerIn) {
         return true;
     }

     @Override
     public ItemStack func_82846_b(EntityPlayer playerIn, int i) {
         ItemStack previous = null;

         // On the client this always returns null.
         if (!world.field_72995_K) {
             Slot slot = this.func_75139_a(i);

             if (slot != null && slot.func_75216_d()) {
                 ItemStack current = slot.func_75211_c();
                 previous = current.func_77946_l();

                 // A stack from the satchel (index < 27) goes to the player slots, filled from the
                 // end backwards. The upper bound is 27 plus the player's main array length.
                 if (i < inventory.func_70302_i_()) {
                     try {
                         if (!this.func_75135_a(current, inventory.func_70302_i_(), playerIn.field_71071_by.field_70462_a.length + inventory.func_70302_i_(), true))
                             return null;
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 } else {
                     // A stack from the player first tries slot 26 alone, then slots 0 to 25.
                     if (!this.func_75135_a(current, inventory.func_70302_i_() - 1, inventory.func_70302_i_(), false) && !this.func_75135_a(current, 0, inventory.func_70302_i_() - 1, false))
                         return null;
                 }

                 if (current.field_77994_a == 0) {
                     slot.func_75215_d(null);
                 } else {
                     slot.func_75218_e();
                 }

                 // Returning null when nothing moved ends the caller's repeat loop; a changed
                 // stack returns the copy taken before the move.
                 if (current.field_77994_a == previous.field_77994_a) {
                     return null;
                 }
                 slot.func_82870_a(playerIn, current);
             }
         }
         return previous;
     }
 }
