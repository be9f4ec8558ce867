// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** One entity's value of one attribute: a base value and the modifiers on it. */
public class ModifiableAttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double base;

	public ModifiableAttributeInstance(Attribute attribute) {
		this.attribute = attribute;
		this.base = attribute.defaultValue;
	}

	public void func_111128_a(double base) {
		this.base = base;
	}

	/** Base plus additions, times (1 + the base multipliers), times each (1 + total multiplier), kept in the attribute's range. */
	public double func_111126_e() {
		// Recomputed on every call; Minecraft caches the value until the base or a modifier
		// changes.
		double value = base;
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADDITION)
				value += m.func_111164_d();
		double result = value;
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.MULTIPLY_BASE)
				result += value * m.func_111164_d();
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				result *= 1.0D + m.func_111164_d();
		return Math.max(attribute.min, Math.min(attribute.max, result));
	}

	/** Adds a modifier that is saved with the entity; one id can be on an attribute once. */
	public void func_233769_c_(AttributeModifier modifier) {
		if (modifiers.containsKey(modifier.id()))
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiers.put(modifier.id(), modifier);
	}

	public boolean func_233770_c_(UUID id) {
		return modifiers.remove(id) != null;
	}
}
