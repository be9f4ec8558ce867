// Stand-in for LWJGL's GL11 (OpenGL 1.1): drawing needs a GL context, which this machine can't
// give, so the calls the mod makes do nothing. LWJGL's own lwjgl-opengl is left off the class path.
package org.lwjgl.opengl;

public final class GL11 {
	private GL11() {
	}

	public static void glColor4f(float red, float green, float blue, float alpha) {
	}
}
