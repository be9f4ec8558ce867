// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

/**
 * Makes an entity's renderer: 1.10 factories override the RenderManager variant, 1.16 ones the
 * EntityRendererManager variant (both have bodies, so neither era has to write the other's).
 */
public interface IRenderFactory<T extends Entity> {
	default Render<? super T> createRenderFor(RenderManager manager) {
		return null;
	}

	default EntityRenderer<? super T> createRenderFor(EntityRendererManager manager) {
		return null;
	}
}
