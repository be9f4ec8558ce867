// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Fired after the world is drawn, with the frame's matrix stack. */
public class RenderWorldLastEvent extends Event {
	private final MatrixStack matrixStack;

	public RenderWorldLastEvent(MatrixStack matrixStack) {
		this.matrixStack = matrixStack;
	}

	public MatrixStack getMatrixStack() {
		return matrixStack;
	}
}
