// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.loot;

import java.util.Set;

/** The parameters a kind of loot context must have. */
public class LootParameterSet {
	private final Set<LootParameter<?>> required;

	LootParameterSet(Set<LootParameter<?>> required) {
		this.required = required;
	}

	/** Throws if a required parameter is missing. */
	void check(Set<LootParameter<?>> present) {
		for (LootParameter<?> p : required)
			if (!present.contains(p))
				throw new IllegalArgumentException("Missing required parameters: " + p);
	}
}
