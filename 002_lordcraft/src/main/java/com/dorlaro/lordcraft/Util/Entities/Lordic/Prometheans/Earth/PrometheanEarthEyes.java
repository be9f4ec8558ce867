/*
 * Render layer that draws earth_eyes.png over PrometheanEarthModel through AbstractEyesLayer;
 * PrometheanEarthRenderer adds it in its constructor.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Earth;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.AbstractEyesLayer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class PrometheanEarthEyes<T extends Entity> extends AbstractEyesLayer<T, PrometheanEarthModel<T>> {
	/**
	 * Built once and shared, so every frame returns the same RenderType.
	 */
	private static final RenderType EYES = RenderType.func_228652_i_(new ResourceLocation("lordcraft", "textures/entity/promethean/earth_eyes.png"));
	
	public PrometheanEarthEyes(IEntityRenderer<T, PrometheanEarthModel<T>> entityRendererIn) {
		super(entityRendererIn);
	}
	
	@Override
	public RenderType func_225636_a_() {
		return EYES;
	}
}
