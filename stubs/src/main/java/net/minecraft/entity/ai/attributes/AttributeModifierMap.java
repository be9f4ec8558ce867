// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes an entity type starts with, and their base values; built with a MutableAttribute. */
public class AttributeModifierMap {
	private final Map<Attribute, Double> bases;

	private AttributeModifierMap(Map<Attribute, Double> bases) {
		this.bases = Collections.unmodifiableMap(new LinkedHashMap<>(bases));
	}

	/** The attributes with their base values, in the order they were added. */
	public Map<Attribute, Double> bases() {
		return bases;
	}

	/** A builder: attributes with their base values. */
	public static class MutableAttribute {
		private final Map<Attribute, Double> bases = new LinkedHashMap<>();

		public MutableAttribute func_233815_a_(Attribute attribute, double base) {
			bases.put(attribute, base);
			return this;
		}

		/** Builds the map. */
		public AttributeModifierMap func_233813_a_() {
			return new AttributeModifierMap(bases);
		}
	}
}
