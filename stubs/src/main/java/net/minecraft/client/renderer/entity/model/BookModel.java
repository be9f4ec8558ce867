// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.Model;

/** The enchanting-table book. Posing and rendering only draw, so they do nothing. */
public class BookModel extends Model {
	// setBookState(time, rightPageFlip, leftPageFlip, openAmount)
	public void func_228247_a_(float time, float rightPageFlip, float leftPageFlip, float openAmount) {
	}

	// renderAll
	public void func_228249_b_(MatrixStack stack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
			float blue, float alpha) {
	}
}
