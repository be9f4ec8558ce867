package com.dorlaro.lordcraft.Spells.SpellTypes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.Spell;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Dark utility spell: the caster steps through the dark to where the spell lands, to the entity
 * hit, onto the face of the block hit, or to the standing place the void selector picks. The
 * modifier swaps places with the entity hit instead.
 */
public class BlinkSpell extends Spell {
    public BlinkSpell() {
        super("blink", 10, 0, 400, 2, 1.25d, new Color(130, 60, 170), true, true, true, false);
    }

    @Override
    public EResearch getResearch() {
        return EResearch.DARK_SPELL_UTIL;
    }

    @Override
    public String getModifierName() {
        return "lordcraft.spell.tooltip_swap";
    }

    @Override
    public double getModifierCostMultiplier() {
        return 1.5d;
    }

    @Override
    public boolean cast(PlayerEntity caster, Entity target, boolean spellMod, double potency) {
        // Casting on oneself, or on an entity in another world, does nothing and is not charged.
        if (target.equals(caster) || target.field_70170_p != caster.field_70170_p) {
            return false;
        }
        // Saved before the caster moves, so the swap has the caster's old spot to send the target
        // to.
        Vector3d from = caster.func_213303_ch();
        teleport(caster, target.func_213303_ch());
        if (spellMod) {
            target.func_70634_a(from.field_72450_a, from.field_72448_b, from.field_72449_c);
            // The target is reset the same way teleport() resets the caster.
            target.field_70143_R = 0.0F;
        }
        return true;
    }

    /**
     * Lands in the space in front of the face hit; under a ceiling, one block lower so the caster
     * fits.
     */
    @Override
    public boolean cast(PlayerEntity caster, BlockPos pos, Direction dir, boolean spellMod, double potency) {
        // Hitting the top of the block at (10, 64, 10) lands at (10.5, 65, 10.5). With no face, it
        // lands on the block above.
        BlockPos p = dir == null ? pos.func_177984_a() : pos.func_177972_a(dir);
        // The bottom face of a block at y 70 gives 69, then 68, so feet at 68 and head at 69 fit
        // under the block.
        if (dir == Direction.DOWN) {
            p = p.func_177977_b();
        }
        // Adding +0.5 centres the caster on the block; y is the block's floor.
        return teleport(caster, new Vector3d(p.func_177958_n() + 0.5d, p.func_177956_o(), p.func_177952_p() + 0.5d));
    }

    @Override
    public boolean cast(PlayerEntity caster, Vector3d point, Direction dir, boolean spellMod, double potency) {
        // The point is used as given.
        return teleport(caster, point);
    }

    private static boolean teleport(PlayerEntity caster, Vector3d to) {
        caster.func_70634_a(to.field_72450_a, to.field_72448_b, to.field_72449_c);
        caster.field_70143_R = 0.0F;
        // This runs after moving, so the sound plays where the caster lands.
        caster.field_70170_p.func_184133_a((PlayerEntity) null, caster.func_233580_cy_(), SoundEvents.field_187534_aX, SoundCategory.PLAYERS, 1.0F, 1.0F);
        // teleport never fails, so block and point casts are always charged.
        return true;
    }
}
