/*
 * Client-only model of a hunched biped made of 17 boxes. The constructor builds each part and sets
 * its resting angles through setRotateAngle. It then links the parts into chains so that only
 * three roots remain: the torso, carrying the head with its jaw and both four-piece legs, and two
 * three-piece arm chains. Drawing renders only those roots. The per-frame pose method swings the
 * leg chains out of phase, turns the head, and poses the arms through animateZombieArms, using a
 * flag read from PrometheanEarth.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Earth;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelHelper;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PrometheanEarthModel<T extends Entity> extends EntityModel<T> {
	public ModelRenderer torso;
	public ModelRenderer left_arm_top;
	public ModelRenderer right_arm_top;
	public ModelRenderer left_leg_top;
	public ModelRenderer right_leg_top;
	public ModelRenderer head;
	public ModelRenderer left_leg_mid_top;
	public ModelRenderer left_leg_mid_bot;
	public ModelRenderer left_foot;
	public ModelRenderer right_leg_mid_top;
	public ModelRenderer right_leg_mid_bot;
	public ModelRenderer right_foot;
	public ModelRenderer jaw;
	public ModelRenderer left_arm_mid_top;
	public ModelRenderer left_arm_mid_bot;
	public ModelRenderer right_arm_mid_top;
	public ModelRenderer right_arm_mid_bot;
	
	public PrometheanEarthModel() {
		
		// The texture sheet is 64 by 32, and the two numbers given to each ModelRenderer below are
		// offsets into it. Parts that share an offset reuse the same area: four parts use 36, 20
		// and six use 50, 14.
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		
		this.torso = new ModelRenderer(this, 0, 8);
		this.torso.func_78793_a(0.0F, 6.0F, 0.0F);
		this.torso.func_228302_a_(-5.0F, -8.0F, -4.0F, 10.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);
		// 0.20943952 rad is 12°. The top leg pieces get -12°, so as children of the torso their
		// net X tilt returns to zero.
		this.setRotateAngle(this.torso, 0.20943952F, 0.0F, 0.0F);
		
		this.left_arm_top = new ModelRenderer(this, 36, 20);
		this.left_arm_top.func_78793_a(3.5F, 1.0F, -2.0F);
		this.left_arm_top.func_228302_a_(1.0F, -3.0F, -3.0F, 4.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);
		// The arm tops are tilted ±20° (0.34906584 rad) on Z here, but animateZombieArms zeroes Z
		// on every pose update, so this tilt only lasts until the first frame.
		this.setRotateAngle(this.left_arm_top, 0.0F, 0.0F, -0.34906584F);
		
		this.right_arm_top = new ModelRenderer(this, 36, 20);
		this.right_arm_top.func_78793_a(-3.5F, 1.0F, -2.0F);
		this.right_arm_top.func_228302_a_(-5.0F, -3.0F, -3.0F, 4.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);
		this.setRotateAngle(this.right_arm_top, 0.0F, 0.0F, 0.34906584F);
		
		this.left_leg_top = new ModelRenderer(this, 36, 20);
		this.left_leg_top.func_78793_a(4.0F, 7.0F, 0.0F);
		this.left_leg_top.func_228302_a_(-1.0F, -3.0F, -3.0F, 4.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);
		this.setRotateAngle(this.left_leg_top, -0.20943952F, 0.0F, 0.0F);
		
		this.right_leg_top = new ModelRenderer(this, 36, 20);
		// Although the pivot and box start differ from the left leg, the boxes still land
		// symmetrically on X: pivot -8 plus box 1 to 5 spans -7 to -3, against 3 to 7 on the left.
		this.right_leg_top.func_78793_a(-8.0F, 7.0F, 0.0F);
		this.right_leg_top.func_228302_a_(1.0F, -3.0F, -3.0F, 4.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);
		this.setRotateAngle(this.right_leg_top, -0.20943952F, 0.0F, 0.0F);
		
		this.head = new ModelRenderer(this, 32, 0);
		this.head.func_78793_a(0.0F, -7.0F, -1.0F);
		this.head.func_228302_a_(-2.5F, -5.0F, -9.0F, 5.0F, 4.0F, 10.0F, 0.0F, 0.0F, 0.0F);
		// -0.13962634 rad is -8°, and it stays as the head's pitch because the pose method only
		// changes yaw.
		this.setRotateAngle(this.head, -0.13962634F, 0.0F, 0.0F);
		
		this.right_foot = new ModelRenderer(this, 0, 0);
		this.right_foot.func_78793_a(0.0F, 5.0F, 0.0F);
		this.right_foot.func_228302_a_(-2.0F, -1.5F, -4.5F, 4.0F, 2.0F, 6.0F, 0.0F, 0.0F, 0.0F);
		this.setRotateAngle(this.right_foot, -0.08726646F, 0.0F, 0.0F);
		
		this.right_leg_mid_bot = new ModelRenderer(this, 50, 14);
		this.right_leg_mid_bot.func_78793_a(0.0F, 3.0F, 0.0F);
		this.right_leg_mid_bot.func_228302_a_(-1.5F, 0.0F, -1.5F, 3.0F, 5.0F, 3.0F, 0.0F, 0.0F, 0.0F);
		this.setRotateAngle(this.right_leg_mid_bot, 0.34906584F, 0.0F, 0.0F);
		
		this.right_leg_mid_top = new ModelRenderer(this, 50, 14);
		// The pivot is relative to the parent, so -8 plus 3 puts this piece at -5, the centre of
		// the right top box. The left side's 4 plus 1 lands at 5 the same way.
		this.right_leg_mid_top.func_78793_a(3.0F, 3.0F, 0.0F);
		this.right_leg_mid_top.func_228302_a_(-1.5F, -1.5F, -1.5F, 3.0F, 5.0F, 3.0F, 0.0F, 0.0F, 0.0F);
		this.setRotateAngle(this.right_leg_mid_top, -0.2617994F, 0.0F, 0.0F);
		
		this.left_leg_mid_top = new ModelRenderer(this, 50, 14);
		this.left_leg_mid_top.func_78793_a(1.0F, 3.0F, 0.0F);
		this.left_leg_mid_top.func_228302_a_(-1.5F, -1.5F, -1.5F, 3.0F, 5.0F, 3.0F, 0.0F, 0.0F, 0.0F);
		this.setRotateAngle(this.left_leg_mid_top, -0.2617994F, 0.0F, 0.0F);
		
		this.left_foot = new ModelRenderer(this, 0, 0);
		this.left_foot.func_78793_a(0.0F, 5.0F, 0.0F);
		this.left_foot.func_228302_a_(-2.0F, -1.5F, -4.5F, 4.0F, 2.0F, 6.0F, 0.0F, 0.0F, 0.0F);
		// Rest angles along each leg add up to zero: torso 12°, top -12°, mid top -15°, mid bot
		// 20°, foot -5°. As a result the foot sits level at rest.
		this.setRotateAngle(this.left_foot, -0.08726646F, 0.0F, 0.0F);
		
		this.left_leg_mid_bot = new ModelRenderer(this, 50, 14);
		this.left_leg_mid_bot.func_78793_a(0.0F, 3.0F, 0.0F);
		this.left_leg_mid_bot.func_228302_a_(-1.5F, 0.0F, -1.5F, 3.0F, 5.0F, 3.0F, 0.0F, 0.0F, 0.0F);
		this.setRotateAngle(this.left_leg_mid_bot, 0.34906584F, 0.0F, 0.0F);
		
		this.right_arm_mid_top = new ModelRenderer(this, 50, 14);
		this.right_arm_mid_top.func_78793_a(-3.0F, 3.0F, 0.0F);
		this.right_arm_mid_top.func_228302_a_(-1.5F, -1.5F, -1.5F, 3.0F, 8.0F, 3.0F, 0.0F, 0.0F, 0.0F);
		// -0.55850536 rad is -32° on X with -8° on Y. The left arm mirrors the Y angle at +8°.
		this.setRotateAngle(this.right_arm_mid_top, -0.55850536F, -0.13962634F, 0.0F);
		
		this.right_arm_mid_bot = new ModelRenderer(this, 0, 8);
		this.right_arm_mid_bot.func_78793_a(0.0F, 6.0F, 0.0F);
		this.right_arm_mid_bot.func_228302_a_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, 0.0F, 0.0F);
		// The lower arm piece applies the same angles again on top of its parent's, so its bend
		// compounds with the piece above it.
		this.setRotateAngle(this.right_arm_mid_bot, -0.55850536F, -0.13962634F, 0.0F);
		
		this.left_arm_mid_top = new ModelRenderer(this, 50, 14);
		this.left_arm_mid_top.func_78793_a(3.0F, 3.0F, 0.0F);
		this.left_arm_mid_top.func_228302_a_(-1.5F, -1.5F, -1.5F, 3.0F, 8.0F, 3.0F, 0.0F, 0.0F, 0.0F);
		this.setRotateAngle(this.left_arm_mid_top, -0.55850536F, 0.13962634F, 0.0F);
		
		this.left_arm_mid_bot = new ModelRenderer(this, 0, 8);
		this.left_arm_mid_bot.func_78793_a(0.0F, 6.0F, 0.0F);
		this.left_arm_mid_bot.func_228302_a_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, 0.0F, 0.0F);
		this.setRotateAngle(this.left_arm_mid_bot, -0.55850536F, 0.13962634F, 0.0F);
		
		this.jaw = new ModelRenderer(this, 20, 0);
		this.jaw.func_78793_a(0.0F, -1.0F, -2.0F);
		this.jaw.func_228302_a_(-2.0F, 0.0F, -6.0F, 4.0F, 1.0F, 7.0F, 0.0F, 0.0F, 0.0F);
		this.setRotateAngle(this.jaw, 0.13962634F, 0.0F, 0.0F);
		
		// Every part must end up under the torso or one of the two arm tops, because only those
		// three are drawn. A missing link would leave that part invisible.
		this.left_leg_mid_top.func_78792_a(this.left_leg_mid_bot);
		this.head.func_78792_a(this.jaw);
		this.left_arm_mid_top.func_78792_a(this.left_arm_mid_bot);
		this.left_arm_top.func_78792_a(this.left_arm_mid_top);
		this.right_leg_mid_top.func_78792_a(this.right_leg_mid_bot);
		this.right_arm_mid_top.func_78792_a(this.right_arm_mid_bot);
		this.left_leg_top.func_78792_a(this.left_leg_mid_top);
		this.right_leg_top.func_78792_a(this.right_leg_mid_top);
		this.right_arm_top.func_78792_a(this.right_arm_mid_top);
		this.torso.func_78792_a(this.left_leg_top);
		this.torso.func_78792_a(this.right_leg_top);
		this.left_leg_mid_bot.func_78792_a(this.left_foot);
		this.torso.func_78792_a(this.head);
		this.right_leg_mid_bot.func_78792_a(this.right_foot);
	}
	
	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		// Draws only the three roots; their children are reached through the links made in the
		// constructor.
		ImmutableList.of(this.torso, this.left_arm_top, this.right_arm_top).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
	}
	
	@Override
	public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {}
	
	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
		// Converts netHeadYaw from degrees to radians. headPitch is ignored, so the head keeps its
		// rest pitch.
		this.head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
		float right = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		// The π offset puts the left side half a cycle away from the right, so the legs alternate.
		// A limbSwingAmount of 0 makes both values 0.
		float left = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		
		// Each term keeps its constructor angle as the offset, so at zero swing the legs return to
		// the rest pose exactly. The middle piece swings twice as far as the top piece.
		this.right_leg_top.field_78795_f = right - 0.20943952F;
		this.left_leg_top.field_78795_f = left - 0.20943952F;
		this.right_leg_mid_top.field_78795_f = right * 2.0F - 0.2617994F;
		this.left_leg_mid_top.field_78795_f = left * 2.0F - 0.2617994F;
		// The lower middle pieces take the opposite side's value at 0.75, so they bend against
		// their own top pieces.
		this.right_leg_mid_bot.field_78795_f = left * 0.75F + 0.34906584F;
		this.left_leg_mid_bot.field_78795_f = right * 0.75F + 0.34906584F;
		
		animateZombieArms(this.left_arm_top, this.right_arm_top, this.isAggressive(entityIn), this.field_217112_c, ageInTicks);
		
		// The 1.8 rad offset shifts both arms after the helper runs. An aggressive base of about
		// -2.094 ends near -0.294, and a calm base of about -1.396 ends near 0.404, before the
		// swing and helper terms are added.
		this.left_arm_top.field_78795_f += 1.8F;
		this.right_arm_top.field_78795_f += 1.8F;
	}
	
	/**
	 * Sets all three angles at once. It is used only for the rest pose in the constructor.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	public boolean isAggressive(T entityIn) {
		// The cast means this model must only be given PrometheanEarth instances; any other entity
		// throws ClassCastException.
		PrometheanEarth promethean = (PrometheanEarth)entityIn;
		return promethean.func_213398_dR();
	}
	
	/**
	 * Rebuilds both arms' X, Y and Z angles from scratch on every call, so nothing carries over
	 * from the previous frame. ModelHelper.func_239101_a_ then receives ageInTicks and applies its
	 * own change last.
	 */
	public static void animateZombieArms(ModelRenderer leftArm, ModelRenderer rightArm, boolean aggressive, float swingProgress, float ageInTicks) {
		float swing = MathHelper.func_76126_a(swingProgress * (float)Math.PI);
		// The inner value 1 - (1 - p)² runs ahead of p: at p = 0.25 it is 0.4375 instead of 0.25.
		float easedSwing = MathHelper.func_76126_a((1.0F - (1.0F - swingProgress) * (1.0F - swingProgress)) * (float)Math.PI);
		rightArm.field_78808_h = 0.0F;
		leftArm.field_78808_h = 0.0F;
		// The Y angles are mirrored, with the right arm getting the negation of the left arm's
		// value.
		rightArm.field_78796_g = -(0.1F - swing * 0.6F);
		leftArm.field_78796_g = 0.1F - swing * 0.6F;
		// -π/1.5 is -120° when aggressive, and -π/2.25 is -80° otherwise.
		float baseAngle = -(float)Math.PI / (aggressive ? 1.5F : 2.25F);
		rightArm.field_78795_f = baseAngle;
		leftArm.field_78795_f = baseAngle;
		rightArm.field_78795_f += swing * 1.2F - easedSwing * 0.4F;
		leftArm.field_78795_f += swing * 1.2F - easedSwing * 0.4F;
		ModelHelper.func_239101_a_(rightArm, leftArm, ageInTicks);
	}
}
