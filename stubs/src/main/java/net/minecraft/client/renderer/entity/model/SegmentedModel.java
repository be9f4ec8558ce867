// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.entity.model;

import java.util.Collections;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

/** An entity model that renders a list of top-level parts. */
public class SegmentedModel<E extends Entity> extends EntityModel<E> {
	// getParts
	public Iterable<ModelRenderer> func_225601_a_() {
		// Abstract in the game; here empty, so nothing renders.
		return Collections.emptyList();
	}

	@Override
	public void func_225598_a_(MatrixStack stack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
			float blue, float alpha) {
		for (ModelRenderer part : func_225601_a_()) {
			part.func_228309_a_(stack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	}
}
