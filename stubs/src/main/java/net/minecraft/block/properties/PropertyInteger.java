// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.block.properties;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Unlike Minecraft's, this has no equals or hashCode, so two properties alike still differ.
 */
public class PropertyInteger implements IProperty<Integer> {
	private final String name;
	private final Set<Integer> allowedValues;

	protected PropertyInteger(String name, int min, int max) {
		if (min < 0) throw new IllegalArgumentException("Min value of " + name + " must be 0 or greater");
		if (max <= min) throw new IllegalArgumentException("Max value of " + name + " must be greater than min (" + min + ")");
		this.name = name;
		Set<Integer> values = new LinkedHashSet<>();
		for (int i = min; i <= max; i++) values.add(i);
		this.allowedValues = Collections.unmodifiableSet(values);
	}

	public static PropertyInteger func_177719_a(String name, int min, int max) {
		return new PropertyInteger(name, min, max);
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Collection<Integer> func_177700_c() {
		return allowedValues;
	}

	@Override
	public Class<Integer> func_177699_b() {
		return Integer.class;
	}

	@Override
	public String func_177702_a(Integer value) {
		return value.toString();
	}

	@Override
	public String toString() {
		return "PropertyInteger{name=" + name + ", values=" + allowedValues + "}";
	}
}
