/*
 * Builds the dark promethean from six boxes on a 64 by 32 texture, then poses them each frame from
 * the walk cycle, the entity's age and its look angles. The pose method writes each part's
 * rotation fields, and the draw method only reads them, so a frame shows whatever pose was last
 * set. Aggression comes from the entity itself, so any entity that is not a mob always gets the
 * relaxed arms.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Dark;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only model of the dark promethean: a thin, tall figure (head, torso, two long arms, two
 * legs). The legs walk with the limb swing, the head follows the look, and the arms hang with a
 * slow sway, held out forward while the mob is aggressive (aiming its shots).
 */
@OnlyIn(Dist.CLIENT)
public class PrometheanDarkModel<T extends Entity> extends EntityModel<T> {
    /**
     * The constructor sets each part's pivot and box once; the pose method rewrites only
     * rotations, never pivots or boxes.
     */
    public ModelRenderer head;
    public ModelRenderer torso;
    public ModelRenderer leftArm;
    public ModelRenderer rightArm;
    public ModelRenderer leftLeg;
    public ModelRenderer rightLeg;

    public PrometheanDarkModel() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        this.head = new ModelRenderer(this, 0, 0);
        // Head and torso share the pivot at y -2: the head box rises 7 above it and the torso
        // hangs 12 below it, down to y 10.
        this.head.func_78793_a(0.0F, -2.0F, 0.0F);
        this.head.func_228302_a_(-3.5F, -7.0F, -3.5F, 7.0F, 7.0F, 7.0F, 0.0F, 0.0F, 0.0F);

        this.torso = new ModelRenderer(this, 28, 0);
        this.torso.func_78793_a(0.0F, -2.0F, 0.0F);
        this.torso.func_228302_a_(-3.0F, 0.0F, -1.5F, 6.0F, 12.0F, 3.0F, 0.0F, 0.0F, 0.0F);

        this.leftArm = new ModelRenderer(this, 0, 14);
        this.leftArm.func_78793_a(4.0F, -1.0F, 0.0F);
        this.leftArm.func_228302_a_(-1.0F, -1.0F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, 0.0F, 0.0F);

        this.rightArm = new ModelRenderer(this, 0, 14);
        // Both arms and both legs reuse one texture area each, and the right-hand copy is mirrored
        // so the texture faces the right way on that side.
        this.rightArm.field_78809_i = true;
        this.rightArm.func_78793_a(-4.0F, -1.0F, 0.0F);
        this.rightArm.func_228302_a_(-1.0F, -1.0F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, 0.0F, 0.0F);

        this.leftLeg = new ModelRenderer(this, 8, 14);
        // The legs pivot at y 10, where the torso ends (-2 + 12), and hang 14 down from there.
        this.leftLeg.func_78793_a(1.6F, 10.0F, 0.0F);
        this.leftLeg.func_228302_a_(-1.0F, 0.0F, -1.0F, 2.0F, 14.0F, 2.0F, 0.0F, 0.0F, 0.0F);

        this.rightLeg = new ModelRenderer(this, 8, 14);
        this.rightLeg.field_78809_i = true;
        this.rightLeg.func_78793_a(-1.6F, 10.0F, 0.0F);
        this.rightLeg.func_228302_a_(-1.0F, 0.0F, -1.0F, 2.0F, 14.0F, 2.0F, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // Every part gets the same light, overlay and tint; each part applies its own pivot and
        // rotation while drawing.
        ImmutableList.of(this.head, this.torso, this.leftArm, this.rightArm, this.leftLeg, this.rightLeg).forEach(part -> part.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Degrees to radians, so a 90 degree yaw becomes about 1.571.
        this.head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        this.head.field_78795_f = headPitch * ((float) Math.PI / 180F);

        // The legs swing in opposite phase, with pi added on the left, by up to 1.4 times the
        // swing amount; a swing amount of 0 leaves both straight.
        this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;

        boolean aggressive = entityIn instanceof MobEntity && ((MobEntity) entityIn).func_213398_dR();
        // A sway of at most 0.05 radians; at 0.067 per tick one full cycle takes about 94 ticks.
        float sway = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        if (aggressive) {
            // Minus pi/2 about X lifts a hanging arm to horizontal, and the sway pushes the two
            // arms in opposite directions.
            this.rightArm.field_78795_f = -(float) Math.PI / 2.0F + sway;
            this.leftArm.field_78795_f = -(float) Math.PI / 2.0F - sway;
        } else {
            // Relaxed, each arm swings at half strength, in step with the opposite leg: the right
            // arm takes the left leg's phase.
            this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount * 0.5F + sway;
            this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount * 0.5F - sway;
        }
        // The Z tilt runs from 0 to 0.1 radians, with the two arms given opposite signs.
        this.rightArm.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.leftArm.field_78808_h = -(MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F);
    }
}
