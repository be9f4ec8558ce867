// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.settings;

/** How far apart starts of a structure are: a grid of spacing chunks, at least separation apart, shuffled by salt. */
public class StructureSeparationSettings {
	private final int spacing;
	private final int separation;
	private final int salt;

	public StructureSeparationSettings(int spacing, int separation, int salt) {
		this.spacing = spacing;
		this.separation = separation;
		this.salt = salt;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof StructureSeparationSettings s && s.spacing == spacing && s.separation == separation && s.salt == salt;
	}

	@Override
	public int hashCode() {
		return (spacing * 31 + separation) * 31 + salt;
	}

	@Override
	public String toString() {
		return "spacing " + spacing + ", separation " + separation + ", salt " + salt;
	}
}
