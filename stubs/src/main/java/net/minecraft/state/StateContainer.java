// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All states of an owner (a block). The 1.10 BlockStateContainer is the one kind there is: it holds one
 * state per combination of property values, so the 1.16 and 1.10 code see the same state objects.
 */
public abstract class StateContainer<O, S> {
	/** getBaseState: the first state (each property at its first value). */
	public abstract S func_177621_b();

	/** Collects the properties a block declares in fillStateContainer. */
	public static class Builder<O, S> {
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/** add */
		public Builder<O, S> func_206894_a(Property<?>... added) {
			for (Property<?> property : added) {
				// Only duplicates are checked; Minecraft also checks names and value count.
				for (Property<?> known : properties) {
					if (known.func_177701_a().equals(property.func_177701_a())) throw new IllegalArgumentException(owner + " has duplicate property " + property.func_177701_a());
				}
				properties.add(property);
			}
			return this;
		}

		/** The properties added so far, in order. */
		public List<Property<?>> properties() {
			return Collections.unmodifiableList(properties);
		}
	}
}
