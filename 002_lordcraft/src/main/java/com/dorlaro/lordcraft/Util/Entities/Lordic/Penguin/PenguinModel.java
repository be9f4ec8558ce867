/*
 * Builds and animates the client-side model for LordicPenguin. The constructor creates each body
 * part with its size, offset and starting angles, then links the parts into a tree rooted at
 * torso, the only part the render method draws directly. Each frame, the animation method
 * overwrites a few angles from the walk cycle and head yaw. The render method then draws the torso
 * tree, squeezed and lowered first when the penguin is a child. The two float constants are the
 * rest angles that the walk swing is added to.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Penguin;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PenguinModel extends EntityModel<LordicPenguin> {

	/**
	 * Root of the part tree: render draws only this part, so every other part must be linked
	 * somewhere beneath it to appear.
	 */
	public ModelRenderer torso;
	public ModelRenderer left_leg_top;
	public ModelRenderer right_leg_top;
	public ModelRenderer back_left;
	public ModelRenderer back_right;
	public ModelRenderer back;
	public ModelRenderer neck;
	public ModelRenderer left_flipper_top;
	public ModelRenderer right_flipper_top;
	public ModelRenderer left_leg;
	public ModelRenderer left_foot;
	public ModelRenderer right_leg;
	public ModelRenderer right_foot;
	public ModelRenderer tail;
	public ModelRenderer tail_end;
	public ModelRenderer head;
	public ModelRenderer beak;
	public ModelRenderer left_flipper_mid;
	public ModelRenderer left_flipper_end;
	public ModelRenderer right_flipper_mid;
	public ModelRenderer right_flipper_end;
	
	/**
	 * Rest x-angle for the legs and the middle and end flipper segments; the leg animation adds
	 * its swing to this value, so changing it moves both the rest pose and the centre of the
	 * swing.
	 */
	static final float defaultAngle = -0.17453292f;
	/**
	 * Rest x-angle for the two top flipper segments; the animation adds the leg swing to it the
	 * same way.
	 */
	static final float defaultArmAngle = -0.20943952f;
	
	public PenguinModel() {
		
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		
		// Every part below follows the same steps: create it with two texture offsets, position
		// it, give it a size, then usually set its starting angles.
		this.back = new ModelRenderer(this, 14, 21);
		this.back.func_78793_a(0.3F, 0.01F, 3.89F);
		this.back.func_228302_a_(0F, 0F, 0F, 1.45F, 8F, 1F, 0F, 0F, 0F);
		
		this.neck = new ModelRenderer(this, 0, 26);
		this.neck.func_78793_a(1.0F, -1.0F, 1.9F);
		this.neck.func_228302_a_(-2F, 0F, -1.5F, 4F, 2F, 4F, 0F, 0F, 0F);
		this.setRotateAngle(this.neck, -0.13962634F, 0.0F, 0.0F);
		
		this.right_leg = new ModelRenderer(this, 0, 0);
		// Only right-side parts set this flag, and each one reuses the texture offsets of its left
		// counterpart (0,0 for the legs, 14,0 for the feet, and so on).
		this.right_leg.field_78809_i = true;
		this.right_leg.func_78793_a(0.0F, 1.9F, 0.0F);
		this.right_leg.func_228302_a_(-0.5F, 0F, -0.5F, 1F, 1F, 1F, 0F, 0F, 0F);
		this.setRotateAngle(this.right_leg, defaultAngle, 0.034906585F, 0.0F);
		
		this.back_left = new ModelRenderer(this, 17, 10);
		this.back_left.func_78793_a(3.5F, 0.01F, 4.0F);
		this.back_left.func_228302_a_(-1F, 0F, 0.01F, 1F, 8F, 1.98F, 0F, 0F, 0F);
		// Paired parts use opposite signs on their y or z angle (here -1.0995574 against
		// +1.0995574 on back_right), so edit both sides together to keep the body symmetric.
		this.setRotateAngle(this.back_left, 0.0F, -1.0995574F, 0.0F);
		
		this.head = new ModelRenderer(this, 0, 19);
		this.head.func_78793_a(0.0F, -1.0F, 0.0F);
		this.head.func_228302_a_(-1.5F, -2F, -2F, 3F, 3F, 4F, 0F, 0F, 0F);
		
		this.left_leg_top = new ModelRenderer(this, 18, 28);
		this.left_leg_top.func_78793_a(2.2F, 7.6F, 2.0F);
		this.left_leg_top.func_228302_a_(-1F, 0F, -1F, 2F, 2F, 2F, 0F, 0F, 0F);
		this.setRotateAngle(this.left_leg_top, defaultAngle, -0.13962634F, 0.0F);
		
		this.right_foot = new ModelRenderer(this, 14, 0);
		this.right_foot.field_78809_i = true;
		this.right_foot.func_78793_a(0.0F, 0.9F, 0.0F);
		this.right_foot.func_228302_a_(-0.75F, 0F, -1.3F, 1.5F, 0.5F, 2F, 0F, 0F, 0F);
		this.setRotateAngle(this.right_foot, 0.08726646F, -0.08726646F, 0.0F);
		
		this.right_flipper_top = new ModelRenderer(this, 0, 12);
		this.right_flipper_top.field_78809_i = true;
		this.right_flipper_top.func_78793_a(-1.6F, 0.0F, 1.3F);
		this.right_flipper_top.func_228302_a_(0F, 0F, 0F, 0.35F, 2F, 2F, 0F, 0F, 0F);
		this.setRotateAngle(this.right_flipper_top, defaultArmAngle, 0.0F, 0.20943952F);
		
		this.right_flipper_mid = new ModelRenderer(this, 5, 12);
		this.right_flipper_mid.field_78809_i = true;
		this.right_flipper_mid.func_78793_a(0.05F, 1.6F, 0.15F);
		this.right_flipper_mid.func_228302_a_(0F, 0F, 0F, 0.3F, 2F, 1.8F, 0F, 0F, 0F);
		this.setRotateAngle(this.right_flipper_mid, defaultAngle, 0.0F, 0.06981317F);
		
		this.left_foot = new ModelRenderer(this, 14, 0);
		this.left_foot.func_78793_a(0.0F, 0.9F, 0.0F);
		this.left_foot.func_228302_a_(-0.75F, 0F, -1.3F, 1.5F, 0.5F, 2F, 0F, 0F, 0F);
		this.setRotateAngle(this.left_foot, 0.08726646F, 0.08726646F, 0.0F);
		
		this.left_leg = new ModelRenderer(this, 0, 0);
		this.left_leg.func_78793_a(0.0F, 1.9F, 0.0F);
		this.left_leg.func_228302_a_(-0.5F, 0F, -0.5F, 1F, 1F, 1F, 0F, 0F, 0F);
		this.setRotateAngle(this.left_leg, defaultAngle, -0.034906585F, 0.0F);
		
		this.left_flipper_mid = new ModelRenderer(this, 5, 12);
		this.left_flipper_mid.func_78793_a(0.0F, 1.6F, 0.15F);
		this.left_flipper_mid.func_228302_a_(0F, 0F, 0F, 0.3F, 2F, 1.8F, 0F, 0F, 0F);
		this.setRotateAngle(this.left_flipper_mid, defaultAngle, 0.0F, -0.06981317F);
		
		this.torso = new ModelRenderer(this, 0, 0);
		this.torso.func_78793_a(0.0F, 14.0F, -3.4F);
		this.torso.func_228302_a_(-1.5F, 0F, 0F, 5F, 8F, 4F, 0F, 0F, 0F);
		// This forward tilt stays in place during animation, because the animation method writes
		// only the torso's z angle and never its x angle.
		this.setRotateAngle(this.torso, 0.2617994F, 0.0F, 0.0F);
		
		this.beak = new ModelRenderer(this, 0, 16);
		this.beak.func_78793_a(0.0F, 0.0F, -1.5F);
		this.beak.func_228302_a_(-0.5F, -0.5F, -2.0F, 1F, 1F, 2F, 0F, 0F, 0F);
		this.setRotateAngle(this.beak, 0.10471976F, 0.0F, 0.0F);
		
		this.right_flipper_end = new ModelRenderer(this, 10, 12);
		this.right_flipper_end.field_78809_i = true;
		this.right_flipper_end.func_78793_a(0.05F, 1.6F, 0.15F);
		this.right_flipper_end.func_228302_a_(0F, 0F, 0F, 0.25F, 2F, 1.6F, 0F, 0F, 0F);
		this.setRotateAngle(this.right_flipper_end, defaultAngle, 0.0F, 0.06981317F);
		
		this.left_flipper_top = new ModelRenderer(this, 0, 12);
		this.left_flipper_top.func_78793_a(3.4F, 0.0F, 1.3F);
		this.left_flipper_top.func_228302_a_(0F, 0F, 0F, 0.35F, 2F, 2F, 0F, 0F, 0F);
		this.setRotateAngle(this.left_flipper_top, defaultArmAngle, 0.0F, -0.20943952F);
		
		this.tail = new ModelRenderer(this, 22, 0);
		this.tail.func_78793_a(0.77F, 7.5F, 0.0F);
		this.tail.func_228302_a_(-0.5F, 0F, 0F, 1F, 1F, 0.5F, 0F, 0F, 0F);
		this.setRotateAngle(this.tail, 0.034906585F, 0.0F, 0.0F);
		
		this.tail_end = new ModelRenderer(this, 24, 1);
		this.tail_end.func_78793_a(0.0F, 1.0F, 0.0F);
		this.tail_end.func_228302_a_(-0.4F, 0F, 0F, 0.8F, 0.5F, 0.5F, 0F, 0F, 0F);
		this.setRotateAngle(this.tail_end, 0.12217305F, 0.0F, 0.0F);
		
		this.left_flipper_end = new ModelRenderer(this, 10, 12);
		this.left_flipper_end.func_78793_a(0.0F, 1.6F, 0.15F);
		this.left_flipper_end.func_228302_a_(0F, 0F, 0F, 0.25F, 2F, 1.6F, 0F, 0F, 0F);
		this.setRotateAngle(this.left_flipper_end, defaultAngle, 0.0F, -0.06981317F);
		
		this.back_right = new ModelRenderer(this, 17, 10);
		this.back_right.field_78809_i = true;
		this.back_right.func_78793_a(-1.05F, 0.01F, 3.1F);
		this.back_right.func_228302_a_(-1F, 0F, 0.01F, 1F, 8F, 1.98F, 0F, 0F, 0F);
		this.setRotateAngle(this.back_right, 0.0F, 1.0995574F, 0.0F);
		
		this.right_leg_top = new ModelRenderer(this, 18, 28);
		this.right_leg_top.field_78809_i = true;
		this.right_leg_top.func_78793_a(-0.2F, 7.6F, 2.0F);
		this.right_leg_top.func_228302_a_(-1F, 0F, -1F, 2F, 2F, 2F, 0F, 0F, 0F);
		this.setRotateAngle(this.right_leg_top, defaultAngle, 0.13962634F, 0.0F);
		
		// Links children to parents, building chains torso to neck to head to beak, torso to leg
		// top to leg to foot, torso to flipper top to mid to end, and torso to back to tail to
		// tail_end; a part left out of these links is never drawn.
		this.torso.func_78792_a(this.back);
		this.torso.func_78792_a(this.neck);
		this.right_leg_top.func_78792_a(this.right_leg);
		this.torso.func_78792_a(this.back_left);
		this.neck.func_78792_a(this.head);
		this.torso.func_78792_a(this.left_leg_top);
		this.right_leg.func_78792_a(this.right_foot);
		this.torso.func_78792_a(this.right_flipper_top);
		this.right_flipper_top.func_78792_a(this.right_flipper_mid);
		this.left_leg.func_78792_a(this.left_foot);
		this.left_leg_top.func_78792_a(this.left_leg);
		this.left_flipper_top.func_78792_a(this.left_flipper_mid);
		this.head.func_78792_a(this.beak);
		this.right_flipper_mid.func_78792_a(this.right_flipper_end);
		this.torso.func_78792_a(this.left_flipper_top);
		this.back.func_78792_a(this.tail);
		this.tail.func_78792_a(this.tail_end);
		this.left_flipper_mid.func_78792_a(this.left_flipper_end);
		this.torso.func_78792_a(this.back_right);
		this.torso.func_78792_a(this.right_leg_top);
	}
	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
			int packedOverlayIn, float red, float green, float blue, float alpha) {
		// Paired with the call at the end of this method; the child scaling and shift must stay
		// between the two so they apply to this model only.
		matrixStackIn.func_227860_a_();
		
		// Shrink and shift down when rendered as a child
		if(this.field_217114_e) {
			// The vertical axis is squeezed harder than the other two (0.3 against 0.45), so a
			// child looks stubbier as well as smaller.
			matrixStackIn.func_227862_a_(0.45F, 0.3F, 0.45F);
			matrixStackIn.func_227861_a_(0.0D, 3.5D, 0.0D);
		}
		
		// Drawing the torso also draws every part linked beneath it in the constructor.
		ImmutableList.of(this.torso).forEach((p-> {
			p.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}));
		
		matrixStackIn.func_227865_b_();
	}
	/**
	 * Writes only the head's y angle, the legs' and top flippers' x angles and the torso's z
	 * angle; every other angle keeps the value set in the constructor.
	 */
	@Override
	public void func_225597_a_(LordicPenguin entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch) {
		// Multiplying by pi/180 turns the yaw from degrees into the radians the part angles use.
		this.head.field_78796_g = netHeadYaw * 0.017453292F;
		float swingFactor = limbSwing * 0.6662F;
		// With limbSwingAmount 0, swingAmount is 0, so both bends and the torso sway are 0 and the
		// parts sit at their rest angles; at limbSwingAmount 1 the bend scale is 1.2 * 0.75 = 0.9.
		float swingAmount = limbSwingAmount * 0.75F;
		
		// The left bend takes its input pi further along than the right, so the two legs sit at
		// different points of the swing.
		float bendL = MathHelper.func_76134_b(swingFactor + (float)Math.PI) * 1.2F * swingAmount;
		float bendR = MathHelper.func_76134_b(swingFactor) * 1.2F * swingAmount;
		
		this.left_leg.field_78795_f = defaultAngle + bendL;
		this.right_leg.field_78795_f = defaultAngle + bendR;
		
		// Uses the same input as the right bend but is scaled by 0.1 instead of 1.2, so the
		// side-to-side sway is one twelfth of the leg bend; at limbSwingAmount 1 its scale is
		// 0.075.
		this.torso.field_78808_h = MathHelper.func_76134_b(swingFactor) * 0.1F * swingAmount;
		
		// Each flipper takes the bend of the opposite leg, so the left flipper moves with the
		// right leg and the right flipper with the left leg.
		this.left_flipper_top.field_78795_f = defaultArmAngle + bendR;
		this.right_flipper_top.field_78795_f = defaultArmAngle + bendL;
	}
	
	/**
	 * Sets all three angles at once, replacing any earlier values on that part.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
