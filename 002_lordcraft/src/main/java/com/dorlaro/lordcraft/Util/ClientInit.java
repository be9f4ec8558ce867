package com.dorlaro.lordcraft.Util;

import com.dorlaro.lordcraft.Research.EResearch;

/**
 * Client-side state of the mod (the client setup itself comes with the mod's startup).
 */
public class ClientInit {

    /**
     * The research the book's research display box shows; null shows an empty box.
     */
    public static EResearch cachedResearch = null;

    /**
     * How long the held staff or wand has been charging, in ticks: the client proxy adds to it
     * while a charging spell is held (addCharge) and sets it back to 0 when the use stops or the
     * item changes (resetCharge). The HUD draws the charge bar while it is above 0.
     */
    public static int charge = 0;

}
