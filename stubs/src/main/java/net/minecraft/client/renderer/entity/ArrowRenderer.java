// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.projectile.AbstractArrowEntity;

/** Draws an arrow in flight with the texture its subclass gives (drawing does nothing). */
public class ArrowRenderer<T extends AbstractArrowEntity> extends EntityRenderer<T> {
	/**
	 * The game's class is abstract.
	 */
	public ArrowRenderer(EntityRendererManager renderManager) {
		super(renderManager);
	}
}
