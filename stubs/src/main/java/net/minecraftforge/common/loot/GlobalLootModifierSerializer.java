// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** Reads and writes one kind of global loot modifier from its JSON file (data/.../loot_modifiers). */
public abstract class GlobalLootModifierSerializer<T extends IGlobalLootModifier> extends ForgeRegistryEntry<GlobalLootModifierSerializer<?>> {
	/** The modifier of the file, with its already-read conditions. */
	public T read(ResourceLocation location, JsonObject json, ILootCondition[] conditions) {
		// Abstract in Forge, but here an unoverridden read throws.
		throw new UnsupportedOperationException(getClass().getName() + " reads no modifiers");
	}

	/** The modifier as JSON. */
	public JsonObject write(T instance) {
		throw new UnsupportedOperationException(getClass().getName() + " writes no modifiers");
	}

	/** A JSON object holding the conditions (the stand-in writes only an empty list: it has no condition serializers). */
	public JsonObject makeConditions(ILootCondition[] conditions) {
		if (conditions.length > 0)
			throw new UnsupportedOperationException("The stand-in has no loot condition serializers");
		JsonObject json = new JsonObject();
		json.add("conditions", new JsonArray());
		return json;
	}
}
