// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.loot;

/** A named, typed value a loot context can carry (the tool, the origin, ...). */
public class LootParameter<T> {
	private final String name;

	LootParameter(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "<parameter minecraft:" + name + ">";
	}
}
