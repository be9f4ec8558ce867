/*
 * A focus with no research check. attemptCast always succeeds, and every number passed to the
 * constructor is zero.
 */
package com.dorlaro.lordcraft.Spells.FocusTypes;

import com.dorlaro.lordcraft.Spells.SpellFocus;

import net.minecraft.entity.player.PlayerEntity;

public class ArrowFocus extends SpellFocus {

	public ArrowFocus() {
		super("arrow", 0, 0, 0, 0, false, false, false);
	}

	@Override
	public boolean attemptCast(PlayerEntity player) {
		return true;
	}

}
