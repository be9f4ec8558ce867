package com.dorlaro.lordcraft.Spells.SpellTypes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.Spell;
import com.dorlaro.lordcraft.Util.Damage.DamageSourceElemental;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Earth combat spell: opens a well of gravity at the target that pulls the living entities around
 * it (not the caster) towards its centre; one standing at the centre is pulled down. The modifier
 * also crushes them with earth damage.
 */
public class GravityWellSpell extends Spell {
    /**
     * Each cast form funnels into pull; it returns false when no living entity other than the
     * caster is in reach.
     */
    public GravityWellSpell() {
        super("gravity_well", 3, 0, 400, 2, 1.25d, new Color(90, 60, 30), true, true, true, false);
    }

    @Override
    public EResearch getResearch() {
        return EResearch.EARTH_SPELL_COMBAT;
    }

    @Override
    public String getModifierName() {
        return "lordcraft.spell.tooltip_crush";
    }

    @Override
    public double getModifierCostMultiplier() {
        return 1.5d;
    }

    @Override
    public boolean cast(PlayerEntity caster, Entity target, boolean spellMod, double potency) {
        // The well is centred on the target itself, so a living target sits at distance 0 and is
        // pulled straight down.
        return pull(caster, target.func_213303_ch(), spellMod, potency);
    }

    /**
     * The well opens in the space in front of the face hit.
     */
    @Override
    public boolean cast(PlayerEntity caster, BlockPos pos, Direction dir, boolean spellMod, double potency) {
        // A null face means the well opens in the block that was hit.
        BlockPos p = dir == null ? pos : pos.func_177972_a(dir);
        // Adding 0.5 puts the centre in the middle of the block.
        return pull(caster, new Vector3d(p.func_177958_n() + 0.5d, p.func_177956_o() + 0.5d, p.func_177952_p() + 0.5d), spellMod, potency);
    }

    @Override
    public boolean cast(PlayerEntity caster, Vector3d point, Direction dir, boolean spellMod, double potency) {
        return pull(caster, point, spellMod, potency);
    }

    /**
     * Reaches 3 + 2 blocks per strength; the pull is 0.4 blocks per tick per strength. Whether
     * anything was pulled.
     */
    private static boolean pull(PlayerEntity caster, Vector3d centre, boolean spellMod, double potency) {
        double strength = strength(potency);
        double radius = 3.0d + 2.0d * strength;
        double force = 0.4d * strength;
        // The box is a cube; the distance check below trims it to a sphere.
        AxisAlignedBB box = new AxisAlignedBB(centre.field_72450_a - radius, centre.field_72448_b - radius, centre.field_72449_c - radius,
                centre.field_72450_a + radius, centre.field_72448_b + radius, centre.field_72449_c + radius);
        boolean pulled = false;
        for (LivingEntity e : caster.field_70170_p.func_217357_a(LivingEntity.class, box)) {
            // The caster is never pulled or crushed by their own well.
            if (e.equals(caster)) {
                continue;
            }
            Vector3d toCentre = centre.func_178788_d(e.func_213303_ch());
            double distance = toCentre.func_72433_c();
            if (distance > radius) {
                continue;
            }
            // Within 0.5 blocks the direction to the centre is unreliable and can divide by zero,
            // so a straight drop is used. Otherwise the vector is scaled to length force: strength
            // 1 gives radius 5 and 0.4 per tick.
            Vector3d push = distance < 0.5d ? new Vector3d(0.0d, -force, 0.0d) : toCentre.func_186678_a(force / distance);
            e.func_70024_g(push.field_72450_a, push.field_72448_b, push.field_72449_c);
            e.field_70133_I = true;
            if (spellMod) {
                // Crush damage is 2 per strength, so strength 1 deals one heart.
                e.func_70097_a(DamageSourceElemental.EARTHDAMAGE.from(caster), (float) (2.0d * strength));
            }
            pulled = true;
        }
        return pulled;
    }
}
