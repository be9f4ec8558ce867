/*
 * Draws VoidWalkerClone with a VoidWalkerModel and one fixed texture, then adds a VoidWalkerEyes
 * layer on top; the 0.5F passed to MobRenderer is the shadow size.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Voidwalker;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class VoidWalkerCloneRenderer extends MobRenderer<VoidWalkerClone, VoidWalkerModel<VoidWalkerClone>> {
	private static final ResourceLocation texture = new ResourceLocation("lordcraft", "textures/entity/void_walker.png");

	public VoidWalkerCloneRenderer(EntityRendererManager renderManager) {
		super(renderManager, new VoidWalkerModel<>(), 0.5F);
		// The eyes layer gets this renderer, so it draws with the same model instance.
		this.func_177094_a(new VoidWalkerEyes<>(this));
	}

	@Override
	public ResourceLocation func_110775_a(VoidWalkerClone entity) {
		return texture;
	}
}
