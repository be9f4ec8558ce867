// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

/** A layer that draws glowing eyes with its render type. */
public class AbstractEyesLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
	public AbstractEyesLayer(IEntityRenderer<T, M> entityRenderer) {
		super(entityRenderer);
	}

	// getRenderType
	public RenderType func_225636_a_() {
		// Abstract in the game; here null.
		return null;
	}
}
