// Stand-in for Mojang's blaze3d library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.BakedQuad;

/** Takes vertices; nothing is drawn, so each call only hands the builder back. */
public interface IVertexBuilder {
	// pos
	default IVertexBuilder func_225582_a_(double x, double y, double z) {
		// Ignores the position; real builders store it.
		return this;
	}

	// tex
	default IVertexBuilder func_225583_a_(float u, float v) {
		return this;
	}

	// endVertex
	default void func_181675_d() {
	}

	// Forge: addVertexData (a quad, tinted and lit)
	default void addVertexData(MatrixStack.Entry matrixEntry, BakedQuad quad, float red, float green, float blue, float alpha,
			int lightmapCoord, int overlayColor, boolean readExistingColor) {
	}
}
