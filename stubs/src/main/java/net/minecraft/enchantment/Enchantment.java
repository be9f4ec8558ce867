// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class Enchantment {
	private static final Map<Integer, Enchantment> BY_ID = new LinkedHashMap<>();

	static {
		Object[][] table = {
				{0, "protection"}, {1, "fire_protection"}, {2, "feather_falling"}, {3, "blast_protection"},
				{4, "projectile_protection"}, {5, "respiration"}, {6, "aqua_affinity"}, {7, "thorns"},
				{8, "depth_strider"}, {9, "frost_walker"}, {16, "sharpness"}, {17, "smite"},
				{18, "bane_of_arthropods"}, {19, "knockback"}, {20, "fire_aspect"}, {21, "looting"},
				{32, "efficiency"}, {33, "silk_touch"}, {34, "unbreaking"}, {35, "fortune"},
				{48, "power"}, {49, "punch"}, {50, "flame"}, {51, "infinity"},
				{61, "luck_of_the_sea"}, {62, "lure"}, {70, "mending"}};
		for (Object[] row : table) {
			Enchantment ench = new Enchantment((String) row[1]);
			ench.id = (Integer) row[0];
			BY_ID.put(ench.id, ench);
		}
	}

	private final ResourceLocation registryName;
	private int id = -1;

	protected Enchantment(String name) {
		this.registryName = new ResourceLocation(name);
	}

	/** The 1.10 enchantment of that id (e.g. 18 bane_of_arthropods, 20 fire_aspect, 34 unbreaking), or null. */
	public static Enchantment func_185262_c(int id) {
		return BY_ID.get(id);
	}

	public static int func_185258_b(Enchantment ench) {
		return ench == null ? -1 : ench.id;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	@Override
	public String toString() {
		return registryName.toString();
	}
}
