// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** A player's advancement progress: the criteria granted for each advancement. */
public class PlayerAdvancements {
	private final Map<Advancement, Set<String>> granted = new HashMap<>();

	/** grantCriterion: grants the named criterion of the advancement; whether it was not granted before. */
	public boolean func_192750_a(Advancement advancement, String criterion) {
		Objects.requireNonNull(advancement, "advancement");
		return granted.computeIfAbsent(advancement, a -> new HashSet<>()).add(criterion);
	}
}
