package com.dorlaro.lordcraft.UI.Elements.SpellCrafter;

import com.dorlaro.lordcraft.Blocks.SpellCrafter.SpellCrafterScreen;
import com.dorlaro.lordcraft.Spells.SpellContainer;
import com.dorlaro.lordcraft.UI.Elements.Buttons.SheetButton;
import com.dorlaro.lordcraft.Util.Helpers.ClientDataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

/**
 * Writes the designed spell into the crystal in the crafter's slot: once a focus and a spell are
 * chosen, a click sends "sc" with the focus and spell ordinals, the focus modifier, charging,
 * frugal and spell modifier (1 on, 0 off), the focus slider's value, the potency, and the name when
 * there is one; the server builds the SpellContainer and puts it on the crystal. The tooltip gives
 * the spell's mana and pip cost.
 */
public class SpellCompletionButton extends SheetButton {

	public SpellCompletionButton(SpellCrafterScreen container, int x, int y) {
		super(container, x, y, 18, 18, 36, 66, 0);
	}

	private SpellCrafterScreen screen() {
		return (SpellCrafterScreen) container;
	}

	/**
	 * The name without "~", which separates the message's fields.
	 */
	private String getName() {
		return screen().nameBox.widget.func_146179_b().replace(ModHelper.flattenSymbol, "");
	}

	/**
	 * The spell as the server will build it, or null while the focus or the spell is missing.
	 */
	private SpellContainer getContainer() {
		SpellCrafterScreen screen = screen();
		// The tooltip and the click both use this null to mean "not ready".
		if (screen.focus == null || screen.spell == null)
			return null;
		// Built from the same screen fields the message carries, so the tooltip's costs match what
		// the server will make.
		return new SpellContainer(this.getName(), screen.focus, screen.spell, screen.focusSlider.getValue(), screen.focusCheck, screen.charging, screen.spellFrugal, screen.spellMod, screen.spellSlider.getValue());
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		SpellContainer cont = this.getContainer();
		// An incomplete design only plays the click sound and sends nothing.
		if (cont == null) {
			SoundHelper.button_click();
			return;
		}
		// Booleans go over the network as 1 or 0.
		int focusCheck = cont.modifier ? 1 : 0, charging = cont.charging ? 1 : 0, frugal = cont.frugal ? 1 : 0, spellMod = cont.spellMod ? 1 : 0;
		// An empty name is left off the end. The server therefore gets 8 values after "sc" without
		// a name and 9 with one, in this order.
		if (cont.name.isEmpty())
			NetworkHelper.dataToServer("sc", cont.focus.ordinal(), cont.spell.ordinal(), focusCheck, charging, frugal, spellMod, cont.sliderVal, cont.potency);
		else
			NetworkHelper.dataToServer("sc", cont.focus.ordinal(), cont.spell.ordinal(), focusCheck, charging, frugal, spellMod, cont.sliderVal, cont.potency, cont.name);
		SoundHelper.sparkle_noise();
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		List<IReorderingProcessor> list = ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.spell.craft"), Style.field_240709_b_.func_240721_b_(TextFormatting.AQUA)));
		SpellContainer cont = this.getContainer();
		if (cont != null) {
			// Mana cost goes through the player's element discounts for the spell's element. Pip
			// cost is shown as the container gives it.
			list.add(ModHelper.makeProcessor(ModHelper.concat(I18n.func_135052_a("lordcraft.casting.mana_cost"), ": "), TextFormatting.WHITE, "" + ClientDataStorageHelper.getManaCost(cont.manaCost(), cont.spell.element), TextFormatting.AQUA));
			list.add(ModHelper.makeProcessor(ModHelper.concat(I18n.func_135052_a("lordcraft.casting.pip_cost"), ": "), TextFormatting.WHITE, "" + cont.pipCost(), TextFormatting.AQUA));
		}
		return list;
	}
}
