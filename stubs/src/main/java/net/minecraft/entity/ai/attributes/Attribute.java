// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A 1.16 entity attribute: a name, a default value and the range its value is kept in. */
public class Attribute extends ForgeRegistryEntry<Attribute> {
	final String name;
	final double defaultValue;
	final double min;
	final double max;

	/**
	 * The game keeps the bounds in RangedAttribute only.
	 */
	protected Attribute(String name, double defaultValue, double min, double max) {
		this.name = name;
		this.defaultValue = defaultValue;
		this.min = min;
		this.max = max;
	}

	@Override
	public String toString() {
		return name;
	}
}
