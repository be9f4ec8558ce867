// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.properties.IProperty;
import net.minecraft.state.StateContainer;

/** All states of a block: one BlockState for each combination of property values (the 1.16 StateContainer too). */
public class BlockStateContainer extends StateContainer<Block, BlockState> {
	private final Block block;
	private final List<IProperty<?>> properties;
	private final Map<Map<IProperty<?>, Comparable<?>>, BlockState> states = new LinkedHashMap<>();
	private final List<BlockState> validStates;

	public BlockStateContainer(Block block, IProperty<?>... properties) {
		this.block = block;
		List<IProperty<?>> sorted = new ArrayList<>(Arrays.asList(properties));
		sorted.sort(Comparator.comparing(IProperty::func_177701_a));
		this.properties = Collections.unmodifiableList(sorted);
		build(0, new LinkedHashMap<>());
		this.validStates = Collections.unmodifiableList(new ArrayList<>(states.values()));
	}

	private void build(int index, Map<IProperty<?>, Comparable<?>> values) {
		if (index == properties.size()) {
			Map<IProperty<?>, Comparable<?>> key = Collections.unmodifiableMap(new LinkedHashMap<>(values));
			states.put(key, new BlockState(block, key, this));
			return;
		}
		IProperty<?> property = properties.get(index);
		for (Comparable<?> value : property.func_177700_c()) {
			values.put(property, value);
			build(index + 1, values);
		}
		values.remove(property);
	}

	/** The state with exactly these property values. */
	public BlockState getState(Map<IProperty<?>, Comparable<?>> values) {
		BlockState state = states.get(values);
		if (state == null) throw new IllegalArgumentException("No state of " + block + " with " + values);
		return state;
	}

	@Override
	public BlockState func_177621_b() {
		return validStates.get(0);
	}

	@Override
	public String toString() {
		return "BlockStateContainer{block=" + block + ", properties=" + properties + "}";
	}
}
