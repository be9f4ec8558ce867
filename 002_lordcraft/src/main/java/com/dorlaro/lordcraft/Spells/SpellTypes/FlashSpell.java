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
 * Light combat spell: a flash of light that deals light damage to a living entity. The modifier
 * also blinds it for 2 seconds.
 */
public class FlashSpell extends Spell {
    public FlashSpell() {
        super("flash", 9, 0, 300, 1, 1.0d, new Color(255, 255, 255), true, false, false, false);
    }

    @Override
    public EResearch getResearch() {
        return EResearch.LIGHT_SPELL_COMBAT;
    }

    @Override
    public String getModifierName() {
        return "lordcraft.spell.tooltip_blinding";
    }

    @Override
    public double getModifierCostMultiplier() {
        return 1.25d;
    }

    /**
     * 3 light damage per strength. Whether it hurt the target.
     */
    @Override
    public boolean cast(PlayerEntity caster, Entity target, boolean spellMod, double potency) {
        if (!(target instanceof LivingEntity)) {
            return false;
        }
        // Potency 2 gives 6 damage. Any potency at or below 0.25 gives 0.75.
        boolean hurt = target.func_70097_a(DamageSourceElemental.LIGHTDAMAGE.from(caster), (float) (3.0d * strength(potency)));
        if (hurt && spellMod) {
            // The blindness is a fixed 40 ticks whatever the potency, and only after a hit that
            // landed.
            applyEffect(target, Effects.field_76440_q, 40, 0);
        }
        return hurt;
    }
}
