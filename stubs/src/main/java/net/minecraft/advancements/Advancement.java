// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.advancements;

import net.minecraft.util.ResourceLocation;

/** An advancement, known by its id. */
public class Advancement {
	private final ResourceLocation id;

	public Advancement(ResourceLocation id) {
		this.id = id;
	}

	/** getId */
	public ResourceLocation func_192067_g() {
		return id;
	}
}
