// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

/**
 * The attribute map of each living entity type (a mod puts its mobs' maps here during setup). A living
 * entity made with a type starts with its type's base values; other attributes keep their defaults.
 */
public class GlobalEntityTypeAttributes {
	/**
	 * Unlike Minecraft, vanilla entity types have no preset map here.
	 */
	private static final Map<EntityType<?>, AttributeModifierMap> MAPS = new HashMap<>();

	/** Sets the type's map (a later put for the same type replaces it). */
	public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
		MAPS.put(type, map);
	}

	/** The type's map, or null if none was put. */
	public static AttributeModifierMap get(EntityType<?> type) {
		return MAPS.get(type);
	}
}
