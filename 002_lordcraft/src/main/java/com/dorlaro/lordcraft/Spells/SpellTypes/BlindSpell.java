package com.dorlaro.lordcraft.Spells.SpellTypes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.Spell;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effects;

/**
 * Light utility spell: blinds a living entity. The modifier also makes it glow, so it is seen
 * through walls for as long.
 */
public class BlindSpell extends Spell {
    public BlindSpell() {
        // Acts only on entities, so it suits neither the self focus nor the void selector.
        super("blind", 8, 0, 200, 1, 1.0d, new Color(255, 255, 160), true, false, false, false);
    }

    @Override
    public EResearch getResearch() {
        return EResearch.LIGHT_SPELL_UTIL;
    }

    @Override
    public String getModifierName() {
        return "lordcraft.spell.tooltip_reveal";
    }

    @Override
    public double getModifierCostMultiplier() {
        return 1.25d;
    }

    /**
     * Blindness for 5 seconds per strength.
     */
    @Override
    public boolean cast(PlayerEntity caster, Entity target, boolean spellMod, double potency) {
        // 100 ticks per strength. Potency 1 gives 100 ticks and the minimum strength gives 25.
        int duration = (int) (100.0d * strength(potency));
        boolean blinded = applyEffect(target, Effects.field_76440_q, duration, 0);
        // Glowing is added only when blindness took. A target that refuses it is not revealed, and
        // the cast returns false, so nothing is charged.
        if (blinded && spellMod) {
            applyEffect(target, Effects.field_188423_x, duration, 0);
        }
        return blinded;
    }
}
