// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.crafting.IShapedRecipe;

/**
 * A crafting recipe with a pattern of width by height ingredients (row by row). It matches a grid
 * that holds the pattern, or its mirror image, anywhere, with nothing else around it.
 */
public class ShapedRecipe implements ICraftingRecipe, IShapedRecipe<CraftingInventory> {
	/**
	 * With no getSerializer override the serializer is null; vanilla gives the shaped crafting
	 * serializer.
	 */
	private final ResourceLocation id;
	private final String group;
	private final int width;
	private final int height;
	private final NonNullList<Ingredient> recipeItems;
	private final ItemStack recipeOutput;

	public ShapedRecipe(ResourceLocation id, String group, int width, int height, NonNullList<Ingredient> ingredients, ItemStack output) {
		this.id = id;
		this.group = group;
		this.width = width;
		this.height = height;
		this.recipeItems = ingredients;
		this.recipeOutput = output;
	}

	/** deserializeItem: {"item": id, "count": n}; a "data" member is refused. */
	public static ItemStack func_199798_a(JsonObject json) {
		String id = JSONUtils.func_151200_h(json, "item");
		Item item = Item.BY_NAME_116.get(new ResourceLocation(id));
		if (item == null)
			throw new JsonSyntaxException("Unknown item '" + id + "'");
		if (json.has("data"))
			throw new JsonParseException("Disallowed data tag found");
		return new ItemStack(item, JSONUtils.func_151208_a(json, "count", 1));
	}

	@Override
	public ResourceLocation func_199560_c() {
		return id;
	}

	@Override
	public String func_193358_e() {
		return group;
	}

	@Override
	public ItemStack func_77571_b() {
		return recipeOutput;
	}

	@Override
	public NonNullList<Ingredient> func_192400_c() {
		return recipeItems;
	}

	/** getWidth */
	public int func_192403_f() {
		return width;
	}

	/** getHeight */
	public int func_192404_g() {
		return height;
	}

	@Override
	public int getRecipeWidth() {
		return width;
	}

	@Override
	public int getRecipeHeight() {
		return height;
	}

	@Override
	public boolean func_194133_a(int gridWidth, int gridHeight) {
		return gridWidth >= width && gridHeight >= height;
	}

	/** Whether the grid holds the pattern (or its mirror image) at some place, and nothing outside it. */
	@Override
	public boolean func_77569_a(CraftingInventory inv, World world) {
		int gridWidth = inv.func_174922_i();
		int gridHeight = inv.func_174923_h();
		for (int left = 0; left <= gridWidth - width; left++)
			for (int top = 0; top <= gridHeight - height; top++)
				if (matchesAt(inv, gridWidth, gridHeight, left, top, true) || matchesAt(inv, gridWidth, gridHeight, left, top, false))
					return true;
		return false;
	}

	private boolean matchesAt(CraftingInventory inv, int gridWidth, int gridHeight, int left, int top, boolean mirrored) {
		for (int x = 0; x < gridWidth; x++) {
			for (int y = 0; y < gridHeight; y++) {
				int px = x - left;
				int py = y - top;
				Ingredient ingredient = Ingredient.field_193370_a;
				if (px >= 0 && py >= 0 && px < width && py < height)
					ingredient = recipeItems.get((mirrored ? width - px - 1 : px) + py * width);
				ItemStack stack = inv.func_70301_a(x + y * gridWidth);
				if (!ingredient.test(stack == null ? ItemStack.field_190927_a : stack))
					return false;
			}
		}
		return true;
	}

	@Override
	public ItemStack func_77572_b(CraftingInventory inv) {
		return recipeOutput.func_77946_l();
	}

	@Override
	public String toString() {
		return "ShapedRecipe{" + id + "}";
	}
}
