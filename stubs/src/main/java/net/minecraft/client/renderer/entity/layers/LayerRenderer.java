// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

/** A layer drawn on top of an entity's model (eyes, armour, ...); drawing does nothing. */
public class LayerRenderer<T extends Entity, M extends EntityModel<T>> {
	// The layer only draws through its renderer, so the renderer is not kept.
	public LayerRenderer(IEntityRenderer<T, M> entityRenderer) {
	}
}
