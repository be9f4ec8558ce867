// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class Potion {
	private static final Map<Integer, Potion> BY_ID = new LinkedHashMap<>();
	private static final Map<ResourceLocation, Potion> BY_NAME = new LinkedHashMap<>();

	static {
		String[][] table = {
				{"speed", "moveSpeed", "0"}, {"slowness", "moveSlowdown", "1"}, {"haste", "digSpeed", "0"},
				{"mining_fatigue", "digSlowDown", "1"}, {"strength", "damageBoost", "0"}, {"instant_health", "heal", "0"},
				{"instant_damage", "harm", "1"}, {"jump_boost", "jump", "0"}, {"nausea", "confusion", "1"},
				{"regeneration", "regeneration", "0"}, {"resistance", "resistance", "0"}, {"fire_resistance", "fireResistance", "0"},
				{"water_breathing", "waterBreathing", "0"}, {"invisibility", "invisibility", "0"}, {"blindness", "blindness", "1"},
				{"night_vision", "nightVision", "0"}, {"hunger", "hunger", "1"}, {"weakness", "weakness", "1"},
				{"poison", "poison", "1"}, {"wither", "wither", "1"}, {"health_boost", "healthBoost", "0"},
				{"absorption", "absorption", "0"}, {"saturation", "saturation", "0"}, {"glowing", "glowing", "0"},
				{"levitation", "levitation", "1"}, {"luck", "luck", "0"}, {"unluck", "unluck", "1"}, null, {"slow_falling", "slowFalling", "0"}};
		// Each table entry is registered as an Effect, whereas 1.10.2 has no Effect class and
		// registers Potion objects or its own Potion subclasses; the table also holds
		// slow_falling, which 1.10.2 does not have.
		for (int i = 0; i < table.length; i++)
			if (table[i] != null)
				register(i + 1, table[i][0], new Effect(table[i][2].equals("1")).func_76390_b("effect." + table[i][1]));
	}

	private final boolean isBadEffect;
	private String name = "";
	private int id;
	ResourceLocation registryName;

	protected Potion(boolean isBadEffect) {
		this.isBadEffect = isBadEffect;
	}

	private static void register(int id, String name, Potion potion) {
		potion.id = id;
		potion.registryName = new ResourceLocation(name);
		BY_ID.put(id, potion);
		BY_NAME.put(potion.registryName, potion);
	}

	/** The 1.10 potion of that id (1 speed .. 27 unluck), or null. */
	public static Potion func_188412_a(int id) {
		return BY_ID.get(id);
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	public Potion func_76390_b(String name) {
		this.name = name;
		return this;
	}

	public String func_76393_a() {
		return name;
	}

	@Override
	public String toString() {
		return String.valueOf(registryName);
	}
}
