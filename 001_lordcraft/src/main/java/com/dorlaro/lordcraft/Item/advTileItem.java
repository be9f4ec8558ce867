/*
 * Turns one registered item into 27 numbered variants, each with its own name suffix and inventory
 * model. func_77667_c appends "_" and the stack's func_77960_j value to the base name.
 * func_150895_a lists one stack for each value from 0 to 26. initModel registers a model location
 * for each of those 27 suffixes. It then installs a mesh definition that builds each stack's
 * location from the stack's own name string. The suffix range is hard-coded in both methods, so
 * adding or removing a variant means editing the creative list and the location array together.
 */
package com.dorlaro.lordcraft.Item;

import java.util.List;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class advTileItem extends basicItem {
	/**
	 * Copied from the constructor argument; the 27-variant counts in this class are fixed and do
	 * not depend on it.
	 */
	public int num = 0;
	
	/**
	 * super runs first, so by the time func_77627_a and num are set, the item is already stored in
	 * MainClass.items and registered.
	 */
	public advTileItem(EItems item, int num, int tab) {
		super(item, tab);
		this.func_77627_a(true);
		this.num = num;
	}
	
	/**
	 * For an item whose func_77658_a() is "item.adv_tile" and a stack whose func_77960_j() is 3,
	 * this yields "item.adv_tile_3".
	 */
	public String func_77667_c(ItemStack stack) {
		return super.func_77658_a() + "_" + stack.func_77960_j();
	}
	
	/**
	 * Adds 27 single-item stacks built with values 0 through 26, in ascending order, whatever tab
	 * is passed in; these values must match the _0 to _26 suffixes registered in initModel.
	 */
	public void func_150895_a(Item itemIn, CreativeTabs tab, List subItems) {
		subItems.add(new ItemStack(itemIn, 1, 0));
		subItems.add(new ItemStack(itemIn, 1, 1));
		subItems.add(new ItemStack(itemIn, 1, 2));
		subItems.add(new ItemStack(itemIn, 1, 3));
		subItems.add(new ItemStack(itemIn, 1, 4));
		subItems.add(new ItemStack(itemIn, 1, 5));
		subItems.add(new ItemStack(itemIn, 1, 6));
		subItems.add(new ItemStack(itemIn, 1, 7));
		subItems.add(new ItemStack(itemIn, 1, 8));
		subItems.add(new ItemStack(itemIn, 1, 9));
		subItems.add(new ItemStack(itemIn, 1, 10));
		subItems.add(new ItemStack(itemIn, 1, 11));
		subItems.add(new ItemStack(itemIn, 1, 12));
		subItems.add(new ItemStack(itemIn, 1, 13));
		subItems.add(new ItemStack(itemIn, 1, 14));
		subItems.add(new ItemStack(itemIn, 1, 15));
		subItems.add(new ItemStack(itemIn, 1, 16));
		subItems.add(new ItemStack(itemIn, 1, 17));
		subItems.add(new ItemStack(itemIn, 1, 18));
		subItems.add(new ItemStack(itemIn, 1, 19));
		subItems.add(new ItemStack(itemIn, 1, 20));
		subItems.add(new ItemStack(itemIn, 1, 21));
		subItems.add(new ItemStack(itemIn, 1, 22));
		subItems.add(new ItemStack(itemIn, 1, 23));
		subItems.add(new ItemStack(itemIn, 1, 24));
		subItems.add(new ItemStack(itemIn, 1, 25));
		subItems.add(new ItemStack(itemIn, 1, 26));
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void initModel() {
		try {
			// Registers 27 inventory locations; for base name item.adv_tile they run from
			// lordcraft:adv_tile_0 to lordcraft:adv_tile_26, and each needs a matching model
			// resource.
			ModelBakery.registerItemVariants(this, new ResourceLocation[] {
					new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_0", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_1", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_2", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_3", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_4", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_5", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_6", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_7", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_8", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_9", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_10", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_11", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_12", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_13", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_14", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_15", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_16", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_17", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_18", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_19", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_20", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_21", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_22", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_23", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_24", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_25", "inventory")
					, new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_26", "inventory")
			});
			
			// Chooses a model per stack at render time by dropping the first five characters of
			// stack.func_77977_a(); when that string has func_77667_c's form, such as
			// item.adv_tile_3, the result is lordcraft:adv_tile_3, one of the locations registered
			// above.
			ModelLoader.setCustomMeshDefinition(this, new ItemMeshDefinition()
	        {
	        	@Override
	        	public ModelResourceLocation func_178113_a(ItemStack stack)
	        	{
	        		return new ModelResourceLocation("lordcraft:" + stack.func_77977_a().substring(5), "inventory");
	        	}
	        });
		} catch(Exception e) {}
	}
}
