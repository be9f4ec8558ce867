/*
 * Supplies the eyes overlay layer for PrometheanDarkModel. One RenderType, built from
 * dark_eyes.png in the static block, is shared by all instances and returned by func_225636_a_.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Dark;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.AbstractEyesLayer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class PrometheanDarkEyes<T extends Entity> extends AbstractEyesLayer<T, PrometheanDarkModel<T>> {

    private static final RenderType EYES;

    public PrometheanDarkEyes(IEntityRenderer<T, PrometheanDarkModel<T>> renderer) {
        super(renderer);
    }

    @Override
    public RenderType func_225636_a_() {
        return PrometheanDarkEyes.EYES;
    }

    static {
        EYES = RenderType.func_228652_i_(new ResourceLocation("lordcraft", "textures/entity/promethean/dark_eyes.png"));
    }
}
