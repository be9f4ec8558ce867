/*
 * A client render factory that shows an entity as a flat RenderSnowball sprite of the item form of
 * Blocks.field_150432_aD, drawn with the game's item renderer. The ItemStack is built only to read
 * its item back.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Water;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderFactoryIce implements IRenderFactory {

	@Override
	public Render createRenderFor(RenderManager manager) {
		return new RenderSnowball(manager, new ItemStack(Blocks.field_150432_aD).func_77973_b(), Minecraft.func_71410_x().func_175599_af());  
	}

}
