package com.dorlaro.lordcraft.Util.Events;

import com.dorlaro.lordcraft.UI.HUD.ModHud;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only Forge-bus handlers.
 */
@Mod.EventBusSubscriber(modid = "lordcraft", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientEvents {

    /**
     * A shared angle in degrees (0 to 359) that turns by one degree each client tick: the altar's
     * item and the Void Walker's dome spin with it.
     */
    public static int angle = 0;

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            angle = (angle + 1) % 360;
        }
    }

    /**
     * The mod's HUD (mana, pips, charge), made on the first overlay frame; it draws itself after the
     * hotbar.
     */
    public static ModHud hud;

    @SubscribeEvent
    public static void renderOverlay(RenderGameOverlayEvent.Post event) {
        if (hud == null) hud = new ModHud(Minecraft.func_71410_x(), 0, 0);
        hud.render(event);
    }

}
