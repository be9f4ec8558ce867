package com.dorlaro.lordcraft.Util;

import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

/**
 * The six elements of the 1.16 part and ENERGY, the pure tier. Not the same enum as 001's
 * Utils.EElements (which starts with NONE): here a missing element is null.<br><br>
 *
 * Callers use {@code ordinal()+1} as a colour, name or style index with 0 for "no element"
 * (ElementalItem, ColorHelper.ELEMENTALCOLOURS), and {@code ordinal()} for the robe materials and
 * the element number the book sends, so the order is fixed: WATER, EARTH, FIRE, AIR, LIGHT, DARK,
 * ENERGY.
 */
public enum EElement
{
    /**
     * Order is relied on through ordinal(). Add new elements after ENERGY rather than between, or
     * colour tables, robe materials and book numbers shift.
     */
    WATER("\u00a79"),
    EARTH("\u00a72"),
    FIRE("\u00a7c"),
    AIR("\u00a77"),
    LIGHT("\u00a7e"),
    DARK("\u00a75"),
    ENERGY("\u00a7d");

    /**
     * The colour for text with no element, such as the type line of a spell whose element is null.
     */
    public static final String NO_ELEMENT_COLOR = "\u00a7f";

    private final String textColor;

    private EElement(String textColor)
    {
        this.textColor = textColor;
    }

    /**
     * The \u00a7 formatting code put in front of text about this element.
     */
    public String getTextColor()
    {
        return textColor;
    }

    /**
     * As {@link #getTextColor()}, but a null element gives {@link #NO_ELEMENT_COLOR}.
     */
    public static String getTextColor(EElement element)
    {
        return element == null ? NO_ELEMENT_COLOR : element.getTextColor();
    }

    /**
     * The translation key of the element's name. It is the key the book uses for the constellation
     * of the same number ("lordcraft.element.0" is water).
     */
    public String getUnlocalName()
    {
        // Uses ordinal(), not ordinal()+1, so WATER gives lordcraft.element.0 and ENERGY gives
        // lordcraft.element.6.
        return ModHelper.concat("lordcraft.element.", ordinal());
    }
}
