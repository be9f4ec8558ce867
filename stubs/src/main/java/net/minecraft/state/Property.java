// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.state;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

import net.minecraft.block.properties.IProperty;

/** A named block state property with its allowed values; the 1.10 state machinery takes it as an IProperty. */
public class Property<T extends Comparable<T>> implements IProperty<T> {
	/**
	 * Identity-compared here; Minecraft compares name and value class.
	 */
	private final String name;
	private final Class<T> valueClass;
	private final Collection<T> allowedValues;

	protected Property(String name, Class<T> valueClass, Collection<T> allowedValues) {
		this.name = name;
		this.valueClass = valueClass;
		this.allowedValues = Collections.unmodifiableCollection(new LinkedHashSet<>(allowedValues));
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Collection<T> func_177700_c() {
		return allowedValues;
	}

	@Override
	public Class<T> func_177699_b() {
		return valueClass;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{name=" + name + ", values=" + allowedValues + "}";
	}
}
