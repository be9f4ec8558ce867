/*
 * A focus with no research check whose attemptCast always returns true, so casting never fails
 * here.
 */
package com.dorlaro.lordcraft.Spells.FocusTypes;

import com.dorlaro.lordcraft.Spells.SpellFocus;

import net.minecraft.entity.player.PlayerEntity;

public class SelfFocus extends SpellFocus {
	public SelfFocus() {
		super("self", 6, 0, 0, 0, false, false, true);
	}

	@Override
	public boolean attemptCast(PlayerEntity player) {
		return true;
	}

}
