/*
 * Builds the client renderer for a projectile entity as a snowball-style renderer, which draws one
 * item as a flat sprite facing the camera.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Fire;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderFactoryFire implements IRenderFactory {
    @Override
    public Render createRenderFor(RenderManager manager) {
        // The item renderer is read from the running client at the moment the factory is called.
        return new RenderSnowball(manager, new ItemStack(Items.field_151065_br).func_77973_b(), Minecraft.func_71410_x().func_175599_af());
    }
}
