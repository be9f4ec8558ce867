// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.network.datasync;

/** A key for one value an entity keeps: its id within the entity's class chain. */
public class DataParameter<T> {
	final int id;

	DataParameter(int id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "DataParameter{id=" + id + "}";
	}
}
