package com.dorlaro.lordcraft.Util.Helpers;

/**
 * The mod's colours. Every int colour here is opaque ARGB (0xFFRRGGBB): item and block tints read
 * only the RGB bytes, the font draws it as it is, and screen fills need the alpha byte.
 */
public class ColorHelper {

    public static final int WHITE = 0xFFFFFFFF;
    public static final int BLACK = 0xFF000000;

    /** The green of the Lordic realms (the coloured blocks' colour 16, "lordic_green"). */
    public static final int LORDIC_GREEN = 0xFF2FB86A;
    public static final int LORDIC_GREEN_BRIGHT = 0xFF6BFFA4;

    /** Colour 17, "sweet_yellow", with a darker shade of it. */
    public static final int SWEET_YELLOW = 0xFFFFE27A;
    public static final int SWEET_YELLOW_DARK = 0xFFC99A2E;

    /** Colour 18, "deep_red" (the wool calls it krondas red). */
    private static final int DEEP_RED = 0xFF8E1624;

    /** Colour 19, "callistolean", a violet. */
    public static final int CALLISTOLEAN = 0xFFA24DFF;

    /** Magmite, the molten metal of the super artifacts and void crystals. */
    public static final int MAGMITE = 0xFFFF6A1A;

    /** Rune crystals by tier (3, 6 and more spells), and the brighter tint of the selected spell. */
    public static final int RUNE_CRYSTAL_BASIC = 0xFFAFC4D6;
    public static final int RUNE_CRYSTAL_ADVANCED = 0xFF5E9BFF;
    public static final int RUNE_CRYSTAL_ULTIMATE = 0xFFC46BFF;
    public static final int RUNE_CRYSTAL_SELECT_BASIC = 0xFFE8F3FF;
    public static final int RUNE_CRYSTAL_SELECT_ADVANCED = 0xFFA9CBFF;
    public static final int RUNE_CRYSTAL_SELECT_ULTIMATE = 0xFFE6B8FF;

    /** Hover border of the small screen buttons: the light top and left edges, the darker bottom and right ones. */
    public static final int buttonHover1 = 0xFFFFFFFF;
    public static final int buttonHover2 = 0xFFA0A0A0;

    /**
     * By element: 0 basic, then water, earth, fire, air, light, dark (an EElement's ordinal + 1), and
     * 7 pure, which is also the mod's text colour on the HUD and in JEI.
     */
    public static final int[] ELEMENTALCOLOURS = {
        0xFFC8D0DA,
        0xFF2E7BFF,
        0xFF4CB33A,
        0xFFFF4A1C,
        0xFFF5E463,
        0xFFFFF7D1,
        0xFF6A2C99,
        0xFF55FFFF
    };

    /** The constellations' colours: 0 none, then one per element in the same order (primary element + 1). */
    public static final int[] CONSTELLATION_COLORS = {
        0xFF9FA8B8,
        0xFF4FA3FF,
        0xFF6CD65A,
        0xFFFF6A3D,
        0xFFFFE45C,
        0xFFFFFBE0,
        0xFFA05CFF
    };

    /** Red, green and blue (0 to 1) of each research tab, one row per EResearchTab in its order: basics, elemental, spellcraft, rituals, realms, void. */
    public static final float[][] tabColors = {
        {1.0F, 0.9F, 0.7F},
        {0.6F, 0.8F, 1.0F},
        {0.55F, 0.6F, 1.0F},
        {1.0F, 0.7F, 0.45F},
        {0.5F, 1.0F, 0.6F},
        {0.7F, 0.45F, 1.0F}
    };

    /**
     * The twenty colours of the coloured blocks, wool and Lordic sheep: 0 to 15 are the vanilla dye
     * colours in DyeColor order (white 0 ... black 15), 16 to 19 the mod's own.
     */
    private static final int[] COLOURS = {
        0xFFF9FFFE,
        0xFFF9801D,
        0xFFC74EBD,
        0xFF3AB3DA,
        0xFFFED83D,
        0xFF80C71F,
        0xFFF38BAA,
        0xFF474F52,
        0xFF9D9D97,
        0xFF169C9C,
        0xFF8932B8,
        0xFF3C44AA,
        0xFF835432,
        0xFF5E7C16,
        0xFFB02E26,
        0xFF1D1D21,
        LORDIC_GREEN,
        SWEET_YELLOW,
        DEEP_RED,
        CALLISTOLEAN
    };

    /**
     * The tint of colour index 0..19 (see MultiColoredBlock.getNameFront). Any other index throws.
     */
    public static int colorMultiplier(int index) {
        return COLOURS[index];
    }

    /**
     * Red, green and blue of a colour as floats from 0 to 1.
     */
    public static float[] rgbTo3f(int color) {
        // Alpha is dropped. Example: LORDIC_GREEN 0xFF2FB86A gives about 0.184, 0.722 and 0.416
        // (47, 184 and 106 out of 255).
        return new float[] {
            ((color >> 16) & 255) / 255.0F,
            ((color >> 8) & 255) / 255.0F,
            (color & 255) / 255.0F
        };
    }

    /**
     * The colour num/den of the way from one colour to another, channel by channel (alpha too):
     * num 0 gives from, num == den gives to.
     */
    public static int interpolate(int from, int to, int num, int den) {
        // A den of 0 returns to instead of dividing by zero.
        if (den == 0) return to;
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            // The unsigned shift and the mask read each byte from 0 to 255, alpha included.
            int a = (from >>> shift) & 255;
            int b = (to >>> shift) & 255;
            // Integer division truncates. BLACK to WHITE with num 1 and den 2 gives 127 in each
            // colour channel, so 0xFF7F7F7F; alpha is 255 at both ends and stays 255.
            int c = a + (b - a) * num / den;
            // The clamp stops a num below 0 or above den from carrying into the next channel.
            result |= (Math.max(0, Math.min(255, c)) << shift);
        }
        return result;
    }

}
