// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.vertex;

import com.google.common.collect.ImmutableList;

/** The vertex formats the mod names: BLOCK (8 ints a vertex) and POSITION_TEX. */
public class DefaultVertexFormats {
	private static final VertexFormatElement POSITION = new VertexFormatElement("position", 3, 4, true);
	private static final VertexFormatElement COLOR = new VertexFormatElement("color", 4, 1, false);
	private static final VertexFormatElement UV0 = new VertexFormatElement("uv0", 2, 4, true);
	private static final VertexFormatElement UV2 = new VertexFormatElement("uv2", 2, 2, false);
	private static final VertexFormatElement NORMAL = new VertexFormatElement("normal", 3, 1, false);
	private static final VertexFormatElement PADDING = new VertexFormatElement("padding", 1, 1, false);

	// BLOCK
	public static final VertexFormat field_176600_a = new VertexFormat(ImmutableList.of(POSITION, COLOR, UV0, UV2, NORMAL, PADDING));
	// POSITION_TEX
	public static final VertexFormat field_181707_g = new VertexFormat(ImmutableList.of(POSITION, UV0));
}
