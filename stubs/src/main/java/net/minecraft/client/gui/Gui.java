// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.gui;

// Base of screens and buttons. Drawing does nothing.
public class Gui {
	// drawTexturedModalRect
	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
	}

	// drawString (with shadow)
	public void func_73731_b(FontRenderer fontRenderer, String text, int x, int y, int color) {
		fontRenderer.func_175065_a(text, x, y, color, true);
	}

}
