// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.client.model.pipeline;

import java.util.List;

import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.client.renderer.vertex.VertexFormatElement;
import net.minecraft.util.Direction;

/**
 * Builds a BakedQuad in the BLOCK format from put(element, values) calls, element by element, vertex by vertex
 * (four vertices). Floats are stored as their bits, other components as unsigned bytes/shorts of value * max.
 */
public class BakedQuadBuilder {
	private static final int VERTICES = 4;

	private final TextureAtlasSprite sprite;
	private final VertexFormat format = DefaultVertexFormats.field_176600_a;
	private final float[][][] data;
	private int vertex;
	private Direction orientation;

	public BakedQuadBuilder(TextureAtlasSprite sprite) {
		this.sprite = sprite;
		this.data = new float[VERTICES][format.func_227894_c_().size()][];
	}

	public void setQuadOrientation(Direction orientation) {
		this.orientation = orientation;
	}

	public void put(int element, float... values) {
		if (vertex >= VERTICES) {
			throw new IllegalStateException("BakedQuadBuilder already has four vertices");
		}
		data[vertex][element] = values.clone();
		if (element == data[vertex].length - 1) {
			vertex++;
		}
	}

	public BakedQuad build() {
		if (vertex < VERTICES) {
			throw new IllegalStateException("BakedQuadBuilder has " + vertex + " of four vertices");
		}
		List<VertexFormatElement> elements = format.func_227894_c_();
		int intsPerVertex = format.getSizeInBytes() / 4;
		int[] packed = new int[VERTICES * intsPerVertex];
		for (int v = 0; v < VERTICES; v++) {
			int byteOffset = v * intsPerVertex * 4;
			for (int e = 0; e < elements.size(); e++) {
				VertexFormatElement el = elements.get(e);
				float[] values = data[v][e] == null ? new float[0] : data[v][e];
				for (int c = 0; c < el.getCount(); c++) {
					float value = c < values.length ? values[c] : 0.0F;
					int bits;
					int size = el.getSizeInBytes() / el.getCount();
					if (el.isFloat()) {
						bits = Float.floatToRawIntBits(value);
					} else {
						// Signed types are scaled as unsigned here; Forge uses 127 or 32767.
						int max = size == 1 ? 0xFF : 0xFFFF;
						bits = Math.round(value * max) & max;
					}
					writeBytes(packed, byteOffset, bits, size);
					byteOffset += size;
				}
			}
		}
		// Forge lets tint and diffuse lighting be set; here always -1 and on.
		return new BakedQuad(packed, -1, orientation, sprite, true);
	}

	// Little-endian, as the game's buffers are.
	private static void writeBytes(int[] packed, int byteOffset, int bits, int size) {
		for (int b = 0; b < size; b++) {
			int at = byteOffset + b;
			int shift = (at % 4) * 8;
			packed[at / 4] |= ((bits >>> (b * 8)) & 0xFF) << shift;
		}
	}
}
