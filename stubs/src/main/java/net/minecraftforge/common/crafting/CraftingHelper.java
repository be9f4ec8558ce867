// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common.crafting;

import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;

/** Forge's recipe JSON helpers. */
public class CraftingHelper {
	/** A stack from {"item": id, "count": n, "nbt": {...}} (the tag read only if readNBT; given as a JSON object). */
	public static ItemStack getItemStack(JsonObject json, boolean readNBT) {
		String id = JSONUtils.func_151200_h(json, "item");
		Item item = Item.BY_NAME_116.get(new ResourceLocation(id));
		if (item == null)
			throw new JsonSyntaxException("Unknown item '" + id + "'");
		ItemStack stack = new ItemStack(item, JSONUtils.func_151208_a(json, "count", 1));
		if (readNBT && json.has("nbt")) {
			JsonElement nbt = json.get("nbt");
			// Forge also takes the tag as an SNBT string, but this stub refuses it.
			if (!nbt.isJsonObject())
				throw new JsonSyntaxException("The stand-in reads \"nbt\" only as a JSON object");
			stack.func_77982_d(compound(nbt.getAsJsonObject()));
		}
		return stack;
	}

	/** JSON object to compound: strings, whole numbers (int), other numbers (double), booleans (byte), objects and arrays of objects or strings. */
	private static CompoundNBT compound(JsonObject json) {
		CompoundNBT tag = new CompoundNBT();
		for (Map.Entry<String, JsonElement> e : json.entrySet()) {
			JsonElement v = e.getValue();
			if (v.isJsonObject()) {
				tag.func_74782_a(e.getKey(), compound(v.getAsJsonObject()));
			} else if (v.isJsonArray()) {
				NBTTagList list = new NBTTagList();
				for (JsonElement x : v.getAsJsonArray())
					list.func_74742_a(x.isJsonObject() ? compound(x.getAsJsonObject()) : new NBTTagString(x.getAsString()));
				tag.func_74782_a(e.getKey(), list);
			} else if (v.isJsonPrimitive()) {
				JsonPrimitive p = v.getAsJsonPrimitive();
				if (p.isBoolean())
					tag.func_74757_a(e.getKey(), p.getAsBoolean());
				else if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble()) && Math.abs(p.getAsDouble()) <= Integer.MAX_VALUE)
					tag.func_74768_a(e.getKey(), p.getAsInt());
				else if (p.isNumber())
					tag.func_74780_a(e.getKey(), p.getAsDouble());
				else
					tag.func_74778_a(e.getKey(), p.getAsString());
			}
		}
		return tag;
	}
}
