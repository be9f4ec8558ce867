// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

/** The world renderer: it owns the camera and the first-person hands; drawing does nothing. */
public class GameRenderer {
	private final ActiveRenderInfo activeRender = new ActiveRenderInfo();
	private final FirstPersonRenderer itemRenderer = new FirstPersonRenderer();

	// tick: the hands' held stacks
	public void func_78464_a() {
		itemRenderer.func_78441_a();
	}

	// getActiveRenderInfo
	public ActiveRenderInfo func_215316_n() {
		return activeRender;
	}

	// displayItemActivation: the totem-style animation, drawing only.
	public void func_190565_a(ItemStack stack) {
	}
}
