/*
 * Bundles an input stack, an output stack and an EResearch into one object that can stand where a
 * raw IRecipe is expected. The constructor stores all three as given. Of the IRecipe methods, only
 * the output and a fixed id in the lordcraft namespace carry data; the rest return false or null.
 */
package com.dorlaro.lordcraft.Util.Recipes;

import com.dorlaro.lordcraft.Research.EResearch;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class AltarRecipe implements IRecipe
{

	public ItemStack in;
	public ItemStack out;
	public EResearch research;

	public AltarRecipe(ItemStack in, ItemStack out, EResearch research)
	{
		this.in = in;
		this.out = out;
		this.research = research;
	}

	@Override
	public boolean func_77569_a(IInventory inv, World world)
	{
		return false;
	}

	@Override
	public ItemStack func_77572_b(IInventory p_77572_1_)
	{
		return null;
	}

	@Override
	public boolean func_194133_a(int p_194133_1_, int p_194133_2_)
	{
		return false;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return out;
	}

	@Override
	public ResourceLocation func_199560_c()
	{
		// A new ResourceLocation is built on each call, so every instance reports the same id.
		return new ResourceLocation("lordcraft", "altar_recipe"); 
	}

	@Override
	public IRecipeSerializer<?> func_199559_b()
	{
		return null;
	}

	@Override
	public IRecipeType<?> func_222127_g()
	{
		return null;
	}

}
