// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.vertex;

/** One element of a vertex: a name, a number of components and the bytes each takes. */
public class VertexFormatElement {
	private final String name;
	private final int count;
	private final int componentBytes;
	private final boolean floats;

	VertexFormatElement(String name, int count, int componentBytes, boolean floats) {
		this.name = name;
		this.count = count;
		this.componentBytes = componentBytes;
		this.floats = floats;
	}

	/** Number of components (3 for a position). */
	public int getCount() {
		return count;
	}

	/** Bytes the element takes in a vertex. */
	public int getSizeInBytes() {
		return count * componentBytes;
	}

	/** True when the components are floats, else unsigned bytes/shorts scaled from 0..1. */
	public boolean isFloat() {
		return floats;
	}

	@Override
	public String toString() {
		return name + "x" + count;
	}
}
