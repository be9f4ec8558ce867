/*
 * Draws every LordicSheep with one LordicSheepModel and a single texture; the 0.5F passed to
 * MobRenderer sets the shadow size.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Sheep;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class LordicSheepRenderer extends MobRenderer<LordicSheep, LordicSheepModel> {
	/**
	 * One texture serves all sheep; their colour comes from the model's tint.
	 */
	private static final ResourceLocation texture = new ResourceLocation("lordcraft", "textures/entity/lordic_sheep.png");
	
	public LordicSheepRenderer(EntityRendererManager renderManager) {
		super(renderManager, new LordicSheepModel(), 0.5F);
	}

	@Override
	public ResourceLocation func_110775_a(LordicSheep entity) {
		return texture;
	}
}
