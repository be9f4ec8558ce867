/*
 * Draws LordicRabbit with LordicRabbitModel and a shadow of radius 0.3, choosing one of five
 * textures by the rabbit's synced color.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Rabbit;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class LordicRabbitRenderer extends MobRenderer<LordicRabbit, LordicRabbitModel<LordicRabbit>> {

	/**
	 * These five entries match the color range 0 to 4 produced by getRandomColor.
	 */
	private static final ResourceLocation[] textures = {
			new ResourceLocation("lordcraft", "textures/entity/rabbit/0.png"),
			new ResourceLocation("lordcraft", "textures/entity/rabbit/1.png"),
			new ResourceLocation("lordcraft", "textures/entity/rabbit/2.png"),
			new ResourceLocation("lordcraft", "textures/entity/rabbit/3.png"),
			new ResourceLocation("lordcraft", "textures/entity/rabbit/4.png")
	};
 	
	public LordicRabbitRenderer(EntityRendererManager renderManager) {
		super(renderManager, new LordicRabbitModel<>(), 0.3f);
	}

	@Override
	public ResourceLocation func_110775_a(LordicRabbit entity) {
		// The color is used directly as the array index.
		return textures[entity.getColor()];
	}
	
}
