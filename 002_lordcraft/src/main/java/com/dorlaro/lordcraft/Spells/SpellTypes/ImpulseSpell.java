package com.dorlaro.lordcraft.Spells.SpellTypes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.Spell;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Air utility spell: pushes the target the way the caster looks (cast on oneself, a dash). The
 * modifier pulls instead, back towards the caster.
 */
public class ImpulseSpell extends Spell {
    public ImpulseSpell() {
        super("impulse", 6, 0, 150, 1, 1.0d, new Color(225, 255, 225), true, false, false, true);
    }

    @Override
    public EResearch getResearch() {
        return EResearch.AIR_SPELL_UTIL;
    }

    @Override
    public String getModifierName() {
        return "lordcraft.spell.tooltip_pull";
    }

    /**
     * The push is 1 block per tick per strength along the caster's look.
     */
    @Override
    public boolean cast(PlayerEntity caster, Entity target, boolean spellMod, double potency) {
        // The negative sign reverses the push towards the caster; on oneself, the modifier sends
        // the caster backwards.
        double force = strength(potency) * (spellMod ? -1.0d : 1.0d);
        // Strength 2 moves the target 2 blocks per tick along the look.
        Vector3d push = caster.func_70040_Z().func_186678_a(force);
        target.func_70024_g(push.field_72450_a, push.field_72448_b, push.field_72449_c);
        // The new motion is sent to the clients, the target's own included.
        target.field_70133_I = true;
        return true;
    }
}
