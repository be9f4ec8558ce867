// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.math.vector.Vector3f;

/**
 * A model part: boxes, a pivot (rotation point), rotation angles in radians and child parts. Rendering moves the
 * matrix stack to the pivot and turns it (Z, then Y, then X), then renders the children inside; nothing is drawn.
 */
public class ModelRenderer {
	// rotationPointX, Y, Z
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	// rotateAngleX, Y, Z
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	// mirror
	public boolean field_78809_i;
	// showModel
	public boolean field_78806_j = true;

	private final List<ModelRenderer> children = new ArrayList<>();
	private final List<float[]> boxes = new ArrayList<>();
	private int textureOffsetX;
	private int textureOffsetY;

	/**
	 * The model is ignored here; Minecraft takes the parts' texture width and height from it.
	 */
	public ModelRenderer(Model model) {
	}

	public ModelRenderer(Model model, int textureOffsetX, int textureOffsetY) {
		this(model);
		func_78784_a(textureOffsetX, textureOffsetY);
	}

	// setTextureOffset
	public ModelRenderer func_78784_a(int x, int y) {
		this.textureOffsetX = x;
		this.textureOffsetY = y;
		return this;
	}

	// setRotationPoint
	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	// addBox(x, y, z, width, height, depth, growX, growY, growZ)
	public void func_228302_a_(float x, float y, float z, float width, float height, float depth, float growX, float growY, float growZ) {
		boxes.add(new float[] { textureOffsetX, textureOffsetY, x - growX, y - growY, z - growZ, x + width + growX, y + height + growY,
				z + depth + growZ, field_78809_i ? 1 : 0 });
	}

	// addBox(x, y, z, width, height, depth, grow, mirror)
	public void func_228303_a_(float x, float y, float z, float width, float height, float depth, float grow, boolean mirror) {
		boolean saved = field_78809_i;
		field_78809_i = mirror;
		func_228302_a_(x, y, z, width, height, depth, grow, grow, grow);
		field_78809_i = saved;
	}

	// addChild
	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	// render (white, opaque)
	public void func_228308_a_(MatrixStack stack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		func_228309_a_(stack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	// render
	public void func_228309_a_(MatrixStack stack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
			float blue, float alpha) {
		if (!field_78806_j || (boxes.isEmpty() && children.isEmpty())) {
			return;
		}
		stack.func_227860_a_();
		stack.func_227861_a_(field_78800_c / 16.0F, field_78797_d / 16.0F, field_78798_e / 16.0F);
		if (field_78808_h != 0.0F) {
			stack.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(field_78808_h));
		}
		if (field_78796_g != 0.0F) {
			stack.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_(field_78796_g));
		}
		if (field_78795_f != 0.0F) {
			stack.func_227863_a_(Vector3f.field_229179_b_.func_229193_c_(field_78795_f));
		}
		for (ModelRenderer child : children) {
			child.func_228309_a_(stack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		stack.func_227865_b_();
	}
}
