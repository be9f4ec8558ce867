package com.dorlaro.lordcraft.Spells.SpellTypes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.Spell;

import java.awt.Color;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

/**
 * Earth utility spell: breaks the block hit, with its drops, if it is no harder than the spell
 * allows. The modifier breaks the 3x3 square around it in the plane of the face hit.
 */
public class DigSpell extends Spell {
    public DigSpell() {
        super("dig", 2, 0, 100, 1, 0.75d, new Color(140, 90, 45), false, true, false, false);
    }

    @Override
    public EResearch getResearch() {
        return EResearch.EARTH_SPELL_UTIL;
    }

    @Override
    public String getModifierName() {
        return "lordcraft.spell.tooltip_area";
    }

    @Override
    public double getModifierCostMultiplier() {
        return 2.0d;
    }

    /**
     * The hardest block broken has hardness 2 + 2 per strength (stone and ores at strength 1, never
     * obsidian or unbreakable blocks).
     */
    @Override
    public boolean cast(PlayerEntity caster, BlockPos pos, Direction dir, boolean spellMod, double potency) {
        World world = caster.field_70170_p;
        // Strength 1 allows hardness 4. The minimum strength allows 2.5.
        float maxHardness = (float) (2.0d + 2.0d * strength(potency));
        // Without a face the plane of the square is unknown, so only the block hit is dug.
        if (!spellMod || dir == null) {
            return dig(caster, world, pos, maxHardness);
        }
        boolean dug = false;
        for (int a = -1; a <= 1; a++) {
            for (int b = -1; b <= 1; b++) {
                BlockPos p;
                // The square lies across the face's axis. A top or bottom hit (Y) spreads over x
                // and z.
                switch (dir.func_176740_k()) {
                    case X:
                        p = pos.func_177982_a(0, a, b);
                        break;
                    case Y:
                        p = pos.func_177982_a(a, 0, b);
                        break;
                    default:
                        p = pos.func_177982_a(a, b, 0);
                        break;
                }
                // `|=` rather than `||`, so all nine blocks are tried after one breaks. The cast
                // is charged if any broke.
                dug |= dig(caster, world, p, maxHardness);
            }
        }
        return dug;
    }

    /**
     * Breaks the block as the caster would (protection that cancels the break event keeps it).
     */
    private static boolean dig(PlayerEntity caster, World world, BlockPos pos, float maxHardness) {
        BlockState state = world.func_180495_p(pos);
        if (state.func_196958_f()) {
            return false;
        }
        float hardness = state.func_185887_b(world, pos);
        // Negative hardness marks an unbreakable block.
        if (hardness < 0.0F || hardness > maxHardness) {
            return false;
        }
        // post returns true when a handler cancelled the break.
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, state, caster))) {
            return false;
        }
        return world.func_225521_a_(pos, true, caster);
    }
}
