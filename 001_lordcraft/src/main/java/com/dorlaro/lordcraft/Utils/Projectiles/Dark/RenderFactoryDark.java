package com.dorlaro.lordcraft.Utils.Projectiles.Dark;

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
public class RenderFactoryDark implements IRenderFactory {

	/**
	 * Draws the entity as a flat billboard of the block item's texture, the same way a snowball is
	 * drawn.
	 */
	@Override
	public Render createRenderFor(RenderManager manager) {
		// Goes through an ItemStack to obtain the block's Item; the render item is fetched from
		// the client instance, so this runs client-side only.
		return new RenderSnowball(manager, new ItemStack(Blocks.field_150343_Z).func_77973_b(),
				Minecraft.func_71410_x().func_175599_af());
	}

}
