/*
 * Registers the mod's recipes with JEI. Handlers route the custom shaped and shapeless recipes
 * into the vanilla crafting category, and two forge categories get their own handlers and recipe
 * lists. The blocks that open each category are registered, and recipe transfer is enabled for
 * both arcane table containers. The GUI helper taken from the registry is passed to each category
 * constructor so it can build its drawables.
 */
package com.dorlaro.lordcraft.Utils.JEI;

import com.dorlaro.lordcraft.Block.EBlocks;
import com.dorlaro.lordcraft.Block.TileEntity.advancedArcaneTableContainer;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneTableContainer;
import com.dorlaro.lordcraft.Utils.JEI.ArcaneForge.ForgeProcHandler;
import com.dorlaro.lordcraft.Utils.JEI.ArcaneForge.ForgeRecipeContainer;
import com.dorlaro.lordcraft.Utils.JEI.ArcaneForge.ForgeRecipeMaker;
import com.dorlaro.lordcraft.Utils.JEI.RuneForge.RuneProcHandler;
import com.dorlaro.lordcraft.Utils.JEI.RuneForge.RuneRecipeContainer;
import com.dorlaro.lordcraft.Utils.JEI.RuneForge.RuneRecipeMaker;

import javax.annotation.Nonnull;

import mezz.jei.api.BlankModPlugin;
import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.item.ItemStack;

@mezz.jei.api.JEIPlugin
public class JEIPlugin extends BlankModPlugin {

	@Override
	public void register(@Nonnull IModRegistry registry) {
		
		// These handlers let ShapedLordCrafting and ShapelessLordCrafting recipes appear in the
		// vanilla crafting category; the plugin adds no category of its own for them.
		registry.addRecipeHandlers(new IRecipeHandler[]{
				new ShapedLordCraftingHandler(),
				new ShapelessLordCraftingHandler()});
		
		IGuiHelper guiHelper = registry.getJeiHelpers().getGuiHelper();
		
		//Arcane Forge
		registry.addRecipeCategories(new ForgeProcHandler(guiHelper));
		//Rune Forge
		registry.addRecipeCategories(new RuneProcHandler(guiHelper));
		
		//Arcane Forge
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.ARCANE_FORGE.getBlock()), "Arcane Forge");
		//Rune Forge
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.RUNE_FORGE.getBlock()), "Rune Forge");
		
		//Arcane Forge
		registry.addRecipeHandlers(new ForgeRecipeContainer());
		//Rune Forge
		registry.addRecipeHandlers(new RuneRecipeContainer());
		
		// Transfer for these containers uses recipe slots 1-9 (the grid), then inventory from slot
		// 11, past the book slot 10; the advanced table's 27 storage slots come before the
		// player's 36.
		final IRecipeTransferRegistry recipeTransferRegistry = registry.getRecipeTransferRegistry();
		recipeTransferRegistry.addRecipeTransferHandler(arcaneTableContainer.class, "minecraft.crafting", 1, 9, 11, 36);
		// The inventory count is 63 rather than 36 because, as the comment above notes, the 27
		// storage slots come before the player's 36 inventory slots.
		recipeTransferRegistry.addRecipeTransferHandler(advancedArcaneTableContainer.class, "minecraft.crafting", 1, 9, 11, 63);
		
		// Both tables are listed as crafting stations for the vanilla crafting category, so
		// looking up either block shows all crafting recipes, including the mod's custom ones.
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.getBlock(EBlocks.ARCANE_TABLE)), "minecraft.crafting");
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.getBlock(EBlocks.ADV_ARCANE_TABLE)), "minecraft.crafting");
		
		//Add recipes
		registry.addRecipes(ForgeRecipeMaker.getRecipes(registry.getJeiHelpers()));
		registry.addRecipes(RuneRecipeMaker.getRecipes(registry.getJeiHelpers()));
		
	}

}
