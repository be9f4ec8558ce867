/*
 * Renders PrometheanAir with PrometheanAirModel and one fixed texture, and adds a
 * PrometheanAirEyes layer. Before drawing, it scales the model by getPhantomSize() and adds a
 * rotation taken from the entity.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Air;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class PrometheanAirRenderer extends MobRenderer<PrometheanAir, PrometheanAirModel<PrometheanAir>> {

    private static final ResourceLocation LOCATION = new ResourceLocation("lordcraft", "textures/entity/promethean/air.png");

    public PrometheanAirRenderer(EntityRendererManager context) {
        super(context, new PrometheanAirModel<>(), 0.75F);

        this.func_177094_a(new PrometheanAirEyes<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(PrometheanAir entity) {
        return LOCATION;
    }

    @Override
    protected void func_225620_a_(PrometheanAir entity, MatrixStack matrixStack, float partialTicks) {
        int i = entity.getPhantomSize();
        // Each size step adds 15 percent: size 0 gives 1.0 and size 2 gives 1.3. The offset on the
        // next line comes after the scale, so it grows with f as well.
        float f = 1.0F + 0.15F * (float)i;
        matrixStack.func_227862_a_(f, f, f);
        matrixStack.func_227861_a_(0.0, (double)1.3125F, (double)0.1875F);
    }

    @Override
    protected void func_225621_a_(PrometheanAir entity, MatrixStack matrixStack, float ageInTicks, float rotationYaw, float partialTicks) {
        super.func_225621_a_(entity, matrixStack, ageInTicks, rotationYaw, partialTicks);
        // This runs after the inherited rotations, so the rotation from entity.field_70125_A is
        // applied on top of them.
        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(entity.field_70125_A));
    }
}
