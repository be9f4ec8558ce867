/*
 * Builds and poses a twelve-part sheep model whose wool and head are tinted by the entity's
 * colour. The constructor fixes each part's box and point. func_212843_a_ moves the head and face
 * on y and caches the head angle. func_225597_a_ then sets leg, body and head angles, the wool
 * flag, the tint and the child flag from the entity. The render method reads only those fields, so
 * it draws whatever the last func_225597_a_ call stored.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Sheep;

import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class LordicSheepModel extends EntityModel<LordicSheep> {
	private final ModelRenderer leg_front_right;
	private final ModelRenderer leg_front_left;
	private final ModelRenderer leg_back_left;
	private final ModelRenderer leg_back_right;
	private final ModelRenderer head;
	private final ModelRenderer face;
	private final ModelRenderer body_core;
	private final ModelRenderer body_wool;
	private final ModelRenderer wool_back_right;
	private final ModelRenderer wool_back_left;
	private final ModelRenderer wool_front_left;
	private final ModelRenderer wool_front_right;

	/**
	 * Carries the head angle from func_212843_a_ to func_225597_a_; it holds the value from the
	 * last func_212843_a_ call.
	 */
	private float headRotationAngleX;
	/**
	 * Tint for the wool parts, body_wool and head, filled by func_225597_a_ from ColorHelper;
	 * render uses these fields in place of its own red, green and blue arguments.
	 */
	private float red = 0.0f;
	private float green = 0.0f;
	private float blue = 0.0f;

	/**
	 * Set from entity.func_70631_g_() on each func_225597_a_ call; render reads it to choose
	 * whether to apply the smaller scales.
	 */
	private boolean child = false;
	private float offset = 0.0f;

	public LordicSheepModel() {
		field_78090_t = 64;
		field_78089_u = 64;

		// The four legs sit at y 16, x of plus or minus 3.5 and z of plus or minus 6.5, and share
		// the same func_78784_a(42, 0) call and box.
		leg_front_right = new ModelRenderer(this);
		leg_front_right.func_78793_a(-3.5F, 16F, -6.5F);
		leg_front_right.func_78784_a(42, 0).func_228303_a_(-1.5F, -1F, -1.5F, 3F, 9F, 3F, 0F, false);

		leg_front_left = new ModelRenderer(this);
		leg_front_left.func_78793_a(3.5F, 16F, -6.5F);
		leg_front_left.func_78784_a(42, 0).func_228303_a_(-1.5F, -1F, -1.5F, 3F, 9F, 3F, 0F, false);

		leg_back_left = new ModelRenderer(this);
		leg_back_left.func_78793_a(3.5F, 16F, 6.5F);
		leg_back_left.func_78784_a(42, 0).func_228303_a_(-1.5F, -1F, -1.5F, 3F, 9F, 3F, 0F, false);

		leg_back_right = new ModelRenderer(this);
		leg_back_right.func_78793_a(-3.5F, 16F, 6.5F);
		leg_back_right.func_78784_a(42, 0).func_228303_a_(-1.5F, -1F, -1.5F, 3F, 9F, 3F, 0F, false);

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 9F, -6.0F);
		head.func_78784_a(0, 28).func_228303_a_(-3F, -3F, -5F, 6F, 6F, 6F, 0F, false);

		// face uses the same point as head, so func_212843_a_ moving both to one y keeps them
		// together.
		face = new ModelRenderer(this);
		face.func_78793_a(0.0F, 9F, -6.0F);
		face.func_78784_a(0, 12).func_228303_a_(-2.5F, -2.5F, -6F, 5F, 5F, 1F, 0F, false);

		// body_core and body_wool share the point (0, 24, 9), and func_225597_a_ gives them the
		// same bodyAngle when wool is on.
		body_core = new ModelRenderer(this);
		body_core.func_78793_a(0.0F, 24F, 9.0F);
		body_core.func_78784_a(10, 28).func_228303_a_(-4F, -14F, -16F, 8F, 8F, 14F, 0F, false);

		body_wool = new ModelRenderer(this);
		body_wool.func_78793_a(0.0F, 24F, 9.0F);
		body_wool.func_78784_a(0, 0).func_228303_a_(-6F, -15F, -18F, 12F, 10F, 18F, 0F, false);

		// Each wool leg uses the point of its matching leg with a 4 by 8 by 4 box from -2 to 2,
		// which is 0.5 wider on each side than the leg's box from -1.5 to 1.5.
		wool_back_right = new ModelRenderer(this);
		wool_back_right.func_78793_a(-3.5F, 16F, 6.5F);
		wool_back_right.func_78784_a(0, 0).func_228303_a_(-2.0F, -1F, -2.0F, 4F, 8F, 4F, 0F, false);

		wool_back_left = new ModelRenderer(this);
		wool_back_left.func_78793_a(3.5F, 16F, 6.5F);
		wool_back_left.func_78784_a(0, 0).func_228303_a_(-2.0F, -1F, -2.0F, 4F, 8F, 4F, 0F, false);

		wool_front_left = new ModelRenderer(this);
		wool_front_left.func_78793_a(3.5F, 16F, -6.5F);
		wool_front_left.func_78784_a(0, 0).func_228303_a_(-2.0F, -1F, -2.0F, 4F, 8F, 4F, 0F, false);

		wool_front_right = new ModelRenderer(this);
		wool_front_right.func_78793_a(-3.5F, 16F, -6.5F);
		wool_front_right.func_78784_a(0, 0).func_228303_a_(-2.0F, -1F, -2.0F, 4F, 8F, 4F, 0F, false);

	}

	@Override
	public void func_212843_a_(LordicSheep entity, float limbSwing, float limbSwingAmount, float partialTick) {
		super.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTick);
		// headRotationPointY is scaled by 9 and added to 9: a value of 0 keeps the constructor's
		// 9, 0.5 gives 13.5 and 1 gives 18.
		float pointY = 9.0F + entity.getHeadRotationPointY(partialTick) * 9.0F;
		head.field_78797_d = pointY;
		face.field_78797_d = pointY;
		headRotationAngleX = entity.getHeadRotationAngleX(partialTick);
	}

	@Override
	public void func_225597_a_(LordicSheep entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// right_back and left_front use the same argument, while left_back and right_front add π
		// to it, so the diagonal legs swing together; a limbSwingAmount of 0 makes all four 0.
		float right_back = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		float left_back = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float)Math.PI) * 1.4F * limbSwingAmount;
		float right_front = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float)Math.PI) * 1.4F * limbSwingAmount;
		float left_front = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		float bodyAngle = entity.getBodyRotationAngleX();

		leg_back_right.field_78795_f = right_back;;
		leg_back_left.field_78795_f = left_back;
		leg_front_right.field_78795_f = right_front;
		leg_front_left.field_78795_f = left_front;
		
		// The same flag gates the wool angles below and is written to field_78806_j on all five
		// wool parts.
		boolean wool = entity.hasWool() && !entity.func_82150_aj();

		// When wool is false the wool parts keep the angles they had before; only their flag
		// changes.
		if (wool) {
			wool_back_right.field_78795_f = right_back;
			wool_back_left.field_78795_f = left_back;
			wool_front_right.field_78795_f = right_front;
			wool_front_left.field_78795_f = left_front;
			body_wool.field_78795_f = bodyAngle;
		}
		
		// ColorHelper.colorMultiplier turns the entity colour into a packed int, and rgbTo3f
		// splits it into floats read as red, green and blue, in that order.
		int color = ColorHelper.colorMultiplier(entity.getColor());
		float[] vals = ColorHelper.rgbTo3f(color);
		
		red = vals[0];
		green = vals[1];
		blue = vals[2];

		wool_back_right.field_78806_j = wool;
		wool_back_left.field_78806_j = wool;
		wool_front_right.field_78806_j = wool;
		wool_front_left.field_78806_j = wool;
		body_wool.field_78806_j = wool;
		
		head.field_78795_f = headRotationAngleX;
		face.field_78795_f = headRotationAngleX;
		body_core.field_78795_f = bodyAngle;
		
		child = entity.func_70631_g_();
		if (child) {
			offset = entity.func_213302_cg() * 2;
		}
	}

	/**
	 * Draws in two groups, each inside its own func_227860_a_ and func_227865_b_ pair so one
	 * group's child scale does not reach the other. For a child, the legs and body are scaled by
	 * 0.4 and moved 2.2 on y, and the face and head by 0.6 and 1.3. The wool parts, body_wool and
	 * head get the cached tint with alpha 1. Legs, body_core and face use the plain four-argument
	 * draw.
	 */
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		matrixStack.func_227860_a_();
		
		if (child) {
			matrixStack.func_227862_a_(0.4f, 0.4f, 0.4f);
			matrixStack.func_227861_a_(0.0d, 2.2f, 0.0d);
		}
		
		leg_front_right.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leg_front_left.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leg_back_left.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leg_back_right.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

		wool_back_right.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, this.red, this.green, this.blue, 1.0f);
		wool_back_left.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, this.red, this.green, this.blue, 1.0f);
		wool_front_left.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, this.red, this.green, this.blue, 1.0f);
		wool_front_right.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, this.red, this.green, this.blue, 1.0f);
		body_core.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		body_wool.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, this.red, this.green, this.blue, 1.0F);
		
		matrixStack.func_227865_b_();
		
		matrixStack.func_227860_a_();
		
		if (child) {
			matrixStack.func_227862_a_(0.6f, 0.6f, 0.6f);
			matrixStack.func_227861_a_(0.0d, 1.3f, 0.0d);
		}		
		
		face.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, this.red, this.green, this.blue, 1.0F);
		
		matrixStack.func_227865_b_();
	}

	/**
	 * Writes x, y and z into the three angle fields of one part.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
