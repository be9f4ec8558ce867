// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes an entity type starts with; built with a MutableAttribute. */
public class AttributeModifierMap {
	/** A builder: attributes with their base values. */
	public static class MutableAttribute {
		private final Map<Attribute, Double> bases = new LinkedHashMap<>();

		public MutableAttribute func_233815_a_(Attribute attribute, double base) {
			bases.put(attribute, base);
			return this;
		}
	}
}
