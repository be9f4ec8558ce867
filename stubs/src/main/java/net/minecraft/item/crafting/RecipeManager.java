// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.util.JSONUtils;
import net.minecraftforge.registries.ForgeRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** The loaded 1.16 recipes, by type and id (the data-pack loader adds them). */
public class RecipeManager {
	private final Map<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> recipes = new LinkedHashMap<>();

	/** Vanilla loads its data pack's recipes; the stand-in puts in the vanilla smelting recipes of the items it has. */
	public RecipeManager() {
		addRecipe(new AbstractCookingRecipe(IRecipeType.field_222150_b, new ResourceLocation("minecraft", "iron_ingot"),
				Ingredient.func_199804_a(net.minecraft.init.Blocks.field_150366_p), new net.minecraft.item.ItemStack(net.minecraft.init.Items.field_151042_j)));
	}

	/** Adds (or replaces, by id) a loaded recipe under its type. */
	public void addRecipe(IRecipe<?> recipe) {
		recipes.computeIfAbsent(recipe.func_222127_g(), t -> new LinkedHashMap<>()).put(recipe.func_199560_c(), recipe);
	}

	/** fromJson: the recipe that the serializer named by the JSON's "type" reads. */
	public static IRecipe<?> func_215377_a(ResourceLocation id, JsonObject json) {
		ResourceLocation type = new ResourceLocation(JSONUtils.func_151200_h(json, "type"));
		IRecipeSerializer<?> serializer = (IRecipeSerializer<?>) ForgeRegistry.forType(IRecipeSerializer.class).getValue(type);
		if (serializer == null)
			throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
		return serializer.func_199425_a_(id, json);
	}

	/** getRecipesForType: every recipe of the type, in load order. */
	@SuppressWarnings("unchecked")
	public <C extends IInventory, T extends IRecipe<C>> List<T> func_241447_a_(IRecipeType<T> type) {
		List<T> list = new ArrayList<>();
		for (IRecipe<?> r : recipes.getOrDefault(type, Map.of()).values())
			list.add((T) r);
		return list;
	}

	/** getRecipe: the first recipe of the type that matches the inventory. */
	public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inv, World world) {
		for (T r : this.<C, T>func_241447_a_(type))
			if (r.func_77569_a(inv, world))
				return Optional.of(r);
		return Optional.empty();
	}
}
