/*
 * Draws PrometheanDark with a new PrometheanDarkModel, the fixed dark.png texture from
 * func_110775_a, and a PrometheanDarkEyes layer added in the constructor. 0.4F is passed to
 * MobRenderer along with the model.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Dark;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class PrometheanDarkRenderer extends MobRenderer<PrometheanDark, PrometheanDarkModel<PrometheanDark>> {

    private static final ResourceLocation LOCATION = new ResourceLocation("lordcraft", "textures/entity/promethean/dark.png");

    public PrometheanDarkRenderer(EntityRendererManager context) {
        super(context, new PrometheanDarkModel<>(), 0.4F);

        this.func_177094_a(new PrometheanDarkEyes<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(PrometheanDark entity) {
        return LOCATION;
    }
}
