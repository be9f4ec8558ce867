package com.dorlaro.lordcraft.Util.Entities;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws nothing of the entity: the spell projectile, the promethean shots and the spirits are seen
 * only by the particles they trail, and the overlord spirit not at all.
 */
public class UnseenRenderer<T extends Entity> extends EntityRenderer<T> {

    public UnseenRenderer(EntityRendererManager renderManager) {
        super(renderManager);
    }

    /**
     * Only this abstract method needs a texture; nothing of the entity is drawn with the block
     * atlas it returns.
     */
    @Override
    public ResourceLocation func_110775_a(T entity) {
        return AtlasTexture.field_110575_b;
    }
}
