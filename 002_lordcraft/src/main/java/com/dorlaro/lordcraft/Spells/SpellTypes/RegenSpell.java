package com.dorlaro.lordcraft.Spells.SpellTypes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.Spell;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effects;

/**
 * Fire utility spell: regeneration for a living entity, the caster too.
 */
public class RegenSpell extends Spell {
    public RegenSpell() {
        super("regen", 4, 0, 250, 1, 1.0d, new Color(255, 140, 60), true, false, false, true);
    }

    @Override
    public EResearch getResearch() {
        return EResearch.FIRE_SPELL_UTIL;
    }

    @Override
    public String getModifierName() {
        return "lordcraft.spell.tooltip_empowered";
    }

    @Override
    public double getModifierCostMultiplier() {
        return 1.5d;
    }

    /**
     * Regeneration for 5 seconds per strength; the modifier raises its level by one.
     */
    @Override
    public boolean cast(PlayerEntity caster, Entity target, boolean spellMod, double potency) {
        // One level higher than the potency alone gives.
        int amplifier = amplifier(potency) + (spellMod ? 1 : 0);
        // Strength 1 gives 100 ticks; strength 2 gives 200.
        return applyEffect(target, Effects.field_76428_l, (int) (100.0d * strength(potency)), amplifier);
    }
}
