package com.dorlaro.lordcraft.UI;

/**
 * The HUD themes a player can pick (LordicData.hud_theme is the index). Each is one 64-pixel band
 * of the HUD sheet, in this order, so the 256-pixel sheet holds four.
 */
public enum EPalette {
    /**
     * The ordinal picks the band, so reordering moves themes.
     */
    THEME_0,
    THEME_1,
    THEME_2,
    THEME_3;

    private static final EPalette[] cache = values();

    /** values(), without a new array each call (the HUD asks every frame). */
    public static EPalette[] cached() {
        // Shared array: callers must not write into it.
        return cache;
    }
}
