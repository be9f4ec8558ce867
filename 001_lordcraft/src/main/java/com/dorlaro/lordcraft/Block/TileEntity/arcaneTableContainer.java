/*
 * Builds the slot layout for the arcane table screen and keeps its crafting result in step with
 * the grid and the book. The constructor registers the result slot, nine grid slots and the book
 * slot backed by the table's inventory. It then adds extra table rows for the advanced table,
 * followed by the player's inventory. func_75130_a is reached from the grid wrapper and the book
 * slot whenever they change, and it refills the result slot. Shift-clicks move stacks between
 * table slots and player slots through a merge that steps over the crafting result slot.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Research.ResearchRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

public class arcaneTableContainer extends Container {

	public arcaneTableTE te = null;
	/**
	 * Crafting view over the table's first nine slots; writes through it reach the table and call
	 * back into func_75130_a here.
	 */
	arcaneTableInventoryCrafting crafter;
	InventoryCraftResult craftResult;
	
	/**
	 * Table index of the first extra storage slot, just after the nine grid slots (0 to 8) and the
	 * book slot (9).
	 */
	int mainAreaStartIndex = 10;
	
	/**
	 * Container indices come out as 0 for the result, 1 to 9 for the grid and 10 for the book.
	 * Then come 27 extra table slots when the table is advanced, then 27 player main slots and 9
	 * hotbar slots; the shift-click ranges depend on this order.
	 */
	public arcaneTableContainer(EntityPlayer player, arcaneTableTE te) {
		IInventory playerInv = player.field_71071_by;
		this.te = te;
		craftResult = new InventoryCraftResult();
		
		crafter = new arcaneTableInventoryCrafting(this, te, 3, 3);
		// The result slot reads from craftResult, which only func_75130_a fills.
		func_75146_a(new SlotCrafting(player, crafter, craftResult, 0, 131, 31));
        func_75146_a(new Slot(crafter, 0, 30, 13));
        func_75146_a(new Slot(crafter, 1, 48, 13));
        func_75146_a(new Slot(crafter, 2, 66, 13));
        func_75146_a(new Slot(crafter, 3, 30, 31));
        func_75146_a(new Slot(crafter, 4, 48, 31));
        func_75146_a(new Slot(crafter, 5, 66, 31));
        func_75146_a(new Slot(crafter, 6, 30, 49));
        func_75146_a(new Slot(crafter, 7, 48, 49));
        func_75146_a(new Slot(crafter, 8, 66, 49));
        // The book slot maps to table index 9, the slot func_75130_a checks for research.
        func_75146_a(new bookSlot(this, 9, 101, 52));
        
        int adjustY = 0;
        
        // The table name contains advanced only when its block's unlocalized name holds adv_; the
        // 56 extra pixels then push the player rows down, the same as the GUI's 222 versus 166
        // height.
        if(te.func_70005_c_().contains("advanced")) {
	        adjustY = 56;
	        for(int y = 0; y < 3; y++) {
	    		for(int x = 0; x < 9; x++) {
	    			// The index walks row by row: row 1, column 2 gives 10+2+9 = 21.
	    			func_75146_a(new Slot(te, mainAreaStartIndex+x+(9*y), 8+x*18, 78+y*18));
	    		}
	    	}
        }
        
        
		for(int y = 0; y < 3; y++) {
			for(int x = 0; x < 9; x++) {
				// Player indices 9 to 35 are the main inventory; with x 8 and y 2 the index is
				// 9+8+18 = 35.
				func_75146_a(new Slot(playerInv, 9+x+(9*y), 8+x*18, 84+adjustY+y*18));
			}
		}
		
		for(int x = 0; x < 9; x++) {
			// The hotbar uses player indices 0 to 8, in one row below the main inventory.
			func_75146_a(new Slot(playerInv, x, 8+x*18, 142+adjustY));
		}
		
		// Computes the result once, so a grid that already holds items shows its output as soon as
		// the screen opens.
		func_75130_a(crafter);
    }
	
	/**
	 * Always true, so the screen stays open whatever the player's distance to the table.
	 */
	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}



	/* Shift-Click */
	@Override
	 public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
	        // Returns null when nothing moved; otherwise returns a copy of the stack as it was
	        // before the move.
	        ItemStack previous = null;

	        // Moves happen only when the table's world is not the client side; on the client this
	        // returns null.
	        if(!te.func_145831_w().field_72995_K) {
		        Slot slot = field_75151_b.get(fromSlot);
	
	        	/* If the slot has an item in it */
		        if (slot != null && slot.func_75216_d()) {
		            ItemStack current = slot.func_75211_c();
		            previous = current.func_77946_l();
	
		            /* If traveling from Temp Slots to the Player's Inventory/Hotbar */
	            	if (fromSlot <= te.inventory.length) {
	            		try {
			            	if (!this.func_75135_a(current, te.inventory.length+1,
			            			playerIn.field_71071_by.field_70462_a.length + te.inventory.length+1, true)) {
			            		return null;
			            	}
	            		} catch(Exception e) {
	            			e.printStackTrace();
	            		}
	            		
	            	} else {
	            		// Items from player slots go to container indices 0 to 10 in order; the
	            		// result slot is skipped, so they land in the grid or book slots.
	            		if (!this.func_75135_a(current, 0, te.inventory.length+1, false)) {
	            			return null;
	            		}
	            	}
		            // An emptied source slot is cleared; otherwise the slot is told its contents
		            // changed, which for the book slot rechecks the recipe.
		            if (current.field_77994_a == 0) {
		                slot.func_75215_d(null);
		            } else {
		                slot.func_75218_e();
		            }
		            // An unchanged count means no room was found, so null ends the move.
		            if (current.field_77994_a == previous.field_77994_a) {
		            	return null;
		            }
		            // Tells the source slot the items were taken; for the crafting result slot
		            // this uses up the grid ingredients.
		            slot.func_82870_a(playerIn, current);
		        }
	        }
	        return previous;
	    }
    
    /**
     * Looks up a recipe for the grid in the table's world. The output only appears if EResearch
     * reports the research the item needs, judged through the stack in table slot 9; otherwise the
     * result slot is emptied.
     */
    @Override
    public void func_75130_a(IInventory inventoryIn) {
    	ItemStack stack = CraftingManager.func_77594_a().func_82787_a(crafter, te.func_145831_w());
    	if(stack == null) {
    		craftResult.func_70299_a(0, null);
    		return;
    	}
    	if(EResearch.hasResearch(ResearchRegistry.getReqResearch(stack.func_77973_b()), te.func_70301_a(9), te.func_145831_w())) { 
    		craftResult.func_70299_a(0, stack);
    	}
    	else {
    		craftResult.func_70299_a(0, null);
    	}
    }

    /**
     * Slots backed by craftResult are left out when matching items are gathered into a held stack,
     * so finished output is never pulled that way.
     */
    @Override
    public boolean func_94530_a(ItemStack stack, Slot slot) {
        return slot.field_75224_c != this.craftResult && super.func_94530_a(stack, slot);
    }

    /* Only tops up existing matching stacks, never fills empty slots */
    protected boolean mergeIntoItemStack(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean flag = false;
        int i = startIndex;

        if (reverseDirection) {
            i = endIndex - 1;
        }

        Slot slot;
        ItemStack itemstack;

        // Non-stackable stacks skip the loop, and the method returns false.
        if (stack.func_77985_e()) {
            while (stack.field_77994_a > 0 && (!reverseDirection && i < endIndex || reverseDirection && i >= startIndex)) {
                slot = this.field_75151_b.get(i);
            	// The result slot is stepped over; the index must still move before continue, or
            	// the loop would repeat on the same slot.
            	if(slot instanceof SlotCrafting) {
            		if (reverseDirection) {
                        --i;
                    } else {
                        ++i;
                    }
            		continue;
            	}
               
                itemstack = slot.func_75211_c();

                if (itemstack != null && areItemStacksEqual(stack, itemstack)) {
                    // Room check: 40 in the slot plus 30 incoming with a limit of 64 gives j = 70.
                    // The next branch then moves 24, leaving 6 in the stack and 64 in the slot.
                    int j = itemstack.field_77994_a + stack.field_77994_a;
                    if (j <= stack.func_77976_d()) {
                        stack.field_77994_a = 0;
                        itemstack.field_77994_a = j;
                        slot.func_75218_e();
                        flag = true;
                    } else if (itemstack.field_77994_a < stack.func_77976_d()) {
                        stack.field_77994_a -= stack.func_77976_d() - itemstack.field_77994_a;
                        itemstack.field_77994_a = stack.func_77976_d();
                        slot.func_75218_e();
                        flag = true;
                    }
                }

                if (reverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        return flag;
    }
    
    /* Used for Shift Clicks */
    @Override
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean flag = false;
        int i = startIndex;

        if (reverseDirection) {
            i = endIndex - 1;
        }

        Slot slot;
        ItemStack itemstack;

        // The first pass only tops up matching stacks, as mergeIntoItemStack does; non-stackable
        // items go straight to the second pass.
        if (stack.func_77985_e()) {
            while (stack.field_77994_a > 0 && (!reverseDirection && i < endIndex || reverseDirection && i >= startIndex)) {
                slot = this.field_75151_b.get(i);
            	if(slot instanceof SlotCrafting) {
            		if (reverseDirection) {
                        --i;
                    } else {
                        ++i;
                    }
            		continue;
            	}
               
                itemstack = slot.func_75211_c();

                if (itemstack != null && areItemStacksEqual(stack, itemstack)) {
                    int j = itemstack.field_77994_a + stack.field_77994_a;
                    if (j <= stack.func_77976_d()) {
                        stack.field_77994_a = 0;
                        itemstack.field_77994_a = j;
                        slot.func_75218_e();
                        flag = true;
                    } else if (itemstack.field_77994_a < stack.func_77976_d()) {
                        stack.field_77994_a -= stack.func_77976_d() - itemstack.field_77994_a;
                        itemstack.field_77994_a = stack.func_77976_d();
                        slot.func_75218_e();
                        flag = true;
                    }
                }

                if (reverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        // The second pass puts the whole remainder into the first empty slot whose isItemValid
        // accepts it, then stops; the slot gets a copy and the stack count becomes 0.
        if (stack.field_77994_a > 0) {
            if (reverseDirection) {
                i = endIndex - 1;
            } else {
                i = startIndex;
            }

            while (!reverseDirection && i < endIndex || reverseDirection && i >= startIndex) {
                slot = this.field_75151_b.get(i);
            	if(slot instanceof SlotCrafting) {
            		if (reverseDirection) {
                        --i;
                    } else {
                        ++i;
                    }
            		continue;
            	}
            	
                itemstack = slot.func_75211_c();

                if (itemstack == null && slot.func_75214_a(stack)) {
                    slot.func_75215_d(stack.func_77946_l());
                    slot.func_75218_e();
                    stack.field_77994_a = 0;
                    flag = true;
                    break;
                }

                if (reverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        return flag;
    }

    private static boolean areItemStacksEqual(ItemStack stackA, ItemStack stackB) {
        // Matches on the same item, the same metadata when the item has subtypes, and equal NBT
        // tags; stack sizes are not compared.
        return stackB.func_77973_b() == stackA.func_77973_b() && (!stackA.func_77981_g() || stackA.func_77960_j() == stackB.func_77960_j()) && ItemStack.func_77970_a(stackA, stackB);
    }

}
