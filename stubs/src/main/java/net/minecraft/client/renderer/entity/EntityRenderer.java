// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** The 1.16 name of an entity renderer; it is the 1.10 Render. Drawing does nothing. */
public class EntityRenderer<T extends Entity> extends Render<T> {
	protected EntityRenderer(EntityRendererManager renderManager) {
		super(renderManager);
	}

	// getEntityTexture
	public ResourceLocation func_110775_a(T entity) {
		return null;
	}
}
