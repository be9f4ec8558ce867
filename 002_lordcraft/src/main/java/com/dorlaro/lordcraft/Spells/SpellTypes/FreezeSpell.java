package com.dorlaro.lordcraft.Spells.SpellTypes;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.Spell;
import com.dorlaro.lordcraft.Util.Damage.DamageSourceElemental;

import java.awt.Color;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Water combat spell: chills a living entity (water damage and slowness), or freezes still water
 * into ice and still lava into obsidian.
 */
public class FreezeSpell extends Spell {
    public FreezeSpell() {
        super("freeze", 1, 0, 300, 1, 1.0d, new Color(170, 230, 255), true, true, false, false);
    }

    @Override
    public EResearch getResearch() {
        return EResearch.WATER_SPELL_COMBAT;
    }

    @Override
    public String getModifierName() {
        return "lordcraft.spell.tooltip_frostbite";
    }

    @Override
    public double getModifierCostMultiplier() {
        return 1.5d;
    }

    /**
     * 2 water damage per strength and slowness for 5 seconds per strength; the modifier adds
     * frostbite for as long.
     */
    @Override
    public boolean cast(PlayerEntity caster, Entity target, boolean spellMod, double potency) {
        if (!(target instanceof LivingEntity)) {
            return false;
        }
        double strength = strength(potency);
        // 100 ticks per strength. Potency 1 gives 5 s.
        int duration = (int) (100.0d * strength);
        // The damage result is ignored, so any living target is charged even if the damage was
        // refused.
        target.func_70097_a(DamageSourceElemental.WATERDAMAGE.from(caster), (float) (2.0d * strength));
        // The amplifier uses raw potency, not strength: potency 1.5 gives slowness at amplifier 0,
        // potency 2 gives amplifier 1.
        applyEffect(target, Effects.field_76421_d, duration, amplifier(potency));
        if (spellMod) {
            applyEffect(target, MainClass.frostbite, duration, 0);
        }
        return true;
    }

    /**
     * Freezes the block hit, or else the one in front of the face hit.
     */
    @Override
    public boolean cast(PlayerEntity caster, BlockPos pos, Direction dir, boolean spellMod, double potency) {
        World world = caster.field_70170_p;
        // The block hit goes first, so a water source that was hit itself freezes rather than its
        // neighbour.
        if (freeze(world, pos)) {
            return true;
        }
        // With no face only the block hit is tried.
        return dir != null && freeze(world, pos.func_177972_a(dir));
    }

    private static boolean freeze(World world, BlockPos pos) {
        // Only exact default states match. Flowing water or lava at other levels is left alone.
        BlockState state = world.func_180495_p(pos);
        // The default states of water and lava are their sources.
        if (state.equals(Blocks.field_150355_j.func_176223_P())) {
            world.func_175656_a(pos, Blocks.field_150432_aD.func_176223_P());
            return true;
        }
        if (state.equals(Blocks.field_150353_l.func_176223_P())) {
            world.func_175656_a(pos, Blocks.field_150343_Z.func_176223_P());
            return true;
        }
        return false;
    }
}
