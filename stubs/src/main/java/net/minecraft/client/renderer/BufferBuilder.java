// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** The tessellator's vertex buffer; nothing is drawn. */
public class BufferBuilder implements IVertexBuilder {
	// begin(glMode, format)
	public void func_181668_a(int glMode, VertexFormat format) {
	}
}
