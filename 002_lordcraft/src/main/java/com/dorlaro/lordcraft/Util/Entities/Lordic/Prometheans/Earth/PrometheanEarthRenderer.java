/*
 * Renderer for PrometheanEarth that draws PrometheanEarthModel with earth.png, casts a shadow of
 * size 1.0, and adds the PrometheanEarthEyes layer.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Earth;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class PrometheanEarthRenderer extends MobRenderer<PrometheanEarth, PrometheanEarthModel<PrometheanEarth>> {
	
	private static final ResourceLocation LOCATION = new ResourceLocation("lordcraft", "textures/entity/promethean/earth.png");
	
	public PrometheanEarthRenderer(EntityRendererManager renderManager) {
		super(renderManager, new PrometheanEarthModel<>(), 1.0F);
		// The layer receives this renderer, so it draws with the same model instance.
		this.func_177094_a(new PrometheanEarthEyes<>(this));
	}
	
    @Override
    public ResourceLocation func_110775_a(PrometheanEarth entity) {
        // Every entity gets the same texture, with no per-entity variant.
        return LOCATION;
    }
    
}
