/*
 * Consumable item that, when used on the server and DataStorageHelper.openEye returns true, spawns
 * a WanderingSpirit near the player and uses up one item.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.Util.Entities.WanderingSpirit;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class VoidEye extends BasicItem{

	public VoidEye(String name) 
	{
		super(name, 1, 0);
	}

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
    {
    	ItemStack stack = playerIn.func_184586_b(handIn);
    	if(!worldIn.field_72995_K)
    		if(DataStorageHelper.openEye(playerIn)) {
    			WanderingSpirit spirit = new WanderingSpirit(worldIn);
    			// The spawn position is the player's coordinates minus 1.5 times the x and z of
    			// func_70040_Z, and one higher on y.
    			spirit.func_70107_b(playerIn.func_226277_ct_() - playerIn.func_70040_Z().field_72450_a * 1.5, playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_() - playerIn.func_70040_Z().field_72449_c * 1.5);
    			worldIn.func_217376_c(spirit);
    			// The stack shrinks only after a successful openEye; a false result leaves it
    			// intact.
    			stack.func_190918_g(1);
    		}

    	
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
