package com.dorlaro.lordcraft.Utils.Projectiles.Earth;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.IRenderFactory;

/**
 * RenderFactory class for rendering the model of the entity, which is
 * currently set to being a Snowball (xD).
 * 
 * @see RenderSnowball
 */
public class RenderFactoryEarth2 implements IRenderFactory {

	/**
	 * Snowball-style billboard using this block's item texture; client-side only.
	 */
	@Override
	public Render createRenderFor(RenderManager manager) {
		// The block's Item is taken from a new ItemStack; the render item comes from the client
		// instance.
		return new RenderSnowball(manager, new ItemStack(Blocks.field_150405_ch).func_77973_b(),
				Minecraft.func_71410_x().func_175599_af());
	}

}
