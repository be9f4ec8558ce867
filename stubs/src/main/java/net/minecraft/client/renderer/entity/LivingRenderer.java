// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3f;

/** Renders a living entity through its model and layers; drawing does nothing. */
public class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	// entityModel
	protected M field_77045_g;
	// layerRenderers
	protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

	// The shadow is only drawn, so its size is not kept.
	public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		super(renderManager);
		this.field_77045_g = model;
	}

	// addLayer
	public final boolean func_177094_a(LayerRenderer<T, M> layer) {
		return field_177097_h.add(layer);
	}

	// applyRotations: turns the model to face the entity's body yaw.
	protected void func_225621_a_(T entity, MatrixStack matrixStack, float ageInTicks, float rotationYaw, float partialTicks) {
		// Only yaw turns here; the game also rotates dying, sleeping, spinning and specially named
		// entities.
		matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - rotationYaw));
	}

	// preRenderCallback
	protected void func_225620_a_(T entity, MatrixStack matrixStack, float partialTicks) {
	}
}
