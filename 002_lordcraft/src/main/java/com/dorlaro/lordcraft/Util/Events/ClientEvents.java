package com.dorlaro.lordcraft.Util.Events;

import com.dorlaro.lordcraft.Proxy.ClientProxy;
import com.dorlaro.lordcraft.UI.HUD.ModHud;
import com.dorlaro.lordcraft.Util.EShadowKey;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;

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

    /** Whether the alternate-effect key was down at the last client tick. */
    private static boolean alternateDown = false;

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            angle = (angle + 1) % 360;
            // The server keeps who holds the mod's keys (EShadowKey): it is told when the key goes
            // down or up.
            Minecraft mc = Minecraft.func_71410_x();
            boolean down = ClientProxy.control != null && ClientProxy.control.func_151470_d();
            if (down != alternateDown && mc.field_71439_g != null) {
                alternateDown = down;
                NetworkHelper.dataToServer("key", EShadowKey.ALTERNATE_EFFECT.ordinal(), down ? 1 : 0, mc.field_71462_r != null ? 1 : 0);
            }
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
