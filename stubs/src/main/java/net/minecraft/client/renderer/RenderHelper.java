// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer;

/** Item lighting switches; nothing is drawn, so they do nothing. */
public class RenderHelper {
	// enableStandardItemLighting (1.16: setupGui3DDiffuseLighting)
	public static void func_227780_a_() {
	}

	// disableStandardItemLighting
	public static void func_74518_a() {
	}
}
