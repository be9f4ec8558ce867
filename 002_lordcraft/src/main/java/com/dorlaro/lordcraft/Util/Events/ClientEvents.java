package com.dorlaro.lordcraft.Util.Events;

import com.dorlaro.lordcraft.Items.Artifacts.SuperArtifactItem;
import com.dorlaro.lordcraft.Items.SpellCasting.RuneItem;
import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Proxy.ClientProxy;
import com.dorlaro.lordcraft.UI.HUD.ModHud;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.EShadowKey;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;

import net.minecraft.client.GameSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraft.util.Hand;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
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

    /** Client ticks counted, and the tick each movement key was last pressed at (a dash makes it start over). */
    private static int ticks = 0;
    /**
     * Integer.MIN_VALUE means no recent press: it is never within DOUBLE_TAP_TICKS of the current
     * tick.
     */
    private static final int[] lastTap = { Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE };

    /** A movement key pressed again within this many ticks dashes. */
    private static final int DOUBLE_TAP_TICKS = 7;

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        // END only, so the angle turns once per tick.
        if (event.phase == TickEvent.Phase.END) {
            angle = (angle + 1) % 360;
            // The server keeps who holds the mod's keys (EShadowKey): it is told when the key goes
            // down or up.
            Minecraft mc = Minecraft.func_71410_x();
            boolean down = ClientProxy.control != null && ClientProxy.control.func_151470_d();
            // Sent only on a change. With no player, alternateDown is left as it was, so a key
            // held while joining is sent once a player exists. The last value says whether a
            // screen is open.
            if (down != alternateDown && mc.field_71439_g != null) {
                alternateDown = down;
                NetworkHelper.dataToServer("key", EShadowKey.ALTERNATE_EFFECT.ordinal(), down ? 1 : 0, mc.field_71462_r != null ? 1 : 0);
            }
            if (mc.field_71439_g != null)
                movementKeys(mc);
        }
    }

    /**
     * A movement key pressed twice in a short time dashes that way (p_d~direction: 0 forward, 1 right,
     * 2 back, 3 left, as the server turns the look by 0, 270, 180 and 90 degrees); the jump key pressed
     * in the air jumps again (p_dj) and glides (p_fl). Each only while its passive is active.
     */
    private static void movementKeys(Minecraft mc) {
        ticks++;
        GameSettings settings = mc.field_71474_y;
        KeyBinding[] moves = { settings.field_74351_w, settings.field_74366_z, settings.field_74368_y, settings.field_74370_x };
        for (int i = 0; i < moves.length; i++) {
            // Drains every queued press of the key, so two presses within one tick still count as
            // a double tap.
            while (moves[i].func_151468_f()) {
                // Example: a press at tick 100 and another at 106 dashes (100 >= 99); a second
                // press at 108 does not (100 < 101).
                boolean twice = lastTap[i] >= ticks - DOUBLE_TAP_TICKS;
                if (twice && ClientData.passiveData.has(EPassive.DASH))
                    NetworkHelper.dataToServer("p_d", i);
                // After a double tap the key starts over, so a third quick press does not dash
                // again. This happens even without the passive.
                lastTap[i] = twice ? Integer.MIN_VALUE : ticks;
            }
        }
        while (settings.field_74314_A.func_151468_f()) {
            // Presses on the ground are plain jumps and send nothing.
            if (mc.field_71439_g.func_233570_aj_())
                continue;
            // One press in the air can send both requests.
            if (ClientData.passiveData.has(EPassive.DOUBLE_JUMP))
                NetworkHelper.dataToServer("p_dj");
            if (ClientData.passiveData.has(EPassive.FLIGHT))
                NetworkHelper.dataToServer("p_fl");
        }
    }

    /**
     * The wheel with the alternate-effect key held turns a held rune to its next (up) or previous
     * spell, or charges (up) or discharges a held super artifact, main hand first; the hotbar then
     * stays where it is.
     */
    @SubscribeEvent
    public static void mouseScroll(InputEvent.MouseScrollEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || ClientProxy.control == null || !ClientProxy.control.func_151470_d())
            return;
        boolean up = event.getScrollDelta() > 0;
        // Main hand first; only the first hand holding a rune or a super artifact is used.
        for (Hand hand : Hand.values()) {
            Item item = mc.field_71439_g.func_184586_b(hand).func_77973_b();
            if (item instanceof RuneItem)
                NetworkHelper.dataToServer(up ? "rn" : "rp", hand.ordinal());
            else if (item instanceof SuperArtifactItem)
                NetworkHelper.dataToServer(up ? "aac" : "adc", hand.ordinal());
            else
                continue;
            // Cancelled so the hotbar selection does not move.
            event.setCanceled(true);
            return;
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
