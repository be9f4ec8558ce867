package com.dorlaro.lordcraft.Spells.SpellTypes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.Spell;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effects;

/**
 * Air combat spell: levitation for a living entity, the caster too. The modifier adds slow falling
 * that lasts 5 seconds longer, for a soft landing.
 */
public class LiftSpell extends Spell {
    public LiftSpell() {
        super("lift", 7, 0, 300, 1, 1.0d, new Color(190, 255, 190), true, false, false, true);
    }

    @Override
    public EResearch getResearch() {
        return EResearch.AIR_SPELL_COMBAT;
    }

    @Override
    public String getModifierName() {
        return "lordcraft.spell.tooltip_featherfall";
    }

    @Override
    public double getModifierCostMultiplier() {
        return 1.25d;
    }

    /**
     * Levitation for 1 + 2 seconds per strength.
     */
    @Override
    public boolean cast(PlayerEntity caster, Entity target, boolean spellMod, double potency) {
        // Ticks, truncated: strength 1 gives 60 (3 seconds), strength 2 gives 100.
        int duration = (int) (20.0d + 40.0d * strength(potency));
        boolean lifted = applyEffect(target, Effects.field_188424_y, duration, amplifier(potency));
        // Slow falling comes only if levitation took, at level I, 100 ticks longer.
        if (lifted && spellMod) {
            applyEffect(target, Effects.field_204839_B, duration + 100, 0);
        }
        return lifted;
    }
}
