/*
 * Render layer that draws the air Promethean's eye texture over PrometheanAirModel, using one
 * shared eyes render type built from air_eyes.png.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Air;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.AbstractEyesLayer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class PrometheanAirEyes<T extends Entity> extends AbstractEyesLayer<T, PrometheanAirModel<T>> {
    private static final RenderType EYES = RenderType.func_228652_i_(new ResourceLocation("lordcraft", "textures/entity/promethean/air_eyes.png"));

    public PrometheanAirEyes(IEntityRenderer<T, PrometheanAirModel<T>> renderer) {
        super(renderer);
    }

    public RenderType func_225636_a_() {
        return EYES;
    }
}
