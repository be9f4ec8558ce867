/*
 * Reads arcane workbench shaped recipes from JSON and from the network, and keeps research,
 * element and void flags beside the parent shaped recipe. The JSON path reads the pattern text,
 * trims blank rows and columns from it, then builds a row-major ingredient list sized width times
 * height. The network path writes and reads the same fields in one fixed order. Matching runs the
 * parent's shape check only after the grid is found to be an ArcaneCraftingInventory, and the
 * getters at the end hand the extra fields to IArcaneCraftingRecipe users.
 */
package com.dorlaro.lordcraft.Util.Recipes;

import com.dorlaro.lordcraft.Blocks.ArcaneWorkbench.ArcaneCraftingInventory;
import com.dorlaro.lordcraft.Research.EResearch;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * A shaped recipe that only matches inside the arcane workbench and carries research, element
 * and void needs.
 */
public class LordShapedRecipe extends ShapedRecipe implements IArcaneCraftingRecipe
{
	/**
	 * Registry path of the serializer; with the namespace set in its constructor it becomes
	 * lordcraft:crafting_shaped.
	 */
	public static final String TYPE_ID = "crafting_shaped";
	/**
	 * One shared instance, returned by func_199559_b for every recipe of this class.
	 */
	public static final Serializer SERIALIZER = new Serializer();

	/** The workbench grid is 3 by 3. */
	public static int MAX_WIDTH = 3;
	public static int MAX_HEIGHT = 3;

	/**
	 * Null when a network read gets the -1 marker; the JSON path keeps whatever
	 * EResearch.getResearch returns for the text, whose default is empty.
	 */
	public EResearch research;
	public boolean needsVoid;
	/**
	 * Element number as given in JSON, 0 by default; nothing here bounds it.
	 */
	public int element;

	public LordShapedRecipe(ResourceLocation id, String group, int width, int height, NonNullList<Ingredient> ingredients, ItemStack output, EResearch research, int element, boolean needsVoid)
	{
		super(id, group, width, height, ingredients, output);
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
		// Any other crafting inventory fails at once, so the parent's shape check runs only for
		// the arcane workbench grid.
		return (inv instanceof ArcaneCraftingInventory && super.func_77569_a(inv, world));
	}

	public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<LordShapedRecipe> {
		public Serializer()
		{
			this.setRegistryName("lordcraft", TYPE_ID);
		}

		/** The vanilla shaped form ("key", "pattern", "result") plus "research", "element" and "void". */
		public LordShapedRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
			// Optional fields get defaults here: empty group and research text, element 0, void
			// false. "key", "pattern" and "result" are read with no default.
			String group = JSONUtils.func_151219_a(json, "group", "");
			String res = JSONUtils.func_151219_a(json, "research", "");
			int element = JSONUtils.func_151208_a(json, "element", 0);
			boolean needsVoid = JSONUtils.func_151209_a(json, "void", false);
			Map<String, Ingredient> key = deserializeKey(JSONUtils.func_152754_s(json, "key"));
			// The pattern is trimmed before its size is taken, so width and height are those of
			// the used area, not of the JSON rows.
			String[] pattern = shrink(patternFromJson(JSONUtils.func_151214_t(json, "pattern")));
			int width = pattern[0].length();
			int height = pattern.length;
			NonNullList<Ingredient> ingredients = dissolvePattern(pattern, key, width, height);
			ItemStack itemstack = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "result"));
			return new LordShapedRecipe(recipeId, group, width, height, ingredients, itemstack, EResearch.getResearch(res), element, needsVoid);
		}

		/** Each key symbol is one character; the space stands for an empty place. */
		private static Map<String, Ingredient> deserializeKey(JsonObject json) {
			Map<String, Ingredient> map = new HashMap<>();
			for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
				if (entry.getKey().length() != 1)
					throw new JsonSyntaxException("Invalid key entry: '" + entry.getKey() + "' is an invalid symbol (must be 1 character only).");
				if (" ".equals(entry.getKey()))
					throw new JsonSyntaxException("Invalid key entry: ' ' is a reserved symbol.");
				map.put(entry.getKey(), Ingredient.func_199802_a(entry.getValue()));
			}
			// Space is added only after the loop has refused it as a user symbol, so every space
			// in a pattern resolves to the empty-place ingredient.
			map.put(" ", Ingredient.field_193370_a);
			return map;
		}

		private static String[] patternFromJson(JsonArray array) {
			String[] pattern = new String[array.size()];
			// Both size checks run on the array before any row is read.
			if (pattern.length > MAX_HEIGHT)
				throw new JsonSyntaxException("Invalid pattern: too many rows, " + MAX_HEIGHT + " is maximum");
			if (pattern.length == 0)
				throw new JsonSyntaxException("Invalid pattern: empty pattern not allowed");
			for (int i = 0; i < pattern.length; ++i) {
				String row = JSONUtils.func_151206_a(array.get(i), "pattern[" + i + "]");
				if (row.length() > MAX_WIDTH)
					throw new JsonSyntaxException("Invalid pattern: too many columns, " + MAX_WIDTH + " is maximum");
				// Each row is compared with the first, so the first row sets the width.
				if (i > 0 && pattern[0].length() != row.length())
					throw new JsonSyntaxException("Invalid pattern: each row must be the same width");
				pattern[i] = row;
			}
			return pattern;
		}

		/** Cuts the empty rows and columns around the pattern. */
		private static String[] shrink(String... rows) {
			// left starts high and falls to the smallest first non-space column; right rises to
			// the largest last non-space column. Example: rows "   ", " a ", " ab" give left 1,
			// right 2, top 1, bottom 0, so the result is "a " and "ab".
			int left = Integer.MAX_VALUE;
			int right = 0;
			int top = 0;
			int bottom = 0;
			for (int i = 0; i < rows.length; ++i) {
				String row = rows[i];
				left = Math.min(left, firstNonSpace(row));
				int last = lastNonSpace(row);
				right = Math.max(right, last);
				// A blank row adds to top only while every row before it was blank, and to bottom
				// until a non-blank row resets it, so blank rows in the middle are kept.
				if (last < 0) {
					if (top == i)
						++top;
					++bottom;
				} else {
					bottom = 0;
				}
			}
			// When every row is blank, bottom equals the row count and an empty array comes back.
			if (rows.length == bottom)
				return new String[0];
			String[] out = new String[rows.length - bottom - top];
			for (int i = 0; i < out.length; ++i)
				out[i] = rows[i + top].substring(left, right + 1);
			return out;
		}

		private static int firstNonSpace(String row) {
			int i = 0;
			while (i < row.length() && row.charAt(i) == ' ')
				++i;
			return i;
		}

		private static int lastNonSpace(String row) {
			// Gives -1 for an empty or all-space row, which shrink takes as blank.
			int i = row.length() - 1;
			while (i >= 0 && row.charAt(i) == ' ')
				--i;
			return i;
		}

		private static NonNullList<Ingredient> dissolvePattern(String[] pattern, Map<String, Ingredient> keys, int width, int height) {
			if (pattern.length == 0)
				throw new JsonParseException("Invalid pattern: empty pattern not allowed");
			// Sized width times height and filled with the empty-place ingredient before the
			// pattern is copied in.
			NonNullList<Ingredient> list = NonNullList.func_191197_a(width * height, Ingredient.field_193370_a);
			Set<String> unused = new HashSet<>(keys.keySet());
			unused.remove(" ");
			for (int i = 0; i < pattern.length; ++i) {
				for (int j = 0; j < pattern[i].length(); ++j) {
					// Each character is looked up as a one-character string, the form the key map
					// uses.
					String s = pattern[i].substring(j, j + 1);
					Ingredient ingredient = keys.get(s);
					if (ingredient == null)
						throw new JsonSyntaxException("Pattern references symbol '" + s + "' but it's not defined in the key");
					unused.remove(s);
					// Row-major index: with width 2, row 1 column 0 lands in slot 2.
					list.set(j + width * i, ingredient);
				}
			}
			// Every key symbol except space must appear in the pattern at least once.
			if (!unused.isEmpty())
				throw new JsonSyntaxException("Key defines symbols that aren't used in pattern: " + unused);
			return list;
		}

		public LordShapedRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
			// The read order must mirror the write method: width, height, group, research,
			// element, void, ingredients, result.
			int width = buffer.func_150792_a();
			int height = buffer.func_150792_a();
			String group = buffer.func_150789_c(32767);
			// Research travels as its ordinal, or -1 for none, so both sides need
			// EResearch.cached() in the same order.
			int res = buffer.readInt();
			int element = buffer.func_150792_a();
			boolean needsVoid = buffer.readBoolean();
			// The ingredient count is not sent; it is rebuilt as width times height, the size of
			// the list the JSON path builds.
			NonNullList<Ingredient> ingredients = NonNullList.func_191197_a(width * height, Ingredient.field_193370_a);
			for (int j = 0; j < ingredients.size(); ++j)
				ingredients.set(j, Ingredient.func_199566_b(buffer));
			ItemStack itemstack = buffer.func_150791_c();
			return new LordShapedRecipe(recipeId, group, width, height, ingredients, itemstack, res == -1 ? null : EResearch.cached()[res], element, needsVoid);
		}

		public void func_199427_a_(PacketBuffer buffer, LordShapedRecipe recipe) {
			buffer.func_150787_b(recipe.func_192403_f());
			buffer.func_150787_b(recipe.func_192404_g());
			buffer.func_180714_a(recipe.func_193358_e());
			buffer.writeInt(recipe.research == null ? -1 : recipe.research.ordinal());
			buffer.func_150787_b(recipe.element);
			buffer.writeBoolean(recipe.needsVoid);
			for (Ingredient ingredient : recipe.func_192400_c())
				ingredient.func_199564_a(buffer);
			buffer.func_150788_a(recipe.func_77571_b());
		}
	}

	/**
	 * These getters give the extra fields and the size through IArcaneCraftingRecipe.
	 */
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

	@Override
	public int getRWidth()
	{
		// Width and height are the values the parent got from the constructor, the same two the
		// write method sends first.
		return func_192403_f();
	}

	@Override
	public int getRHeight()
	{
		return func_192404_g();
	}
}
