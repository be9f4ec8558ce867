/*
 * Extends the vanilla shapeless recipe with a research, an element number and a void flag, and
 * matches only in an ArcaneCraftingInventory. The nested Serializer builds it from JSON, with the
 * ingredient count bounded by the LordShapedRecipe grid limits, and writes and reads it over the
 * network in one fixed field order. The IArcaneCraftingRecipe getters expose the extra fields and
 * a fixed 3 by 3 grid.
 */
package com.dorlaro.lordcraft.Util.Recipes;

import com.dorlaro.lordcraft.Blocks.ArcaneWorkbench.ArcaneCraftingInventory;
import com.dorlaro.lordcraft.Research.EResearch;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.item.crafting.ShapelessRecipe;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class LordShapelessRecipe extends ShapelessRecipe implements IArcaneCraftingRecipe
{
	
	/**
	 * Used as the serializer's registry path in the lordcraft namespace.
	 */
	public static final String TYPE_ID = "crafting_shapeless";
	public static final Serializer SERIALIZER = new Serializer();
	
	public EResearch research;
	public boolean needsVoid;
	public int element;

	public LordShapelessRecipe(ResourceLocation id, String group, ItemStack output, NonNullList<Ingredient> ingredients, EResearch research, int element, boolean needsVoid)
	{
		super(id, group, output, ingredients);
		this.research = research;
		this.element = element;
		this.needsVoid = needsVoid;
	}

	@Override
	public IRecipeSerializer<?> func_199559_b()
	{
		return SERIALIZER;
	}
	
	@Override
	public boolean func_77569_a(CraftingInventory inv, World world)
	{
		// The instanceof test comes first, so any other crafting inventory fails even when the
		// ingredients fit.
		return (inv instanceof ArcaneCraftingInventory && super.func_77569_a(inv, world)); 
	}
	
	public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<LordShapelessRecipe> {
		public Serializer()
		{
	        this.setRegistryName("lordcraft", TYPE_ID);
	     }

		/**
		 * The defaults are an empty group and research, element 0 and void false. After empty
		 * entries are dropped, the ingredient list must hold at least one entry and at most
		 * LordShapedRecipe.MAX_WIDTH times MAX_HEIGHT, or a JsonParseException is thrown.
		 */
		public LordShapelessRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
			String s = JSONUtils.func_151219_a(json, "group", "");
			String res = JSONUtils.func_151219_a(json, "research", "");
			int element = JSONUtils.func_151208_a(json, "element", 0);
			boolean needsVoid = JSONUtils.func_151209_a(json, "void", false);
			NonNullList<Ingredient> nonnulllist = readIngredients(JSONUtils.func_151214_t(json, "ingredients"));
			if (nonnulllist.isEmpty()) {
				throw new JsonParseException("No ingredients for shapeless recipe");
			} else if (nonnulllist.size() > LordShapedRecipe.MAX_WIDTH * LordShapedRecipe.MAX_HEIGHT) {
				throw new JsonParseException("Too many ingredients for shapeless recipe the max is " + (LordShapedRecipe.MAX_WIDTH * LordShapedRecipe.MAX_HEIGHT));
			} else {
				// The result is read with the vanilla shaped recipe item reader, not with a
				// deserializeItem helper.
				ItemStack itemstack = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "result"));
				return new LordShapelessRecipe(recipeId, s, itemstack, nonnulllist, EResearch.getResearch(res), element, needsVoid);
			}
		}

		private static NonNullList<Ingredient> readIngredients(JsonArray ingredientArray) {
			NonNullList<Ingredient> nonnulllist = NonNullList.func_191196_a();

			for(int i = 0; i < ingredientArray.size(); ++i) {
				Ingredient ingredient = Ingredient.func_199802_a(ingredientArray.get(i));
				if (!ingredient.func_203189_d()) nonnulllist.add(ingredient); 
			}
			return nonnulllist;
		} 

		/**
		 * Mirrors func_199427_a_: the group (up to 32767 characters), the ingredient count, the
		 * research index, the element, the void flag, each ingredient, then the output.
		 */
		public LordShapelessRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
			String s = buffer.func_150789_c(32767);
			int i = buffer.func_150792_a();

			int res = buffer.readInt();
			int element = buffer.func_150792_a();
			boolean needsVoid = buffer.readBoolean();
			NonNullList<Ingredient> nonnulllist = NonNullList.func_191197_a(i, Ingredient.field_193370_a);

			for(int j = 0; j < nonnulllist.size(); ++j) {
				nonnulllist.set(j, Ingredient.func_199566_b(buffer));
			}

			ItemStack itemstack = buffer.func_150791_c();
			// -1 becomes no research; any other value indexes EResearch.cached(), so both sides
			// need the same enum order.
			return new LordShapelessRecipe(recipeId, s, itemstack, nonnulllist, res == -1 ? null : EResearch.cached()[res], element, needsVoid);
		}

		public void func_199427_a_(PacketBuffer buffer, LordShapelessRecipe recipe) {
			buffer.func_180714_a(recipe.func_193358_e());
			// The ingredient count is written before the research and element, which is why the
			// reader holds it in i until it builds the list.
			buffer.func_150787_b(recipe.func_192400_c().size());
			buffer.writeInt(recipe.research == null ? -1 : recipe.research.ordinal());
			buffer.func_150787_b(recipe.element);
			buffer.writeBoolean(recipe.needsVoid);

			for(Ingredient ingredient : recipe.func_192400_c()) {
				ingredient.func_199564_a(buffer);
			}

			buffer.func_150788_a(recipe.func_77571_b());
		}
}

	@Override
	public EResearch getResearch()
	{
		return this.research;
	}

	@Override
	public int getElement()
	{
		return this.element;
	}

	@Override
	public boolean voidRecipe()
	{
		return needsVoid;
	}

	/**
	 * Reports a 3 by 3 grid whatever the number of ingredients; getRHeight does the same.
	 */
	@Override
	public int getRWidth()
	{
		return 3;
	}

	@Override
	public int getRHeight()
	{
		return 3;
	} 

}
