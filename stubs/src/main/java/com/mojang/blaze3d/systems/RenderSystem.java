// Stand-in for Mojang's blaze3d library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.blaze3d.systems;

import net.minecraft.util.math.vector.Matrix4f;

/** GL state calls; nothing is drawn, so they do nothing. */
public class RenderSystem {
	public static void pushMatrix() {
	}

	public static void popMatrix() {
	}

	/**
	 * Ignores the matrix; real RenderSystem multiplies it into GL.
	 */
	public static void multMatrix(Matrix4f matrix) {
	}

	public static void rotatef(float angle, float x, float y, float z) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void blendFunc(int srcFactor, int dstFactor) {
	}

	public static void enableDepthTest() {
	}

	public static void disableDepthTest() {
	}

	public static void enableCull() {
	}

	public static void disableCull() {
	}

	public static void enableColorMaterial() {
	}

	public static void enableTexture() {
	}

	public static void color3f(float red, float green, float blue) {
	}

	public static void color4f(float red, float green, float blue, float alpha) {
	}
}
