/*
 * Defines a ritual recipe: one to nine reagents tied to an ERitual, producing an output stack and
 * carrying an optional research. The nested Serializer reads it from JSON and sends it over the
 * network, with the research and the ritual as ordinals. getRecipe gathers the non-empty stacks of
 * a RitualTE. It then picks the first recipe of RITUAL_RECIPE_TYPE with the same ritual, the same
 * reagent count and every reagent found among those stacks.
 */
package com.dorlaro.lordcraft.Util.Recipes;

import com.dorlaro.lordcraft.Blocks.Ritual.ERitual;
import com.dorlaro.lordcraft.Blocks.Ritual.RitualTE;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class RitualRecipe implements IRecipe<IInventory>, IResearchCraftingRequirement
{
	/**
	 * getRecipe looks recipes up by this type, so a ritual recipe is found only when it reports
	 * this instance.
	 */
	public static final IRecipeType<RitualRecipe> RITUAL_RECIPE_TYPE = new RitualRecipeType();
	public static final String TYPE_ID = "ritual";
	public static final Serializer SERIALIZER = new RitualRecipe.Serializer();

	public NonNullList<Ingredient> reagent;
	public ItemStack output;
	public EResearch research;
	/**
	 * Compared by identity in getRecipe, so a recipe matches only the ritual passed in.
	 */
	public ERitual ritual;
	
	private ResourceLocation id;


	public RitualRecipe(ResourceLocation id, ERitual ritual, NonNullList<Ingredient> reagent, ItemStack output, EResearch research)
	{
		this.id = id;
		this.ritual = ritual; 
		this.reagent = reagent;
		this.output = output;
		this.research = research;
	}

	@Override
	public boolean func_77569_a(IInventory inv, World worldIn)
	{
		return false;
	}

	@Override
	public ItemStack func_77572_b(IInventory inv)
	{
		return func_77571_b();
	}

	public boolean func_194133_a(int width, int height)
	{
		return true;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return output;
	}

	@Override
	public ResourceLocation func_199560_c()
	{
		return id;
	}

	@Override
	public IRecipeSerializer<?> func_199559_b()
	{
		return SERIALIZER;
	}

	@Override
	public IRecipeType<?> func_222127_g()
	{
		return RITUAL_RECIPE_TYPE;
	}

	/**
	 * The registry lookup is there so an unknown item id fails with JsonSyntaxException. A data
	 * tag is rejected, and CraftingHelper builds the returned stack.
	 */
	public static ItemStack deserializeItem(JsonObject object) {
		String s = JSONUtils.func_151200_h(object, "item");
		Item item = Registry.field_212630_s.func_241873_b(new ResourceLocation(s)).orElseThrow(() -> {
			return new JsonSyntaxException("Unknown item '" + s + "'");
		});
		if (object.has("data")) {
			throw new JsonParseException("Disallowed data tag found");
		} else {
			JSONUtils.func_151208_a(object, "count", 1);
			return CraftingHelper.getItemStack(object, true);           
		}
	}
	
	@Override
	public EResearch getResearch()
	{
		return research;
	}
	
	public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<RitualRecipe>
	{
		public Serializer() {
			this.setRegistryName("lordcraft", TYPE_ID);
		}
		
		/**
		 * The research and ritual names default to empty strings before EResearch.getResearch and
		 * ERitual.getRitual resolve them. After empty entries are dropped, there must be 1 to 9
		 * reagents; a tenth throws JsonParseException.
		 */
		@Override
		public RitualRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json)
		{
			String research = JSONUtils.func_151219_a(json, "research", "");
			String ritual = JSONUtils.func_151219_a(json, "ritual", "");

			NonNullList<Ingredient> reagent = readIngredients(json.getAsJsonArray("reagents"));
			if (reagent.isEmpty()) {
				throw new JsonParseException("No ingredients for recipe");
			} else if (reagent.size() > 9) {
				throw new JsonParseException("Recipe cannot exceed 9 reagents!");
			}
			
			ItemStack itemstack = deserializeItem(JSONUtils.func_152754_s(json, "result"));
			return new RitualRecipe(recipeId, ERitual.getRitual(ritual), reagent, itemstack, EResearch.getResearch(research));
		}
		
		/**
		 * Drops empty ingredients, so the limits above count only the entries that are kept.
		 */
		private static NonNullList<Ingredient> readIngredients(JsonArray ingredientArray) {
			NonNullList<Ingredient> nonnulllist = NonNullList.func_191196_a();

			for(int i = 0; i < ingredientArray.size(); ++i) {
				Ingredient ingredient = Ingredient.func_199802_a(ingredientArray.get(i));

				if (!ingredient.func_203189_d()) {
					nonnulllist.add(ingredient);
				}
			}
			return nonnulllist;
		}

		/**
		 * Reads in the order func_199427_a_ writes: the research index, the ritual ordinal, the
		 * output, the reagent count, then each reagent.
		 */
		@Override
		@Nullable
		public RitualRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer)
		{
			int res = buffer.readInt();
			int rit = buffer.readInt();

			ItemStack stack = buffer.func_150791_c();
			int size = buffer.readInt();
			NonNullList<Ingredient> reagent = NonNullList.func_191197_a(size, Ingredient.field_193370_a);
			for(int i = 0; i < size; ++i)
			{
				reagent.set(i, Ingredient.func_199566_b(buffer));
			}
			// Research -1 becomes null. Both ordinals index the cached enum arrays, so both sides
			// need the same enum order.
			return new RitualRecipe(recipeId, ERitual.cached()[rit], reagent, stack, res == -1 ? null : EResearch.cached()[res]);
		}

		@Override
		public void func_199427_a_(PacketBuffer buffer, RitualRecipe recipe)
		{
			buffer.writeInt(recipe.research == null ? -1 : recipe.research.ordinal());
			// The ritual is sent as a plain ordinal.
			buffer.writeInt(recipe.ritual.ordinal());
			buffer.func_150788_a(recipe.output);
			buffer.writeInt(recipe.reagent.size());
			
			for (Ingredient ingredient : recipe.reagent)
			{
				ingredient.func_199564_a(buffer);
			}
		}
	}
	
	/**
	 * Copies only the non-empty stacks, so empty slots don't count toward the reagent total, then
	 * matches against te.ritual.
	 */
	public static RitualRecipe getRecipe(RitualTE te)
	{
		ERitual ritual = te.ritual;
		List<ItemStack> stacks = te.stacks;
		List<ItemStack> working = new ArrayList<>(stacks.size());
		for (int i = 0; i < stacks.size(); i++)
		{
			ItemStack stack = stacks.get(i);
			if (!stack.func_190926_b()) working.add(stack);
		}
		return getRecipe(te, ritual, working);
	}

	public static RitualRecipe getRecipe(RitualTE te, ERitual ritual, List<ItemStack> stacks)
	{
		// Recipes are tried in the order this list returns them, and the first full match wins.
		List<RitualRecipe> r = te.func_145831_w().func_199532_z().func_241447_a_(RITUAL_RECIPE_TYPE);
		for (RitualRecipe recipe : r)
		{
			boolean matches = true; 
			if (recipe.ritual != ritual) continue;
			for (Ingredient stack : recipe.reagent)
			{
				// Each reagent is checked against the whole stack list, and nothing is removed
				// from the list between checks.
				if (!ModHelper.listContainsAnyStack(stacks, stack))
				{
					matches = false;
					break;
				}
			}
			// The size check makes extra items fail the match: with three reagents, four non-empty
			// stacks fail even if all three reagents are found. Returns null when no recipe
			// passes.
			if (matches && stacks.size() == recipe.reagent.size()) return recipe;
		}
		return null;
	}
}
