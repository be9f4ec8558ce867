package com.dorlaro.lordcraft.Spells.SpellTypes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.Spell;
import com.dorlaro.lordcraft.Util.Damage.DamageSourceElemental;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

/**
 * The pure tier's spell: a bolt of raw energy that deals energy damage to a living entity. The
 * modifier overcharges it for half as much damage again.
 */
public class BoltSpell extends Spell {
    public BoltSpell() {
        super("bolt", 12, 0, 600, 2, 1.5d, new Color(200, 130, 255), true, false, false, false);
    }

    @Override
    public EResearch getResearch() {
        return EResearch.BOLT_SPELL;
    }

    @Override
    public String getModifierName() {
        return "lordcraft.spell.tooltip_overcharge";
    }

    @Override
    public double getModifierCostMultiplier() {
        // Double the cost buys 1.5 times the damage.
        return 2.0d;
    }

    /**
     * 6 energy damage per strength, 9 overcharged. Whether it hurt the target.
     */
    @Override
    public boolean cast(PlayerEntity caster, Entity target, boolean spellMod, double potency) {
        if (!(target instanceof LivingEntity)) {
            return false;
        }
        // Potency 2 with the modifier gives 6 * 2 * 1.5 = 18. Potency 0 gives 6 * 0.25 = 1.5.
        double damage = 6.0d * strength(potency) * (spellMod ? 1.5d : 1.0d);
        return target.func_70097_a(DamageSourceElemental.ENERGYDAMAGE.from(caster), (float) damage);
    }
}
