// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.tileentity.TileEntity;

/** Draws a tile entity each frame; drawing does nothing. */
public class TileEntityRenderer<T extends TileEntity> {
	// The dispatcher is only used for drawing, so it is not kept.
	public TileEntityRenderer(TileEntityRendererDispatcher dispatcher) {
	}

	// render(tileEntity, partialTicks, matrixStack, buffer, combinedLight, combinedOverlay)
	public void func_225616_a_(T tileEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight,
			int combinedOverlay) {
	}
}
