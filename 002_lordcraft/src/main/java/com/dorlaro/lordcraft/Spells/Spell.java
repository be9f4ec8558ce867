package com.dorlaro.lordcraft.Spells;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

/**
 * What a spell does where a focus delivers it: on an entity (cone, area, self, touch, channeling,
 * projectiles and arrows), on a block face (touch, channeling, projectiles and arrows) or at a point
 * (the void selector). Each cast returns whether something happened; a SpellContainer charges the
 * cost only then.<br><br>
 *
 * The potency passed to a cast is the container's potency adjusted for wands and charge time, so it
 * can drop to 0 or below; the effects use {@link #strength(double)}, which never goes below
 * {@link #MIN_STRENGTH}.
 */
public abstract class Spell
{
    /**
     * Frugal spells cost this fraction of their mana and pips.
     */
    public static final double FRUGAL_MULTIPLIER = 0.75D;
    /**
     * The least strength a cast has, however low its potency.
     */
    public static final double MIN_STRENGTH = 0.25D;

    /**
     * It also forms the translation key "lordcraft.spell." + name.
     */
    public final String name;
    /**
     * Cell of the spell's icon in textures/gui/spell_icons.png.
     */
    public final int indexX, indexY;
    /**
     * Mana and pips at potency 1, before the modifier and frugal multipliers.
     */
    public final int baseCost, basePips;
    /**
     * The spell's colour (crystals, staffs and runes holding it are tinted with it).
     */
    public final Color color;
    /**
     * getManaCost and getPipCost never apply this. It scales the container's total cost instead.
     */
    private final double costModifier;
    private final boolean onEntity, onBlock, atPoint, onSelf;

    /**
     * @param costModifier  - Multiplies the whole cost of a container with this spell, focus part included
     * @param onEntity      - The spell acts on entities
     * @param onBlock       - The spell acts on blocks
     * @param atPoint       - The spell acts at a point (void selector)
     * @param onSelf        - The spell is of use cast on oneself
     */
    public Spell(String name, int indexX, int indexY, int baseCost, int basePips, double costModifier, Color color, boolean onEntity, boolean onBlock, boolean atPoint, boolean onSelf)
    {
        this.name = name;
        this.indexX = indexX;
        this.indexY = indexY;
        this.baseCost = baseCost;
        this.basePips = basePips;
        this.costModifier = costModifier;
        this.color = color;
        this.onEntity = onEntity;
        this.onBlock = onBlock;
        this.atPoint = atPoint;
        this.onSelf = onSelf;
    }

    public String getTranslationName()
    {
        return ModHelper.concat("lordcraft.spell.", name);
    }

    /**
     * The research that unlocks this spell.
     */
    public abstract EResearch getResearch();

    /**
     * Translation key of what the spell modifier does.
     */
    public abstract String getModifierName();

    /**
     * The spell's cost is multiplied by this when its modifier is on.
     */
    public double getModifierCostMultiplier()
    {
        return 1D;
    }

    public double getCostModifier()
    {
        return costModifier;
    }

    /**
     * Base cost scaled by potency, by the modifier's multiplier when it is on and by
     * {@link #FRUGAL_MULTIPLIER} when frugal; the fraction is dropped.
     */
    public int getManaCost(double potency, boolean frugal, boolean spellMod)
    {
        return scaleCost(baseCost, potency, frugal, spellMod);
    }

    public int getPipCost(double potency, boolean frugal, boolean spellMod)
    {
        return scaleCost(basePips, potency, frugal, spellMod);
    }

    /**
     * Worked example: base 400, potency 1.5, modifier 1.5, frugal gives 400 * 1.5 = 600, then *
     * 1.5 = 900, then * 0.75 = 675. Unlike strength, potency is not clamped here, so potency 0
     * costs 0.
     */
    private int scaleCost(int base, double potency, boolean frugal, boolean spellMod)
    {
        double val = base;
        val *= potency;
        if (spellMod)
            val *= this.getModifierCostMultiplier();
        if (frugal)
            val *= FRUGAL_MULTIPLIER;
        // The cast truncates toward zero, so 1 pip at potency 1 when frugal (0.75) costs 0 pips.
        return (int) val;
    }

    /**
     * Attempt to cast this - if it returns false, the spell will not be cast. Without the spell's
     * research the player is told so and the cast fails.
     */
    public boolean attemptCast(PlayerEntity player)
    {
        if (DataStorageHelper.hasResearch(player, getResearch()))
        {
            return true;
        }
        ModHelper.missingResearch(player);
        return false;
    }

    /**
     * Whether this spell suits the focus, i.e. the focus delivers it to something the spell acts
     * on: the self focus needs a spell of use on oneself, the void selector one that acts at a point,
     * the cone and area foci one that acts on entities, and the rest one that acts on entities or
     * blocks. No focus (null) suits no spell. Whether the player has the spell's research is asked
     * separately (ClientDataStorageHelper.canUseSpell, {@link #attemptCast(PlayerEntity)}).
     */
    public boolean canUseSpell(PlayerEntity player, ESpellFocus focus)
    {
        // A switch on a null enum throws, so null must be turned away first.
        if (focus == null)
            return false;
        switch (focus)
        {
            case SELF:
                return onSelf;
            case VOID_SELECTION:
                return atPoint;
            case CONE:
            case AOE:
                return onEntity;
            // This covers PROJECTILE, TOUCH, TRINITY, ARC, SCATTER, CHANNELING, CASCADE and ARROW.
            default:
                return onEntity || onBlock;
        }
    }

    /**
     * Casts on an entity.
     */
    public boolean cast(PlayerEntity caster, Entity target, boolean spellMod, double potency)
    {
        // The default does nothing and returns false, so a spell that doesn't override a target
        // kind is never charged for it.
        return false;
    }

    /**
     * Casts on the face {@code dir} of the block at {@code pos}.
     */
    public boolean cast(PlayerEntity caster, BlockPos pos, Direction dir, boolean spellMod, double potency)
    {
        return false;
    }

    /**
     * Casts at a point; {@code dir} may be null.
     */
    public boolean cast(PlayerEntity caster, Vector3d point, Direction dir, boolean spellMod, double potency)
    {
        return false;
    }

    /**
     * The strength of a cast with this potency: the potency, but at least {@link #MIN_STRENGTH}.
     */
    public static double strength(double potency)
    {
        // Potency 0.1 gives 0.25 and potency 1.5 gives 1.5. There is no upper cap.
        return Math.max(MIN_STRENGTH, potency);
    }

    /**
     * An effect amplifier for this potency: 0 up to potency 2, 1 up to 3, and so on.
     */
    public static int amplifier(double potency)
    {
        // This takes the raw potency: 1.9 gives 0, 2.0 gives 1, 3.5 gives 2. Zero or negative
        // potency gives 0.
        return Math.max(0, (int) Math.floor(potency) - 1);
    }

    /**
     * Gives the effect to the target if it is a living entity; whether it took it.
     */
    public static boolean applyEffect(Entity target, Effect effect, int duration, int amplifier)
    {
        if (target instanceof LivingEntity)
        {
            return ((LivingEntity) target).func_195064_c(new EffectInstance(effect, duration, amplifier));
        }
        return false;
    }
}
