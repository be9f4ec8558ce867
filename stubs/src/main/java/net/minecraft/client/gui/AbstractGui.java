// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

/** The 1.16 name of Gui (it extends it, so 1.10 and 1.16 screens share one base). Drawing does nothing. */
public class AbstractGui extends Gui {
	private int blitOffset;

	// fill
	public static void func_238467_a_(MatrixStack stack, int minX, int minY, int maxX, int maxY, int color) {
	}

	// blit
	public void func_238474_b_(MatrixStack stack, int x, int y, int textureX, int textureY, int width, int height) {
	}

	// getBlitOffset
	public int func_230927_p_() {
		return blitOffset;
	}
}
