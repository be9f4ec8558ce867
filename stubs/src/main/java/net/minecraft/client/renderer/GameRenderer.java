// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

/** The world renderer: it owns the camera; drawing does nothing. */
public class GameRenderer {
	private final ActiveRenderInfo activeRender = new ActiveRenderInfo();

	// getActiveRenderInfo
	public ActiveRenderInfo func_215316_n() {
		return activeRender;
	}

	// displayItemActivation: the totem-style animation, drawing only.
	public void func_190565_a(ItemStack stack) {
	}
}
