/*
 * Lays out a twelve-part rabbit on a 64 by 32 texture and poses it in two steps each frame. First
 * the living-animation step turns the entity's jump progress into a hop value. Then the pose step
 * combines that hop value with the head angles and the entity's stand and arm angles. The hop
 * value is the only state carried between the steps, so a pose uses the last value the first step
 * stored. Drawing scales the parts as one group for an adult, or as two separately scaled groups
 * for a baby.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Rabbit;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only rabbit model. The legs stretch with the hop (getJumpCompletion); when the rabbit
 * stands up (LordicRabbit's stand animation) the body tilts back by getBodyRotationAngleX and the
 * front legs are raised and swayed by getArmRotationAngleX/Y. Babies are drawn at 0.6 scale
 * with a slightly larger head.
 */
@OnlyIn(Dist.CLIENT)
public class LordicRabbitModel<T extends LordicRabbit> extends EntityModel<T> {
    public ModelRenderer body;
    public ModelRenderer head;
    public ModelRenderer nose;
    public ModelRenderer leftEar;
    public ModelRenderer rightEar;
    public ModelRenderer tail;
    public ModelRenderer leftThigh;
    public ModelRenderer rightThigh;
    public ModelRenderer leftFoot;
    public ModelRenderer rightFoot;
    public ModelRenderer leftArm;
    public ModelRenderer rightArm;

    /**
     * Holds sin(pi times jump progress): 0 at the start and end of a hop and 1 halfway through, so
     * progress 0.5 gives 1.
     */
    private float jumpRotation;

    public LordicRabbitModel() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        this.body = new ModelRenderer(this, 0, 0);
        this.body.func_78793_a(0.0F, 19.0F, 8.0F);
        this.body.func_228302_a_(-3.0F, -2.0F, -10.0F, 6.0F, 5.0F, 10.0F, 0.0F, 0.0F, 0.0F);
        // At rest the body, tail and thighs tilt by about -0.349 radians (-20 degrees); the pose
        // step rebuilds the body and tail from this same base.
        this.setRotateAngle(this.body, -0.34906584F, 0.0F, 0.0F);

        this.head = new ModelRenderer(this, 32, 0);
        // Head, nose and both ears share one pivot, so the head angles turn all four together.
        this.head.func_78793_a(0.0F, 16.0F, -1.0F);
        this.head.func_228302_a_(-2.5F, -4.0F, -5.0F, 5.0F, 4.0F, 5.0F, 0.0F, 0.0F, 0.0F);

        this.nose = new ModelRenderer(this, 32, 9);
        this.nose.func_78793_a(0.0F, 16.0F, -1.0F);
        this.nose.func_228302_a_(-0.5F, -2.5F, -5.5F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);

        this.leftEar = new ModelRenderer(this, 58, 0);
        this.leftEar.func_78793_a(0.0F, 16.0F, -1.0F);
        this.leftEar.func_228302_a_(0.5F, -9.0F, -1.0F, 2.0F, 5.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        // At rest the ears splay 15 degrees apart in yaw, and the pose step keeps that offset
        // around the head yaw.
        this.setRotateAngle(this.leftEar, 0.0F, 0.2617994F, 0.0F);

        this.rightEar = new ModelRenderer(this, 52, 0);
        this.rightEar.func_78793_a(0.0F, 16.0F, -1.0F);
        this.rightEar.func_228302_a_(-2.5F, -9.0F, -1.0F, 2.0F, 5.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        this.setRotateAngle(this.rightEar, 0.0F, -0.2617994F, 0.0F);

        this.tail = new ModelRenderer(this, 52, 6);
        this.tail.func_78793_a(0.0F, 20.0F, 7.0F);
        this.tail.func_228302_a_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        this.setRotateAngle(this.tail, -0.3490659F, 0.0F, 0.0F);

        this.leftThigh = new ModelRenderer(this, 16, 15);
        this.leftThigh.func_78793_a(3.0F, 17.5F, 3.7F);
        this.leftThigh.func_228302_a_(-1.0F, 0.0F, 0.0F, 2.0F, 4.0F, 5.0F, 0.0F, 0.0F, 0.0F);
        this.setRotateAngle(this.leftThigh, -0.34906584F, 0.0F, 0.0F);

        this.rightThigh = new ModelRenderer(this, 30, 15);
        this.rightThigh.func_78793_a(-3.0F, 17.5F, 3.7F);
        this.rightThigh.func_228302_a_(-1.0F, 0.0F, 0.0F, 2.0F, 4.0F, 5.0F, 0.0F, 0.0F, 0.0F);
        this.setRotateAngle(this.rightThigh, -0.34906584F, 0.0F, 0.0F);

        this.leftFoot = new ModelRenderer(this, 26, 24);
        this.leftFoot.func_78793_a(3.0F, 17.5F, 3.7F);
        // Each foot shares its thigh's pivot, so a hop rotates foot and thigh around the same hip
        // point; the foot box starts 5.5 below it.
        this.leftFoot.func_228302_a_(-1.0F, 5.5F, -3.7F, 2.0F, 1.0F, 7.0F, 0.0F, 0.0F, 0.0F);

        this.rightFoot = new ModelRenderer(this, 8, 24);
        this.rightFoot.func_78793_a(-3.0F, 17.5F, 3.7F);
        this.rightFoot.func_228302_a_(-1.0F, 5.5F, -3.7F, 2.0F, 1.0F, 7.0F, 0.0F, 0.0F, 0.0F);

        this.leftArm = new ModelRenderer(this, 8, 15);
        this.leftArm.func_78793_a(3.0F, 17.0F, -1.0F);
        this.leftArm.func_228302_a_(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        // At rest the front legs lean 10 degrees (0.1745 radians).
        this.setRotateAngle(this.leftArm, -0.17453292F, 0.0F, 0.0F);

        this.rightArm = new ModelRenderer(this, 0, 15);
        this.rightArm.func_78793_a(-3.0F, 17.0F, -1.0F);
        this.rightArm.func_228302_a_(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        this.setRotateAngle(this.rightArm, -0.17453292F, 0.0F, 0.0F);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        if (this.field_217114_e) {
            // Each group is pushed and popped on its own, so its scale and shift do not leak into
            // the other group or back to the caller.
            matrixStackIn.func_227860_a_();
            // For a baby, the head group is drawn at about 0.567 scale and shifted 1.375 up and
            // 0.125 back, while the body group is drawn at 0.4 scale and shifted 2.25 up.
            matrixStackIn.func_227862_a_(0.56666666F, 0.56666666F, 0.56666666F);
            matrixStackIn.func_227861_a_(0.0D, 1.375D, 0.125D);
            ImmutableList.of(this.head, this.leftEar, this.rightEar, this.nose).forEach(part -> part.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
            matrixStackIn.func_227865_b_();
            matrixStackIn.func_227860_a_();
            matrixStackIn.func_227862_a_(0.4F, 0.4F, 0.4F);
            matrixStackIn.func_227861_a_(0.0D, 2.25D, 0.0D);
            ImmutableList.of(this.leftFoot, this.rightFoot, this.leftThigh, this.rightThigh, this.body, this.leftArm, this.rightArm, this.tail).forEach(part -> part.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
            matrixStackIn.func_227865_b_();
        } else {
            matrixStackIn.func_227860_a_();
            // An adult draws every part in one group at 0.6 scale, shifted 1.0 along y in the
            // scaled space.
            matrixStackIn.func_227862_a_(0.6F, 0.6F, 0.6F);
            matrixStackIn.func_227861_a_(0.0D, 1.0D, 0.0D);
            ImmutableList.of(this.leftFoot, this.rightFoot, this.leftThigh, this.rightThigh, this.body, this.leftArm, this.rightArm, this.head, this.rightEar, this.leftEar, this.tail, this.nose).forEach(part -> part.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
            matrixStackIn.func_227865_b_();
        }
    }

    @Override
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        // Samples the hop at this partial tick, so the pose between ticks is smooth; for example,
        // progress 0.25 gives sin(pi/4), about 0.707.
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
        this.jumpRotation = MathHelper.func_76126_a(entityIn.getJumpCompletion(partialTick) * (float) Math.PI);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        float pitch = headPitch * ((float) Math.PI / 180F);
        float yaw = netHeadYaw * ((float) Math.PI / 180F);
        // The stand tilt is added to the head group and, below, to the body and tail, so the whole
        // upper body leans back as one piece.
        float stand = entityIn.getBodyRotationAngleX();

        this.nose.field_78795_f = pitch + stand;
        this.head.field_78795_f = pitch + stand;
        this.rightEar.field_78795_f = pitch + stand;
        this.leftEar.field_78795_f = pitch + stand;
        this.nose.field_78796_g = yaw;
        this.head.field_78796_g = yaw;
        // The ears are offset from the nose yaw, which was just set to the head yaw, so they keep
        // their 15 degree splay.
        this.rightEar.field_78796_g = this.nose.field_78796_g - 0.2617994F;
        this.leftEar.field_78796_g = this.nose.field_78796_g + 0.2617994F;

        // Hop: thighs and feet swing back, front legs reach forward.
        this.leftThigh.field_78795_f = (this.jumpRotation * 50.0F - 21.0F) * ((float) Math.PI / 180F);
        this.rightThigh.field_78795_f = (this.jumpRotation * 50.0F - 21.0F) * ((float) Math.PI / 180F);
        // The feet go from 0 degrees at rest to 50 mid-hop, while the thighs go from -21 to 29
        // degrees.
        this.leftFoot.field_78795_f = this.jumpRotation * 50.0F * ((float) Math.PI / 180F);
        this.rightFoot.field_78795_f = this.jumpRotation * 50.0F * ((float) Math.PI / 180F);

        // Standing: the body tilts back and the front legs lift and sway.
        this.body.field_78795_f = -0.34906584F + stand;
        // Body and tail start from their rest tilts and add the stand angle, so a stand angle of 0
        // gives back the constructor pose.
        this.tail.field_78795_f = -0.3490659F + stand;
        float armX = entityIn.getArmRotationAngleX();
        float armY = entityIn.getArmRotationAngleY();
        // The front legs go from -11 degrees at rest to -51 mid-hop, and the entity's arm angle is
        // added on top.
        this.leftArm.field_78795_f = (this.jumpRotation * -40.0F - 11.0F) * ((float) Math.PI / 180F) + armX;
        this.rightArm.field_78795_f = (this.jumpRotation * -40.0F - 11.0F) * ((float) Math.PI / 180F) + armX;
        this.leftArm.field_78796_g = armY;
        // The two front legs get opposite yaw, so they sway as mirror images.
        this.rightArm.field_78796_g = -armY;
    }

    /**
     * The constructor uses this to set rest poses; the pose step later overwrites X, and for ears
     * and arms also Y, each frame.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
