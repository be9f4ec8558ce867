/*
 * A client render factory that draws an entity as a flat RenderSnowball sprite of the item behind
 * EItems.COMPLEX_CRYSTAL_NATURE, using the game's item renderer. The ItemStack is built only to
 * read that item back.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Other;

import com.dorlaro.lordcraft.Item.EItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderFactoryNature implements IRenderFactory {

	@Override
	public Render createRenderFor(RenderManager manager) {
		return new RenderSnowball(manager, new ItemStack(EItems.COMPLEX_CRYSTAL_NATURE.getItem()).func_77973_b(), Minecraft.func_71410_x().func_175599_af());  
	}

}
