// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * The server's advancements by id: those the data packs on the class path define, each a file
 * data/NAMESPACE/advancements/PATH.json, read when first asked for.
 */
public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> byId = new HashMap<>();

	/** getAdvancement: the advancement of that id, or null if no data pack defines it. */
	public Advancement func_192778_a(ResourceLocation id) {
		return byId.computeIfAbsent(id, key -> defined(key) ? new Advancement(key) : null);
	}

	private static boolean defined(ResourceLocation id) {
		String file = "data/" + id.func_110624_b() + "/advancements/" + id.func_110623_a() + ".json";
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) loader = AdvancementManager.class.getClassLoader();
		return loader.getResource(file) != null;
	}
}
