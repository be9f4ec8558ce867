// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;

/** A crafting recipe with a pattern (only its JSON helpers are stood in). */
public class ShapedRecipe {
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
}
