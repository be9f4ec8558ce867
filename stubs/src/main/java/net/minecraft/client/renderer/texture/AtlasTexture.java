// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** A texture atlas. */
public class AtlasTexture {
	// LOCATION_BLOCKS_TEXTURE
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
}
