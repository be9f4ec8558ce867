// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.vertex;

import com.google.common.collect.ImmutableList;

/** The elements of a vertex in order. */
public class VertexFormat {
	private final ImmutableList<VertexFormatElement> elements;

	VertexFormat(ImmutableList<VertexFormatElement> elements) {
		this.elements = elements;
	}

	// getElements
	public ImmutableList<VertexFormatElement> func_227894_c_() {
		return elements;
	}

	/** Bytes per vertex. */
	public int getSizeInBytes() {
		int size = 0;
		for (VertexFormatElement e : elements) {
			size += e.getSizeInBytes();
		}
		return size;
	}
}
