// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** Keeps the item properties registered per item and name. */
public class ItemModelsProperties {
	private static final Map<Item, Map<ResourceLocation, IItemPropertyGetter>> PROPERTIES = new HashMap<>();

	// registerProperty
	public static synchronized void func_239418_a_(Item item, ResourceLocation name, IItemPropertyGetter getter) {
		PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, getter);
	}

	// get: null when the item has no such property
	public static synchronized IItemPropertyGetter func_239417_a_(Item item, ResourceLocation name) {
		// Unlike the game, no global properties (such as cooldown) are looked up first.
		Map<ResourceLocation, IItemPropertyGetter> map = PROPERTIES.get(item);
		return map == null ? null : map.get(name);
	}
}
