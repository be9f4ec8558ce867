/*
 * Client render factory that draws a projectile as the item form of the block held by
 * EBlocks.RUNIC_LAMP, using a snowball-style flat sprite renderer.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Light;

import com.dorlaro.lordcraft.Block.EBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderFactoryLight implements IRenderFactory {
    @Override
    public Render createRenderFor(RenderManager manager) {
        // Wrapping the block in a stack converts it to its item form, which this renderer needs
        // because it draws items, not blocks.
        return new RenderSnowball(manager, new ItemStack(EBlocks.RUNIC_LAMP.getBlock()).func_77973_b(), Minecraft.func_71410_x().func_175599_af());
    }
}
