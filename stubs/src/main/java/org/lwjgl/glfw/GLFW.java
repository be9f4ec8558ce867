// Stand-in for LWJGL's GLFW bindings (as Minecraft 1.16 ships them), written from the mod's callers; not the real library.
package org.lwjgl.glfw;

/** Key and mouse button codes. */
public final class GLFW {
	public static final int GLFW_MOUSE_BUTTON_LEFT = 0;
	public static final int GLFW_KEY_ESCAPE = 256;

	private GLFW() {
	}
}
