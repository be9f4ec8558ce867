/*
 * Client-side render factory that draws the projectile as a flat item sprite through
 * RenderSnowball, using the item form of the block Blocks.field_150371_ca.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Air;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderFactoryAir2 implements IRenderFactory
{
    @Override
    public Render createRenderFor(RenderManager manager)
    {
        // Wrapping the block in an ItemStack yields its item for the sprite; the item renderer
        // comes from the client Minecraft instance, so this runs only on the client.
        return new RenderSnowball(manager, (new ItemStack(Blocks.field_150371_ca)).func_77973_b(), Minecraft.func_71410_x().func_175599_af());
    }
}
