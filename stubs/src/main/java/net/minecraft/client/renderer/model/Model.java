// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.model;

/** A model: its parts (ModelRenderer) take their texture size from it. */
public class Model {
	// textureWidth
	public int field_78090_t = 64;
	// textureHeight
	public int field_78089_u = 32;
}
