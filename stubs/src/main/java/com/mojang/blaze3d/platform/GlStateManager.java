// Stand-in for Mojang's blaze3d library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.blaze3d.platform;

/** GL state calls; nothing is drawn, so they do nothing. */
public class GlStateManager {
	// color4f
	public static void func_227702_d_(float red, float green, float blue, float alpha) {
	}

	// enableBlend
	public static void func_227740_m_() {
	}

	// disableBlend
	public static void func_227737_l_() {
	}
}
