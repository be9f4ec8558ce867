package com.dorlaro.lordcraft.UI.Elements.SpellCrafter;

import com.dorlaro.lordcraft.Blocks.SpellCrafter.SpellCrafterScreen;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Items.SpellCasting.SpellCrystal;
import com.dorlaro.lordcraft.Spells.SpellContainer;
import com.dorlaro.lordcraft.UI.Elements.Buttons.SheetButton;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

/**
 * Reads the spell on the crystal in the crafter's slot back into the crafter (focus, spell,
 * options, sliders and name), to change it or copy it onto another crystal. A crystal without a
 * spell, or an empty slot, changes nothing.
 */
public class SpellLoadButton extends SheetButton {

	public SpellLoadButton(SpellCrafterScreen container, int x, int y) {
		super(container, x, y, 18, 18, 36, 66, 0);
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		SpellCrafterScreen screen = (SpellCrafterScreen) container;
		// Slot 0 is the crafter's crystal slot.
		ItemStack stack = screen.container.func_75139_a(0).func_75211_c();
		SpellContainer cont = null;
		// Empty slots and items other than the spell crystal are ignored, leaving cont null.
		if (!stack.func_190926_b() && stack.func_77973_b().equals(ModItems.SPELL_CRYSTAL))
			cont = SpellCrystal.getSpell(stack);
		// A missing spell, or one lacking its focus or spell type, only plays the click sound and
		// leaves the crafter as it was.
		if (cont == null || cont.focus == null || cont.spell == null) {
			SoundHelper.button_click();
			return;
		}

		// setFocus clears the spell and its options, so the spell is set after the focus.
		screen.setFocus(cont.focus);
		screen.focusSlider.setValue(cont.sliderVal);
		screen.focusCheck = cont.modifier;
		screen.charging = cont.charging;
		screen.setSpell(cont.spell);
		// The spell's slider and toggles are written after setSpell, so the crystal's values are
		// the ones left at the end.
		screen.spellSlider.setValue(cont.potency);
		screen.spellMod = cont.spellMod;
		screen.spellFrugal = cont.frugal;
		// A missing name becomes an empty box. The completion button then sends no name, as it did
		// for this crystal.
		screen.nameBox.widget.func_146180_a(cont.name == null ? "" : cont.name);
		SoundHelper.sparkle_noise();
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		return ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.spell.load"), Style.field_240709_b_.func_240721_b_(TextFormatting.AQUA)));
	}
}
