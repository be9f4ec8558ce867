// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** The 1.16 name of an entity renderer; it is the 1.10 Render. Drawing does nothing. */
public class EntityRenderer<T extends Entity> extends Render<T> {
	protected EntityRenderer(EntityRendererManager renderManager) {
		super(renderManager);
	}

	// getEntityTexture
	public ResourceLocation func_110775_a(T entity) {
		// Abstract in the game; here null.
		return null;
	}

	// render: the entity at its place in the frame (draws nothing).
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
	}
}
