/*
 * Defines the basin recipe: ordered reagents with one color per reagent, a collector ingredient,
 * an output stack with an amount, an optional research and a sky flag. The nested Serializer
 * builds recipes from JSON, checking the amount and padding the colors. It also writes and reads
 * them over the network, and both sides must keep the same field order. getSubset narrows a recipe
 * list to those whose ingredient at a given reagent position accepts a stack.
 */
package com.dorlaro.lordcraft.Util.Recipes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.LinkedList;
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

public class BasinRecipe implements IRecipe<IInventory>, IResearchCraftingRequirement
{
	/**
	 * One shared instance, returned by every basin recipe as its type.
	 */
	public static final IRecipeType<BasinRecipe> BASIN_RECIPE_TYPE = new BasinRecipeType();
	/**
	 * Used both as the serializer's registry path and inside the type's name.
	 */
	public static final String TYPE_ID = "basin";
	public static final Serializer SERIALIZER = new BasinRecipe.Serializer();
	
	/**
	 * Order matters: getSubset tests the ingredient at a given index, and color holds the entry
	 * for each reagent at the same index.
	 */
	public NonNullList<Ingredient> reagent;
	public Ingredient collector;
	public ItemStack output;
	/**
	 * Kept within 1 to 64 when read from JSON, and sent over the network as a var int.
	 */
	public int amount;
	public List<Integer> color;
	/**
	 * When true, getSubset leaves this recipe out unless the caller asks for sky recipes.
	 */
	public boolean skyBasin;
	public EResearch research;
	
	private ResourceLocation id;

	public BasinRecipe(ResourceLocation id, NonNullList<Ingredient> reagent, Ingredient collector, ItemStack output, int amount, List<Integer> color, EResearch research, boolean skyBasin)
	{
		this.id = id;
		this.reagent = reagent;
		this.collector = collector;
		this.output = output;
		this.amount = amount;
		this.research = research;
		this.color = color;
		this.skyBasin = skyBasin;
	}
	
	public BasinRecipe(ResourceLocation id, NonNullList<Ingredient> reagent, Ingredient collector, ItemStack output, int amount, List<Integer> color, EResearch research)
	{
		this(id, reagent, collector, output, amount, color, research, false);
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
		return BASIN_RECIPE_TYPE;
	}
	
	/**
	 * The registry lookup is there so an unknown item id fails with JsonSyntaxException. A data
	 * tag is rejected. CraftingHelper builds the stack, which then takes the JSON count, or 1 if
	 * none is given.
	 */
	public static ItemStack deserializeItem(JsonObject object) {
		String s = JSONUtils.func_151200_h(object, "item");
		Item item = Registry.field_212630_s.func_241873_b(new ResourceLocation(s)).orElseThrow(() -> {
			return new JsonSyntaxException("Unknown item '" + s + "'");
		});
		if (object.has("data")) {
			throw new JsonParseException("Disallowed data tag found");
		} else {
			int i = JSONUtils.func_151208_a(object, "count", 1);
			ItemStack stack = CraftingHelper.getItemStack(object, true);
			stack.func_190920_e(i);
			return stack;
		}
	}

	@Override
	public EResearch getResearch()
	{
		return research;
	}
	
	public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<BasinRecipe>
	{
	    public Serializer() {
	        this.setRegistryName("lordcraft", TYPE_ID);
	     }

		/**
		 * Research, amount and sky are optional and have defaults, and an amount of 0 or 65
		 * throws. Reagents are read before colors because the color list is padded to the reagent
		 * count.
		 */
		@Override
		public BasinRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json)
		{
			String research = JSONUtils.func_151219_a(json, "research", "");
			int amount = JSONUtils.func_151208_a(json, "amount", 1);
			boolean skyBasin = JSONUtils.func_151209_a(json, "sky", false);
			if (amount < 1 || amount > 64) throw new JsonParseException("Amount value must be between 1-64");
			
			NonNullList<Ingredient> reagent = readIngredients(json.getAsJsonArray("reagents"));
			// Example: three reagents and colors [7] give [7, 7, 7]; with no colors array, the
			// list stays empty.
			List<Integer> color = readColors(json.getAsJsonArray("colors"), reagent.size());
			Ingredient collector = Ingredient.func_199802_a(json.get("collector"));
			ItemStack itemstack = deserializeItem(JSONUtils.func_152754_s(json, "result"));
			return new BasinRecipe(recipeId, reagent, collector, itemstack, amount, color, EResearch.getResearch(research), skyBasin);
		}
		
		/**
		 * Empty ingredients are skipped, so reagent indices count only the entries that are kept.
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
		
		// Missing colors are filled with the last given color
		private static List<Integer> readColors(JsonArray array, int len)
		{
			List<Integer> list = new ArrayList<>(len);
			if (array != null)
			{
				int aSize = array.size();
				int lastColour = 0;
				for(int i = 0; i < aSize; ++i)
				{
					Integer val = array.get(i).getAsInt();
					list.add(val);
				}
				lastColour = list.get(aSize - 1).intValue();
				for(int i = aSize; i < len; ++i)
				{
					list.add(lastColour);
				}
			}
			return list;
		}

		/**
		 * The fields are read in the exact order func_199427_a_ writes them, so any change to one
		 * side has to be mirrored in the other.
		 */
		@Override
		@Nullable
		public BasinRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer)
		{
			int amount = buffer.func_150792_a();
			int res = buffer.readInt();
			boolean sky = buffer.readBoolean();
			Ingredient collector = Ingredient.func_199566_b(buffer);
			ItemStack stack = buffer.func_150791_c();
			// The color count is taken from the reagent size, and the writer sends exactly that
			// many colors.
			int size = buffer.readInt();
			NonNullList<Ingredient> reagent = NonNullList.func_191197_a(size, Ingredient.field_193370_a);
			for(int i = 0; i < size; ++i)
			{
				reagent.set(i, Ingredient.func_199566_b(buffer));
			}
			List<Integer> color = new ArrayList<>(size);
			for(int i = 0; i < size; ++i)
			{
				color.add(buffer.readInt());
			}
			// Research -1 means none; any other value indexes EResearch.cached(), so both sides
			// need the same enum order.
			return new BasinRecipe(recipeId, reagent, collector, stack, amount, color, res == -1 ? null : EResearch.cached()[res], sky);
		}

		@Override
		public void func_199427_a_(PacketBuffer buffer, BasinRecipe recipe)
		{
			buffer.func_150787_b(recipe.amount);
			// Research travels as its ordinal, with -1 for no research.
			buffer.writeInt(recipe.research == null ? -1 : recipe.research.ordinal());
			buffer.writeBoolean(recipe.skyBasin);
			recipe.collector.func_199564_a(buffer);
			buffer.func_150788_a(recipe.output);
			buffer.writeInt(recipe.reagent.size());
			
			for (Ingredient ingredient : recipe.reagent)
			{
				ingredient.func_199564_a(buffer);
			}
			// One color is written per reagent, and a reagent with no stored color is sent as 0. A
			// recipe read from JSON without colors therefore arrives with all colors 0, and colors
			// beyond the reagent count are dropped.
			for (int i = 0; i < recipe.reagent.size(); ++i)
			{
				buffer.writeInt(i < recipe.color.size() ? recipe.color.get(i) : 0);
			}
		}
		
	}
	
	/**
	 * Returns a new list; an empty stack gives an empty list. Example: with index 2, a two-reagent
	 * recipe is skipped, and a sky recipe is skipped unless sky is true.
	 */
	public static List<BasinRecipe> getSubset(List<BasinRecipe> recipes, int index, ItemStack stack, boolean sky)
	{
		if (stack.func_190926_b()) return new LinkedList<>();
		
		List<BasinRecipe> subset = new LinkedList<>();
		for (BasinRecipe recipe : recipes)
		{
			if (!sky && recipe.skyBasin) continue;
			if (recipe.reagent.size() <= index) continue;
			if (recipe.reagent.get(index).test(stack)) subset.add(recipe);
		}
		return subset;
	}
}
