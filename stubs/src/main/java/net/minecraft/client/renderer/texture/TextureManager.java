// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	// bindTexture: nothing is drawn.
	public void func_110577_a(ResourceLocation resource) {
	}
}
