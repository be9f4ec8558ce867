/*
 * Registers ore-processing recipes in one pass. Metal shards smelt into three ingots each.
 * MainClass.arcaneForging gains entries that map a pair of identical ore stacks to two shards,
 * plus two upgrade entries: a magic ingot with ROD_2 gives ROD_3, and a METAL block with CLAW_2
 * gives CLAW_3. Copper, tin, lead, silver and aluminium ingots come from cavecraft items when that
 * mod is loaded, and otherwise from the ore dictionary. Entries depend on what the ore dictionary
 * holds at the moment of the call, so ores registered afterwards get no recipe.
 */
package com.dorlaro.lordcraft.Utils.Recipes;

import com.dorlaro.lordcraft.Block.EBlocks;
import com.dorlaro.lordcraft.Item.EItems;
import com.dorlaro.lordcraft.MainClass;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

public class postInitCrafting {
	
	/**
	 * Its only effects are the smelting recipes and arcaneForging entries it adds.
	 */
	public static void init(){
		
		//  --Craftings  --
		
		GameRegistry.addSmelting(new ItemStack(EItems.SHARD_IRON.getItem()), new ItemStack(Items.field_151042_j, 3), 1.0F);
        // Like the iron line above, one gold shard smelts into three gold ingots and awards 1.0F
        // experience.
        GameRegistry.addSmelting(new ItemStack(EItems.SHARD_GOLD.getItem()), new ItemStack(Items.field_151043_k, 3), 1.0F);
		
		//  --Arcane Forging  --
		
		
		for(int i=0; i < OreDictionary.getOres("oreIron").size(); i++){
			// Each registered iron ore variant becomes its own entry. The key is a two-slot array
			// holding two copies of that ore, and the value is two iron shards, so three oreIron
			// entries add three keys.
			MainClass.arcaneForging.put(new ItemStack[]{OreDictionary.getOres("oreIron").get(i).func_77946_l(), OreDictionary.getOres("oreIron").get(i).func_77946_l()}, new ItemStack(EItems.SHARD_IRON.getItem(), 2));
		}

		
		// Same pattern for gold; the ore list is looked up again on each access, three times per
		// iteration.
		for(int i=0; i < OreDictionary.getOres("oreGold").size(); i++){
			MainClass.arcaneForging.put(new ItemStack[]{OreDictionary.getOres("oreGold").get(i).func_77946_l(), OreDictionary.getOres("oreGold").get(i).func_77946_l()}, new ItemStack(EItems.SHARD_GOLD.getItem(), 2));
		}
		
		
		//	--Moar Crafting  --
		
		if(Loader.isModLoaded("cavecraft")){
	    	// Cavecraft ingots are found by registry name, and the stack is built from whatever
	    	// Item that lookup returns.
	    	GameRegistry.addSmelting(new ItemStack(EItems.SHARD_COPPER.getItem()), new ItemStack(Item.func_111206_d("cavecraft:ingotCopper"), 3), 1.0F);
	    	GameRegistry.addSmelting(new ItemStack(EItems.SHARD_TIN.getItem()), new ItemStack(Item.func_111206_d("cavecraft:ingotTin"), 3), 1.0F);
	    	GameRegistry.addSmelting(new ItemStack(EItems.SHARD_LEAD.getItem()), new ItemStack(Item.func_111206_d("cavecraft:ingotLead"), 3), 1.0F);
	    	GameRegistry.addSmelting(new ItemStack(EItems.SHARD_SILVER.getItem()), new ItemStack(Item.func_111206_d("cavecraft:ingotSilver"), 3), 1.0F);
	    	GameRegistry.addSmelting(new ItemStack(EItems.SHARD_ALUMINIUM.getItem()), new ItemStack(Item.func_111206_d("cavecraft:ingotAluminium"), 3), 1.0F);
		} else {
			// Without cavecraft, the first ore dictionary ingot of each metal is used, keeping its
			// metadata so metadata-based variants give the right ingot. get(0) throws when nothing
			// is registered under that name. Each metal has its own try, so a missing metal skips
			// only its own recipe.
			try{
				GameRegistry.addSmelting(new ItemStack(EItems.SHARD_COPPER.getItem()), new ItemStack(
						OreDictionary.getOres("ingotCopper").get(0).func_77973_b(), 
						3, 
						OreDictionary.getOres("ingotCopper").get(0).func_77960_j()), 1.0F);
			} catch (Exception e){}
			try{
				GameRegistry.addSmelting(new ItemStack(EItems.SHARD_TIN.getItem()), new ItemStack(
						OreDictionary.getOres("ingotTin").get(0).func_77973_b(), 
						3, 
						OreDictionary.getOres("ingotTin").get(0).func_77960_j()), 1.0F);
			} catch (Exception e){}
			try{
				GameRegistry.addSmelting(new ItemStack(EItems.SHARD_LEAD.getItem()), new ItemStack(
						OreDictionary.getOres("ingotLead").get(0).func_77973_b(), 
						3, 
						OreDictionary.getOres("ingotLead").get(0).func_77960_j()), 1.0F);
			} catch (Exception e){}
			try{
				GameRegistry.addSmelting(new ItemStack(EItems.SHARD_SILVER.getItem()), new ItemStack(
						OreDictionary.getOres("ingotSilver").get(0).func_77973_b(), 
						3, 
						OreDictionary.getOres("ingotSilver").get(0).func_77960_j()), 1.0F);
			} catch (Exception e){}
			try{
				GameRegistry.addSmelting(new ItemStack(EItems.SHARD_ALUMINIUM.getItem()), new ItemStack(
						OreDictionary.getOres("ingotAluminum").get(0).func_77973_b(), 
						3, 
						OreDictionary.getOres("ingotAluminum").get(0).func_77960_j()), 1.0F);
			} catch (Exception e){}
		}
		
		// These ore loops run whether or not cavecraft is present. An ore name with no entries
		// yields an empty list, so its loop adds nothing.
		try{
			for(int i=0; i < OreDictionary.getOres("oreCopper").size(); i++){
				MainClass.arcaneForging.put(new ItemStack[]{OreDictionary.getOres("oreCopper").get(i).func_77946_l(), OreDictionary.getOres("oreCopper").get(i).func_77946_l()}, new ItemStack(EItems.SHARD_COPPER.getItem(), 2));
			}
		} catch (Exception e){ }
		
		try{
			for(int i=0; i < OreDictionary.getOres("oreTin").size(); i++){
				MainClass.arcaneForging.put(new ItemStack[]{OreDictionary.getOres("oreTin").get(i).func_77946_l(), OreDictionary.getOres("oreTin").get(i).func_77946_l()}, new ItemStack(EItems.SHARD_TIN.getItem(), 2));
			}
		} catch (Exception e){}
		
		try{
			for(int i=0; i < OreDictionary.getOres("oreLead").size(); i++){
				MainClass.arcaneForging.put(new ItemStack[]{OreDictionary.getOres("oreLead").get(i).func_77946_l(), OreDictionary.getOres("oreLead").get(i).func_77946_l()}, new ItemStack(EItems.SHARD_LEAD.getItem(), 2));
			}
		} catch (Exception e){}
		
		try{
			for(int i=0; i < OreDictionary.getOres("oreSilver").size(); i++){
				MainClass.arcaneForging.put(new ItemStack[]{OreDictionary.getOres("oreSilver").get(i).func_77946_l(), OreDictionary.getOres("oreSilver").get(i).func_77946_l()}, new ItemStack(EItems.SHARD_SILVER.getItem(), 2));
			}
		} catch (Exception e){}
		
		try{
			for(int i=0; i < OreDictionary.getOres("oreAluminum").size(); i++){
				// Aluminium shards are keyed on the oreAluminum name; copper, tin, lead and silver
				// follow the same two-ore-to-two-shard rule.
				MainClass.arcaneForging.put(new ItemStack[]{OreDictionary.getOres("oreAluminum").get(i).func_77946_l(), OreDictionary.getOres("oreAluminum").get(i).func_77946_l()}, new ItemStack(EItems.SHARD_ALUMINIUM.getItem(), 2));
			}
		} catch (Exception e){}
		
		
		
		
		
		//  Rod of Power 1 -> 2  
		
		// Magic Ingot + Rod of Power 1  
		MainClass.arcaneForging.put(new ItemStack[]{new ItemStack(EItems.MAGIC_INGOT.getItem()), new ItemStack(EItems.ROD_2.getItem())}, new ItemStack(EItems.ROD_3.getItem()));
		
		//  Talon of Making 1 -> 2  
		
		// Compressed Metal + Talon of Making 1  
		MainClass.arcaneForging.put(new ItemStack[]{new ItemStack(EBlocks.METAL.getBlock()), new ItemStack(EItems.CLAW_2.getItem())}, new ItemStack(EItems.CLAW_3.getItem()));
		
	} //Init.
	
}
