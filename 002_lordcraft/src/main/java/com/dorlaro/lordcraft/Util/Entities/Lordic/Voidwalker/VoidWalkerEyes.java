/*
 * Eye layer for any entity drawn with a VoidWalkerModel: AbstractEyesLayer draws the model again
 * with the RenderType returned here, which is built once from the eyes texture and shared by every
 * instance.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Voidwalker;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.AbstractEyesLayer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class VoidWalkerEyes<T extends Entity> extends AbstractEyesLayer<T, VoidWalkerModel<T>> {
	/**
	 * Built once when the class loads; func_225636_a_ returns this same object on every call.
	 */
	private static final RenderType EYES = RenderType.func_228652_i_(new ResourceLocation("lordcraft", "textures/entity/void_walker_eyes.png"));

	public VoidWalkerEyes(IEntityRenderer<T, VoidWalkerModel<T>> renderer) {
		super(renderer);
	}

	@Override
	public RenderType func_225636_a_() {
		return EYES;
	}
}
