package com.dorlaro.lordcraft.Spells.SpellTypes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.Spell;
import com.dorlaro.lordcraft.Util.Damage.DamageSourceElemental;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effects;

/**
 * Dark combat spell: dark damage to a living entity. The modifier also withers it.
 */
public class DarkDamageSpell extends Spell {
    public DarkDamageSpell() {
        super("dark_damage", 11, 0, 400, 2, 1.0d, new Color(70, 0, 100), true, false, false, false);
    }

    @Override
    public EResearch getResearch() {
        return EResearch.DARK_SPELL_COMBAT;
    }

    @Override
    public String getModifierName() {
        return "lordcraft.spell.tooltip_wither";
    }

    @Override
    public double getModifierCostMultiplier() {
        return 1.5d;
    }

    /**
     * 4 dark damage per strength; the modifier adds wither for 3 seconds per strength. Whether it
     * hurt the target.
     */
    @Override
    public boolean cast(PlayerEntity caster, Entity target, boolean spellMod, double potency) {
        if (!(target instanceof LivingEntity)) {
            return false;
        }
        // Strength 1.5 gives 6 damage and 90 ticks (4.5 s) of wither.
        double strength = strength(potency);
        boolean hurt = target.func_70097_a(DamageSourceElemental.DARKDAMAGE.from(caster), (float) (4.0d * strength));
        // Wither follows only a hit that landed. A target that took no damage gets nothing, and
        // the cast is not charged.
        if (hurt && spellMod) {
            applyEffect(target, Effects.field_82731_v, (int) (60.0d * strength), 0);
        }
        return hurt;
    }
}
