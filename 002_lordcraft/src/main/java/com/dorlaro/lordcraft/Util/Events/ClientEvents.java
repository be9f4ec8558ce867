package com.dorlaro.lordcraft.Util.Events;

import net.minecraftforge.api.distmarker.Dist;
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

}
