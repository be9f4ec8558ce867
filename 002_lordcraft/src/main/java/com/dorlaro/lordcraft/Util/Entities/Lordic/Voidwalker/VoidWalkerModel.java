/*
 * Builds a six-part model on a 64 by 64 texture, in which the hood is a child of the head and the
 * robe a child of the body, so each follows its parent's rotation. Rendering draws only the four
 * root parts, and the angle setup turns the head from the look angles and swings the arms and robe
 * with sine and cosine curves of the entity's age.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Voidwalker;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only model of the void walker and its clones: a hooded, robed figure with no legs that
 * hovers in place (it never walks). The head follows the look; the arms, spread from the body,
 * and the robe's hem drift slowly with the entity's age.
 */
@OnlyIn(Dist.CLIENT)
public class VoidWalkerModel<T extends Entity> extends EntityModel<T> {
    public ModelRenderer head;
    public ModelRenderer hood;
    public ModelRenderer body;
    public ModelRenderer robe;
    public ModelRenderer leftArm;
    public ModelRenderer rightArm;

    public VoidWalkerModel() {
        // Texture width and height; every texture offset given to the parts below indexes into
        // this 64 by 64 sheet.
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_228302_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, 0.0F, 0.0F);

        this.hood = new ModelRenderer(this, 32, 0);
        this.hood.func_78793_a(0.0F, 0.0F, 0.0F);
        // Same box as the head, grown by 0.5 on each side and textured from offset 32,0, so it
        // wraps the head as an outer layer.
        this.hood.func_228302_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.5F, 0.5F, 0.5F);
        this.head.func_78792_a(this.hood);

        this.body = new ModelRenderer(this, 0, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_228302_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

        this.robe = new ModelRenderer(this, 0, 32);
        // Pivot at y 12, the bottom of the 12-high body, so pitching the robe swings its hem from
        // the waist.
        this.robe.func_78793_a(0.0F, 12.0F, 0.0F);
        this.robe.func_228302_a_(-5.0F, 0.0F, -3.0F, 10.0F, 10.0F, 6.0F, 0.0F, 0.0F, 0.0F);
        this.body.func_78792_a(this.robe);

        this.leftArm = new ModelRenderer(this, 40, 16);
        this.leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
        this.leftArm.func_228302_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

        this.rightArm = new ModelRenderer(this, 40, 16);
        // Mirroring lets the right arm reuse the left arm's texture at 40,16.
        this.rightArm.field_78809_i = true;
        this.rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.rightArm.func_228302_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // Hood and robe are drawn through their parents; adding them here would draw them twice.
        ImmutableList.of(this.head, this.body, this.leftArm, this.rightArm).forEach(part -> part.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        this.head.field_78795_f = headPitch * ((float) Math.PI / 180F);

        // Drift runs from -1 to 1 over about 63 ticks; the arms pitch in opposite phase, e.g. at
        // drift 1 the right arm is at -0.1 and the left at -0.3.
        float drift = MathHelper.func_76126_a(ageInTicks * 0.1F);
        this.rightArm.field_78795_f = -0.2F + drift * 0.1F;
        this.leftArm.field_78795_f = -0.2F - drift * 0.1F;
        // A roll of 0.35 radians spreads each arm from the body, widening and narrowing by 0.08
        // over a slower cycle of about 90 ticks.
        this.rightArm.field_78808_h = 0.35F + MathHelper.func_76134_b(ageInTicks * 0.07F) * 0.08F;
        this.leftArm.field_78808_h = -0.35F - MathHelper.func_76134_b(ageInTicks * 0.07F) * 0.08F;
        this.robe.field_78795_f = drift * 0.06F;
    }
}
