package com.dorlaro.lordcraft.Items.Book;

/**
 * The pages of the lore book. BookScreen draws one of them at a time; the lower-case name of a
 * mode is part of the lang keys of the text pages opened from it
 * ("lordcraft.book_text.research.3").
 */
public enum EBookMode {
    /** The menu with the buttons to the other pages. */
    MAIN,
    /** The choice of legacy (shown first while the player has none). */
    LEGACY,
    /** The research tabs, constellations and research trees. */
    RESEARCH,
    /** The researching grid of one research. */
    RESEARCHING,
    /** The item search over the mod's items. */
    SEARCH,
    /** The passives. */
    ABILITY,
    /** The transport page of the upgraded book. */
    TRANSPORT,
    /** The primal traits. */
    PRIMAL,
    /** The HUD layout and colours. */
    HUD,
    /** A text page, opened from one of the pages above. */
    TEXT
}
