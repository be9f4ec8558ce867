/*
 * Registers this mod's recipe displays with JEI. registerCategories adds the arcane, basin and
 * altar categories, plus one ritual category for each ERitual.cached() entry whose ritual is a
 * CraftingRitual. registerRecipes and registerRecipeCatalysts repeat that same test, so every
 * ritual category gets its recipes and catalysts under the ID from RitualRecipeCategory.getID.
 * Recipe lists come from the client world's recipe manager, except altar recipes, which are built
 * from item tags. Crafting recipes that carry a research requirement are listed under the arcane
 * category and hidden from vanilla crafting once the runtime is ready.
 */
package com.dorlaro.lordcraft.Util.JEI;

import com.dorlaro.lordcraft.Blocks.Altar.AltarTE;
import com.dorlaro.lordcraft.Blocks.ArcaneWorkbench.ArcaneWorkbenchContBig;
import com.dorlaro.lordcraft.Blocks.ArcaneWorkbench.ArcaneWorkbenchContSmall;
import com.dorlaro.lordcraft.Blocks.Ritual.CraftingRitual;
import com.dorlaro.lordcraft.Blocks.Ritual.ERitual;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Util.Recipes.AltarRecipe;
import com.dorlaro.lordcraft.Util.Recipes.BasinRecipe;
import com.dorlaro.lordcraft.Util.Recipes.IResearchCraftingRequirement;
import com.dorlaro.lordcraft.Util.Recipes.RitualRecipe;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaRecipeCategoryUid;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

@JeiPlugin
public class LordPlugin implements IModPlugin{

	@Override
	public ResourceLocation getPluginUid() {
		return new ResourceLocation("lordcraft", "jei");
	}

	@Override
	public void registerCategories(IRecipeCategoryRegistration registry) {
		
		registry.addRecipeCategories(
				new ArcaneRecipeCategory(registry.getJeiHelpers()),
				new BasinRecipeCategory(registry.getJeiHelpers()),
				new AltarRecipeCategory(registry.getJeiHelpers())
				);
		
		for (ERitual ritual: ERitual.cached()) {
			if (ritual.getRitual() instanceof CraftingRitual)
				registry.addRecipeCategories(new RitualRecipeCategory(registry.getJeiHelpers(), ritual));
		}
		
	}
	
	@Override
	public void registerRecipes(IRecipeRegistration registry) {
		World world = Minecraft.func_71410_x().field_71441_e;
		
		List<ICraftingRecipe> recipes = world.func_199532_z().func_241447_a_(IRecipeType.field_222149_a);
		// Only recipes implementing IResearchCraftingRequirement are kept. onRuntimeAvailable
		// hides this same set from vanilla crafting, so each such recipe shows only under the
		// arcane category.
		recipes = recipes.stream().filter(r -> r instanceof IResearchCraftingRequirement).collect(Collectors.toList());
		
		registry.addRecipes(recipes, ArcaneRecipeCategory.ID);
		
		List<BasinRecipe> basinRecipes = world.func_199532_z().func_241447_a_(BasinRecipe.BASIN_RECIPE_TYPE);
		registry.addRecipes(basinRecipes, BasinRecipeCategory.ID);
		
		List<RitualRecipe> ritualRecipes = world.func_199532_z().func_241447_a_(RitualRecipe.RITUAL_RECIPE_TYPE);
		for (ERitual ritual: ERitual.cached()) {
			if (ritual.getRitual() instanceof CraftingRitual) {
				// Each ritual filters its own copy, which leaves ritualRecipes intact for the next
				// ritual. Matching compares ritual references, and a recipe whose ritual is not a
				// CraftingRitual is never registered.
				List<RitualRecipe> subsetRecipes = new LinkedList<>(ritualRecipes);
				subsetRecipes.removeIf(r -> r.ritual != ritual);
				registry.addRecipes(subsetRecipes, RitualRecipeCategory.getID(ritual));
			}
		}
		
		List<AltarRecipe> altarRecipes = new LinkedList<>();
		// The index mat ties each genType tag to its output and research through AltarTE.getOutput
		// and AltarTE.getResearch, so the order of genType matters.
		for (int mat = 0; mat < AltarTE.genType.length; mat++) {
			ResourceLocation loc = AltarTE.genType[mat];
			List<Item> items = ItemTags.func_199903_a().func_241834_b(loc).func_230236_b_();
			
			// One AltarRecipe is made per tagged item, so an item found in two tags yields one
			// recipe for each tag.
			for (Item i: items)
				altarRecipes.add(new AltarRecipe(new ItemStack(i), AltarTE.getOutput(i, mat), AltarTE.getResearch(mat)));

		}
		registry.addRecipes(altarRecipes, AltarRecipeCategory.ID);
	}
	
	@Override
	public void registerRecipeTransferHandlers(IRecipeTransferRegistration registration) {
		// Recipe slots start at container index 1 and span 9. Player inventory starts at 10 and
		// spans 36 in the small container and 54 in the big one. Vanilla and arcane recipes both
		// transfer into the same grid.
		registration.addRecipeTransferHandler(ArcaneWorkbenchContSmall.class, VanillaRecipeCategoryUid.CRAFTING, 1, 9, 10, 36);
		registration.addRecipeTransferHandler(ArcaneWorkbenchContSmall.class, ArcaneRecipeCategory.ID, 1, 9, 10, 36);
		
		registration.addRecipeTransferHandler(ArcaneWorkbenchContBig.class, VanillaRecipeCategoryUid.CRAFTING, 1, 9, 10, 54);
		registration.addRecipeTransferHandler(ArcaneWorkbenchContBig.class, ArcaneRecipeCategory.ID, 1, 9, 10, 54);
	}

	@Override
	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
		// The three workbenches are catalysts for both vanilla crafting and the arcane category.
		registration.addRecipeCatalyst(new ItemStack(ModBlocks.WORKBENCH_BASIC), VanillaRecipeCategoryUid.CRAFTING);
		registration.addRecipeCatalyst(new ItemStack(ModBlocks.WORKBENCH_ADV), VanillaRecipeCategoryUid.CRAFTING);
		registration.addRecipeCatalyst(new ItemStack(ModBlocks.WORKBENCH_VOID), VanillaRecipeCategoryUid.CRAFTING);
		
		registration.addRecipeCatalyst(new ItemStack(ModBlocks.WORKBENCH_BASIC), ArcaneRecipeCategory.ID);
		registration.addRecipeCatalyst(new ItemStack(ModBlocks.WORKBENCH_ADV), ArcaneRecipeCategory.ID);
		registration.addRecipeCatalyst(new ItemStack(ModBlocks.WORKBENCH_VOID), ArcaneRecipeCategory.ID);
		
		registration.addRecipeCatalyst(new ItemStack(ModBlocks.ARCANE_BASIN), BasinRecipeCategory.ID);
		registration.addRecipeCatalyst(new ItemStack(ModBlocks.SKY_BASIN), BasinRecipeCategory.ID);
		
		registration.addRecipeCatalyst(new ItemStack(ModBlocks.LORDIC_ALTAR), AltarRecipeCategory.ID);
		
		// Every crafting ritual accepts chalk, arcane chalk and the ritual circle; only FUSION
		// also lists the forge.
		for (ERitual ritual: ERitual.cached()) {
			if (ritual.getRitual() instanceof CraftingRitual) {
				ResourceLocation ID = RitualRecipeCategory.getID(ritual);
				registration.addRecipeCatalyst(new ItemStack(ModItems.CHALK), ID);
				registration.addRecipeCatalyst(new ItemStack(ModItems.CHALK_ARCANA), ID);
				registration.addRecipeCatalyst(new ItemStack(ModBlocks.RITUAL_CIRCLE), ID);
				if (ritual == ERitual.FUSION)
					registration.addRecipeCatalyst(new ItemStack(ModBlocks.FORGE), ID);
			}
		}
	}
	
	// hides research-gated crafting recipes from the vanilla crafting category
	@Override
	public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
		World world = Minecraft.func_71410_x().field_71441_e;
		
		// Uses the same recipe type and filter as registerRecipes, so the hidden set matches what
		// the arcane category shows.
		List<ICraftingRecipe> recipes = world.func_199532_z().func_241447_a_(IRecipeType.field_222149_a);
		recipes.stream().filter(r -> r instanceof IResearchCraftingRequirement).forEach(r -> jeiRuntime.getRecipeManager().hideRecipe(r, VanillaRecipeCategoryUid.CRAFTING));
	}
}
