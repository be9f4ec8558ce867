/*
 * A focus needing no research: attemptCast returns true for every player, letting the cast proceed
 * unconditionally.
 */
package com.dorlaro.lordcraft.Spells.FocusTypes;

import com.dorlaro.lordcraft.Spells.SpellFocus;

import net.minecraft.entity.player.PlayerEntity;

public class TouchFocus extends SpellFocus {

	public TouchFocus() {
		super("touch", 1, 0, 0, 0, false, false, false);
	}

	@Override
	public boolean attemptCast(PlayerEntity player) {
		return true;
	}
}
