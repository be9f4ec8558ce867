/*
 * Water spell that heals a living target by an amount scaled with the cast's strength, and with
 * its modifier also puts out the target's fire; casting on anything else fails.
 */
package com.dorlaro.lordcraft.Spells.SpellTypes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.Spell;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

/**
 * Water utility spell: heals a living entity, the caster too.
 */
public class HealSpell extends Spell {
    public HealSpell() {
        super("heal", 0, 0, 200, 1, 1.0d, new Color(80, 160, 255), true, false, false, true);
    }

    @Override
    public EResearch getResearch() {
        return EResearch.WATER_SPELL_UTIL;
    }

    @Override
    public String getModifierName() {
        return "lordcraft.spell.tooltip_extinguish";
    }

    @Override
    public double getModifierCostMultiplier() {
        return 1.25d;
    }

    /**
     * Heals 4 health (two hearts) per strength; the modifier also puts out a burning target.
     */
    @Override
    public boolean cast(PlayerEntity caster, Entity target, boolean spellMod, double potency) {
        // Only living entities have health to restore, so any other target makes the cast report
        // failure.
        if (!(target instanceof LivingEntity)) {
            return false;
        }
        LivingEntity living = (LivingEntity) target;
        // At strength 1.5, for example, this heals 6 health, three hearts.
        living.func_70691_i((float) (4.0d * strength(potency)));
        if (spellMod) {
            living.func_70066_B();
        }
        // Success is reported whenever a living target was reached, even one already at full
        // health.
        return true;
    }
}
