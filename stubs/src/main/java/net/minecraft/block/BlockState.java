// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

/** One state of a block: the block and a value for each of its properties. One instance per combination. */
public class BlockState implements IBlockState {
	private final Block block;
	private final Map<IProperty<?>, Comparable<?>> values;
	private final BlockStateContainer container;

	public BlockState(Block block, Map<IProperty<?>, Comparable<?>> values, BlockStateContainer container) {
		this.block = block;
		this.values = values;
		this.container = container;
	}

	@Override
	public Block func_177230_c() {
		return block;
	}

	@Override
	public Collection<IProperty<?>> func_177227_a() {
		return values.keySet();
	}

	@Override
	public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
		return property.func_177699_b() != null ? property.func_177699_b().cast(value) : (T) value;
	}

	@Override
	public <T extends Comparable<T>, V extends T> BlockState func_177226_a(IProperty<T> property, V value) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
		if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this + ", it is not an allowed value");
		if (value.equals(values.get(property))) return this;
		Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return container.getState(changed);
	}

	@Override
	public String toString() {
		StringJoiner props = new StringJoiner(",", "[", "]");
		for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) props.add(e.getKey().func_177701_a() + "=" + e.getValue());
		return block.getRegistryName() + (values.isEmpty() ? "" : props.toString());
	}
}
