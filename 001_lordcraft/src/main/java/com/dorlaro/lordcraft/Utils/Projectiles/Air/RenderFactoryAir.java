/*
 * Client-side render factory that draws the projectile as a flat, camera-facing item sprite
 * through RenderSnowball, using the item of Items.field_151008_G and the client's item renderer.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Air;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderFactoryAir implements IRenderFactory
{
    @Override
    public Render createRenderFor(RenderManager manager)
    {
        // The ItemStack is built only to get its item back. Minecraft.func_71410_x() is the client
        // instance, so this runs only on the client.
        return new RenderSnowball(manager, (new ItemStack(Items.field_151008_G)).func_77973_b(), Minecraft.func_71410_x().func_175599_af());
    }
}
