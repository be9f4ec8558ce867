package com.dorlaro.lordcraft.Spells.SpellTypes;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.Spell;
import com.dorlaro.lordcraft.Util.Damage.DamageSourceElemental;

import java.awt.Color;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Fire combat spell: burns a living entity (fire damage and flames), or lights a fire in front of
 * the face of the block hit.
 */
public class FlameSpell extends Spell {
    public FlameSpell() {
        super("flame", 5, 0, 300, 1, 1.0d, new Color(255, 70, 0), true, true, false, false);
    }

    @Override
    public EResearch getResearch() {
        return EResearch.FIRE_SPELL_COMBAT;
    }

    @Override
    public String getModifierName() {
        return "lordcraft.spell.tooltip_hellfire";
    }

    @Override
    public double getModifierCostMultiplier() {
        return 1.5d;
    }

    /**
     * 2 fire damage per strength and 2 + 2 seconds of burning per strength; the modifier adds
     * hellfire for 5 seconds per strength.
     */
    @Override
    public boolean cast(PlayerEntity caster, Entity target, boolean spellMod, double potency) {
        if (!(target instanceof LivingEntity)) {
            return false;
        }
        double strength = strength(potency);
        // The damage result is ignored. Any living target is set alight and the cast is charged.
        target.func_70097_a(DamageSourceElemental.FIREDAMAGE.from(caster), (float) (2.0d * strength));
        // The value is whole seconds, rounded up. Strength 1 gives 4 s; strength 0.25 gives
        // ceil(2.5) = 3 s.
        target.func_70015_d((int) Math.ceil(2.0d + 2.0d * strength));
        if (spellMod) {
            // 100 ticks per strength.
            applyEffect(target, MainClass.hellfire, (int) (100.0d * strength), 0);
        }
        return true;
    }

    /**
     * Lights a fire in the empty space in front of the face hit, unless a mod cancels the placement.
     */
    @Override
    public boolean cast(PlayerEntity caster, BlockPos pos, Direction dir, boolean spellMod, double potency) {
        // Without a face there is no side to place the fire on.
        if (dir == null) {
            return false;
        }
        World world = caster.field_70170_p;
        BlockPos firePos = pos.func_177972_a(dir);
        // The spot must be air. onBlockPlace returns true when the placement is cancelled.
        if (!world.func_175623_d(firePos) || ForgeEventFactory.onBlockPlace(caster, BlockSnapshot.create(world.func_234923_W_(), world, firePos), dir)) {
            return false;
        }
        // Flags 11 = 1 + 2 + 8: neighbours are updated, clients are told and the change is
        // re-rendered at once.
        return world.func_180501_a(firePos, Blocks.field_150480_ab.func_176223_P(), 11);
    }
}
