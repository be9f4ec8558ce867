package com.dorlaro.lordcraft.Research;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

/**
 * The tabs of the book's research page, left to right. The tab colours (ColorHelper.tabColors)
 * are indexed by ordinal, so they need one entry per tab. REALMS and VOID show only in an
 * upgraded book.
 */
public enum EResearchTab {
	BASICS("book", TextFormatting.AQUA),
	// The six element constellations and the void one in the middle.
	ELEMENTAL("crystal_pure", TextFormatting.GOLD),
	// Wands, staffs, runes and spell foci.
	SPELLCRAFT("wand_1_1", TextFormatting.BLUE),
	// Rituals, the arcane forge and the lordic altar.
	RITUALS("ritual_circleb", TextFormatting.GREEN),
	REALMS("ascension_matrixb", TextFormatting.DARK_GREEN),
	// Crystallization, void energy and what is built from them.
	VOID("void_crystal", TextFormatting.LIGHT_PURPLE);

	private static final EResearchTab[] VALUES = values();
	private static boolean displaysFound = false;

	/**
	 * The item the tab shows. It is looked up by name among the 1.16 items the first time the tabs
	 * are listed after the items are registered; until then it is the empty stack.
	 */
	public ItemStack display = ItemStack.field_190927_a;
	public final Style textStyle;
	private final ResourceLocation displayName;

	private EResearchTab(String display, TextFormatting colour) {
		this.displayName = new ResourceLocation("lordcraft", display);
		this.textStyle = Style.field_240709_b_.func_240721_b_(colour);
	}

	public static EResearchTab[] cached() {
		// The "book" item is taken as the sign that items are registered. Until it appears, every
		// call returns the tabs with empty displays and tries again on the next call.
		if (!displaysFound && Item.BY_NAME_116.containsKey(new ResourceLocation("lordcraft", "book"))) {
			for (EResearchTab tab : VALUES) {
				// A tab whose item is missing keeps the empty stack for good, because
				// displaysFound is set anyway and the lookup never runs again.
				Item item = Item.BY_NAME_116.get(tab.displayName);
				if (item != null)
					tab.display = new ItemStack(item);
			}
			displaysFound = true;
			// The book lists its tabs before anything else, so the research's items are found
			// now too.
			EResearch.cached();
		}
		// The same array is returned on every call, so callers must not write into it.
		return VALUES;
	}

	public String unlocalname() {
		// For example REALMS gives "lordcraft.research_tab.realms".
		return "lordcraft.research_tab." + name().toLowerCase();
	}
}
