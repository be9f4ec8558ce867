package com.dorlaro.lordcraft.Util.Entities;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.util.ResourceLocation;

/** The spell arrow and the moonwood arrow fly as a normal arrow, the item they give back. */
public class ModArrowRenderer<T extends AbstractArrowEntity> extends ArrowRenderer<T> {
    private static final ResourceLocation texture = new ResourceLocation("textures/entity/projectiles/arrow.png");

    public ModArrowRenderer(EntityRendererManager renderManager) {
        super(renderManager);
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        // Every entity drawn by this renderer gets the vanilla arrow texture, whatever its type.
        return texture;
    }
}
