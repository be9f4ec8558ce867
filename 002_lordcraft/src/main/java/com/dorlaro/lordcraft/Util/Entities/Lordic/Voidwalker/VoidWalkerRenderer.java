package com.dorlaro.lordcraft.Util.Entities.Lordic.Voidwalker;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * The void walker with its model, texture and glowing eyes, as its clones are drawn
 * (VoidWalkerCloneRenderer).
 */
public class VoidWalkerRenderer extends MobRenderer<VoidWalker, VoidWalkerModel<VoidWalker>> {
    private static final ResourceLocation texture = new ResourceLocation("lordcraft", "textures/entity/void_walker.png");

    public VoidWalkerRenderer(EntityRendererManager renderManager) {
        // Shadow radius of 0.5.
        super(renderManager, new VoidWalkerModel<>(), 0.5F);
        // Eye layer drawn over the body of every void walker.
        this.func_177094_a(new VoidWalkerEyes<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(VoidWalker entity) {
        return texture;
    }
}
