/*
 * Client render factory like the first fire one, drawing a different vanilla item as the flat,
 * camera-facing sprite of a snowball-style renderer.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Fire;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderFactoryFire2 implements IRenderFactory {
    @Override
    public Render createRenderFor(RenderManager manager) {
        // Making a stack and reading its item back gives the same item that the renderer draws.
        return new RenderSnowball(manager, new ItemStack(Items.field_151064_bs).func_77973_b(), Minecraft.func_71410_x().func_175599_af());
    }
}
