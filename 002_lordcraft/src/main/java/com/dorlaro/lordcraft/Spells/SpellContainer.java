package com.dorlaro.lordcraft.Spells;

import com.dorlaro.lordcraft.Spells.FocusTypes.VoidSelectionFocus;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;
import com.dorlaro.lordcraft.Util.EShadowKey;
import com.dorlaro.lordcraft.Util.Entities.SpellProjectile;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.InputHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.ParticleHelper;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

public class SpellContainer
{
    /**
     *  The {@code name} field can be user-defined.<br><br>
     *
     *  The {@code focus} and {@code spell} define which focus and which spell this SpellContainer casts.<br><br>
     *
     *  The {@code modifier} field enables the focus's modifier behaviour, e.g. the channeling focus also hits living entities around its target.<br><br>
     *
     *  The {@code frugal} field is passed to the spell's cost calculation.<br><br>
     *
     *  The {@code spellMod} field is passed to the spell's cost calculation and to every cast of the spell.<br><br>
     *
     *  The {@code sliderVal} field represents the value on the Slider. It scales the focus: projectile speed, spread angle,
     *  area radius or channeling range. It also multiplies the focus cost.<br><br>
     *
     *  The {@code potency} field represents the 'Potency' of the spell, or how strong the effect should be.
     *  It is used for the spell's cost and, adjusted for wands and charge time, for the cast itself.<br><br>
     */
    public String   name;
    public ESpellFocus    focus;
    public ESpell   spell;
    public boolean  modifier;
    public boolean  frugal;
    public boolean  spellMod;
    public boolean  charging;
    public double   sliderVal;
    public double   potency;

    public SpellContainer(String name, ESpellFocus focus, ESpell spell, double sliderVal, boolean modifier, boolean charging, boolean frugal, boolean spellMod, double potency)
    {
        this.name       = name;
        this.focus      = focus;
        this.spell      = spell;
        this.sliderVal  = sliderVal;
        this.modifier   = modifier;
        this.potency    = potency;
        this.frugal     = frugal;
        this.spellMod   = spellMod;
        this.charging   = charging;
    }



    /**
     * Rod level 1 allows costs up to 700 and level 2 up to 1400; level 3 allows any cost. Level 0
     * (no rod held) and any other value always fail, even when the cost is 0.
     */
    public boolean rodPowerfulEnough(int rodLevel, int cost)
    {
        switch(rodLevel)
        {
            case 1:
                return cost <= 700;
            case 2:
                return cost <= 1400;
            case 3:
                return true;
            default:
                return false;
        }
    }

    public Spell getSpell()
    {
        return spell.getSpell();
    }

    public SpellFocus getFocus()
    {
        return focus.getFocus();
    }

    public boolean airCast(PlayerEntity entity, boolean wand, boolean pips, int rodLevel)
    {
        return airCast(entity, 0, wand, pips, rodLevel);
    }

    /**
     * <p>This method handles all the cases of a SpellContainer being used to cast in the air (I.E., when right clicking whilst not looking at a block/entity).</p>
     *
     * @param player        - The player casting the spell
     * @param chargeTime    - The time this spell was charged for
     * @param wand          - True if on wands
     * @param pips          - True if using pips
     * @param rodLevel      - The player rod's level if held (0 if not held)
     * @return              - True if spell was cast
     */
    public boolean airCast(PlayerEntity player, int chargeTime, boolean wand, boolean pips, int rodLevel)
    {
        //Server side only.
        if (ModHelper.isServerWorld(player.field_70170_p))
        {
            // This stays 0 when casting with pips, so the rod check below compares 0 and the
            // over-700 objective never counts for pip casts.
            int cost = 0;
            //Get cost
            if (!pips)
            {
                cost = DataStorageHelper.getManaCost(this.manaCost(), this.spell.element, player);
            }

            //Check casting invoke functions return true && if the player can cast this spell.
            boolean flag = player.func_184812_l_() ||
                    (rodPowerfulEnough(rodLevel, cost) && canCastPreCalc(player, pips, cost)) &&
                            this.spell.getSpell().attemptCast(player) &&
                            this.focus.getFocus().attemptCast(player);

            if (flag)
            {
                //Switch of behaviour
                boolean cast = false;
                // This uses the real charge time, so a charged air cast is stronger. With potency
                // 2, a wand and 25 ticks of charge, the result is (2 - 1 + 25/50) = 1.5 times the
                // focus potency modifier.
                double effectivePotency = effectivePotency(chargeTime, wand);
                // Each case must set cast to true only when something was actually cast, because
                // cost is drained and objectives counted only when cast is true.
                switch (focus)
                {
                    case CASCADE:
                    case PROJECTILE:
                        SpellProjectile projectile = new SpellProjectile(player.field_70170_p, player, this, effectivePotency);
                        // The slider value is passed as the projectile velocity, with no
                        // inaccuracy.
                        projectile.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0F, (float)sliderVal, 0F);
                        player.field_70170_p.func_217376_c(projectile);
                        cast = true;
                        break;

                    case TRINITY:
                    {
                        // The outer projectiles are fired at ±16 degrees per slider unit. Holding
                        // the alternate-effect key fans them vertically (pitch) instead of
                        // horizontally (yaw).
                        double useAngle = 16 * sliderVal;
                        if (EShadowKey.ALTERNATE_EFFECT.holdingKey(player))
                        {
                            for (int i = -1; i < 2; i++)
                            {
                                SpellProjectile p = new SpellProjectile(player.field_70170_p, player, this, effectivePotency);
                                p.func_234612_a_(player, player.field_70125_A + (float) (useAngle * i), player.field_70177_z, 0F, 1F, 0F);
                                player.field_70170_p.func_217376_c(p);
                            }
                        } else
                        {
                            for (int i = -1; i < 2; i++)
                            {
                                SpellProjectile p = new SpellProjectile(player.field_70170_p, player, this, effectivePotency);
                                p.func_234612_a_(player, player.field_70125_A, player.field_70177_z + (float) (useAngle * i), 0F, 1F, 0F);
                                player.field_70170_p.func_217376_c(p);
                            }
                        }
                        cast = true;
                        break;
                    }

                    case ARC:
                    {
                        // This fires 11 projectiles from i = -5 to 5 at 6 degrees per slider unit
                        // each. With slider 1 the outer ones are ±30 degrees from the look
                        // direction.
                        double useAngleArc = 6 * sliderVal;
                        if (EShadowKey.ALTERNATE_EFFECT.holdingKey(player))
                        {
                            for (int i = -5; i < 6; i++)
                            {
                                SpellProjectile p = new SpellProjectile(player.field_70170_p, player, this, effectivePotency);
                                p.func_234612_a_(player, player.field_70125_A + (float) (useAngleArc * i), player.field_70177_z, 0F, 1F, 0F);
                                player.field_70170_p.func_217376_c(p);
                            }
                        } else
                        {
                            for (int i = -5; i < 6; i++)
                            {
                                SpellProjectile p = new SpellProjectile(player.field_70170_p, player, this, effectivePotency);
                                p.func_234612_a_(player, player.field_70125_A, player.field_70177_z + (float) (useAngleArc * i), 0F, 1F, 0F);
                                player.field_70170_p.func_217376_c(p);
                            }
                        }
                        cast = true;
                        break;
                    }

                    case SCATTER:
                    {
                        // This fires a 7 by 7 grid of 49 projectiles, offset in both pitch and
                        // yaw. With slider 1 the outermost ones are ±18 degrees away on each axis.
                        double useAngleScatter = 6 * sliderVal;
                        for (int i = -3; i < 4; i++)
                        {
                            for (int j = -3; j < 4; j++)
                            {
                                SpellProjectile p = new SpellProjectile(player.field_70170_p, player, this, effectivePotency);
                                p.func_234612_a_(player, player.field_70125_A + (float) (useAngleScatter * j), player.field_70177_z + (float) (useAngleScatter * i), 0F, 1F, 0F);
                                player.field_70170_p.func_217376_c(p);
                            }
                        }

                        cast = true;
                        break;
                    }

                    case CONE:
                    {
                        //Get cone angle
                        double coneAngle = ModHelper.toRadian(24d * sliderVal);

                        // The box is a 48-block cube around the player's block position. The
                        // distance check below trims it to a 24-block sphere.
                        int coneRange = 24;
                        AxisAlignedBB coneBox = new AxisAlignedBB(
                                player.func_233580_cy_().func_177981_b(coneRange).func_177965_g(coneRange).func_177970_e(coneRange),
                                player.func_233580_cy_().func_177979_c(coneRange).func_177985_f(coneRange).func_177964_d(coneRange));

                        //Get player vectors to calculate angle.
                        Vector3d playerPos = player.func_213303_ch();
                        Vector3d playerLook = player.func_70040_Z();

                        //Get all entities in the box, and filter if they're outside the cone.
                        player.field_70170_p.func_175674_a(player, coneBox, e -> e instanceof LivingEntity).forEach(e ->
                        {
                            Vector3d ePos = e.func_213303_ch();
                            //If this entity is within the range of the spell, check further
                            if (ePos.func_72438_d(playerPos) <= coneRange)
                            {
                                //Calculate if entity is within the cone (if the angle between [The look vector] and [the vector from the player to the entity] is less than the cone angle, it is within the cone)
                                Vector3d eVec = ePos.func_178788_d(playerPos);
                                double dot = eVec.func_72430_b(playerLook);
                                // Dividing by both lengths makes this work even when the look
                                // vector is not unit length. An entity at exactly the player's
                                // position gives a zero length, which produces NaN; the comparison
                                // below is then false, so that entity is skipped.
                                double angle = Math.acos(dot / (playerLook.func_72433_c() * eVec.func_72433_c()));
                                if (coneAngle >= angle)
                                {
                                    // Results of individual casts are ignored. The cone counts as
                                    // cast, and is paid for, even when no entity is inside it.
                                    spell.getSpell().cast(player, e, spellMod, effectivePotency);
                                }
                            }
                        });

                        //Send particle packet to player
                        cast = true;
                        // The cast to ServerPlayerEntity holds because this branch runs only in a
                        // server world.
                        ParticleHelper.spawnConeSpellParticlesServer((ServerPlayerEntity) player, spell);
                        break;
                    }

                    case SELF:
                        // Unlike the area foci, SELF takes its success from the spell's own
                        // result. Particles are sent even when the spell returns false.
                        cast = spell.getSpell().cast(player, player, spellMod, effectivePotency);
                        //Send particle packet to player
                        ParticleHelper.spawnSelfSpellParticlesServer((ServerPlayerEntity) player, spell);
                        break;

                    case AOE:
                    {
                        //Radius of effect
                        double aoeR = 4d * sliderVal;
                        // The box is centred on the origin and then moved to the player's block
                        // position. With slider 1 its half-size is 4 blocks.
                        AxisAlignedBB bb = new AxisAlignedBB(-aoeR, -aoeR, -aoeR, aoeR, aoeR, aoeR);

                        // The caster is excluded from the search. The AOE is reported as cast even
                        // when it hits nothing.
                        player.field_70170_p.func_175674_a(player, bb.func_186670_a(player.func_233580_cy_()), e -> e instanceof LivingEntity).forEach(e ->
                        {
                            spell.getSpell().cast(player, e, spellMod, effectivePotency);
                        });
                        //Send particle packet to player
                        cast = true;
                        ParticleHelper.spawnAOESpellParticlesServer((ServerPlayerEntity) player, spell);
                        break;
                    }

                    case CHANNELING:
                    {
                        // Reach is 18 blocks per slider unit. If nothing is hit, cast stays false
                        // and nothing is drained.
                        Object channelResult = InputHelper.getMouseOver(player, 18d * sliderVal, 0F);
                        if (channelResult != null)
                        {
                            if (channelResult instanceof EntityRayTraceResult)
                            {
                                EntityRayTraceResult eResult = (EntityRayTraceResult) channelResult;
                                cast = spell.getSpell().cast(player, eResult.func_216348_a(), spellMod, effectivePotency);
                                if (modifier) //If modifier is true; hit all living entities within 8 blocks of the target entity.
                                {
                                    // The 8-block box is moved to the hit location, and the
                                    // primary target is excluded from the search, so it is not hit
                                    // twice.
                                    List<Entity> entities = player.field_70170_p.func_72839_b(eResult.func_216348_a(), new AxisAlignedBB(-8, -8, -8, 8, 8, 8).func_191194_a(eResult.func_216347_e()));
                                    for (Entity e : entities)
                                    {
                                        if (!e.equals(player) && e instanceof LivingEntity)
                                        {
                                            spell.getSpell().cast(player, e, spellMod, effectivePotency);
                                        }
                                    }
                                }
                            } else
                            {
                                // Any non-entity hit result is treated as a block hit.
                                BlockRayTraceResult bResult = (BlockRayTraceResult) channelResult;
                                cast = spell.getSpell().cast(player, bResult.func_216350_a(), bResult.func_216354_b(), spellMod, effectivePotency);
                            }
                        }
                        break;
                    }

                    case VOID_SELECTION:
                        try
                        {
                            // Any exception while locating or casting is swallowed. This leaves
                            // cast false, so the player pays nothing.
                            Vector3d vec = VoidSelectionFocus.getLocation(player);
                            cast = spell.getSpell().cast(player, vec, null, spellMod, effectivePotency);
                        } catch (Exception e)
                        {
                            //Any failure here leaves the spell uncast.
                        }
                        break;

                    default:
                }
                // Resources are drained only after a successful cast. The check above only
                // simulated the drain.
                if (cast)
                {
                    DataStorageHelper.incrementObjective(player, EObjective.CAST_SPELLS_FOR_COMPLEX);
                    // Only mana casts costing more than 700 (above the level-1 rod cap) count
                    // toward this objective.
                    if (cost > 700)
                    {
                        DataStorageHelper.incrementObjective(player, EObjective.CAST_SPELLS_FOR_ULTIMATE);
                    }
                    drainCostPreCalc(player, pips, cost);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Similar to above, but alternative as this is invoked when the player is casting whilst looking at a block.
     *
     * @param player    - The player casting the spell
     * @param pos       - The position of the block being cast upon
     * @param dir       - The direction on the block pos
     * @param wand      - True if on wands
     * @param pips      - True if using pips
     * @param rodLevel  - The player rod's level if held (0 if not held)
     * @return          - True if cast, false otherwise
     */
    public boolean blockCast(PlayerEntity player, BlockPos pos, Direction dir, boolean wand, boolean pips, int rodLevel)
    {
        //Server side only.
        if (ModHelper.isServerWorld(player.field_70170_p))
        {
            int cost = 0;
            //Get cost
            if (!pips)
            {
                cost = DataStorageHelper.getManaCost(this.manaCost(), this.spell.element, player);
            }

            //Check casting invoke functions return true && if the player can cast this spell.
            boolean flag = player.func_184812_l_() ||
                    (rodPowerfulEnough(rodLevel, cost) && canCastPreCalc(player, pips, cost)) &&
                            this.spell.getSpell().attemptCast(player) &&
                            this.focus.getFocus().attemptCast(player);

            if (flag)
            {
                //Switch of behaviour
                boolean cast = false;
                // Block and entity casts have no charge time, so only the wand penalty and the
                // focus modifier apply here.
                double effectivePotency = effectivePotency(0, wand);
                switch (focus)
                {
                    // Only TOUCH acts on a targeted block; every other focus leaves cast false and
                    // costs nothing.
                    case TOUCH:
                        cast = spell.getSpell().cast(player, pos, dir, spellMod, effectivePotency);
                        break;

                    default:
                        //Unsupported cast type
                }
                if (cast)
                {
                    DataStorageHelper.incrementObjective(player, EObjective.CAST_SPELLS_FOR_COMPLEX);
                    if (cost > 700)
                    {
                        DataStorageHelper.incrementObjective(player, EObjective.CAST_SPELLS_FOR_ULTIMATE);
                    }
                    drainCostPreCalc(player, pips, cost);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Similar to above, but alternative as this is invoked when the player is casting whilst looking at a entity.
     *
     * @param player    - The player casting the spell
     * @param target    - The entity being cast upon
     * @param wand      - True if on wands
     * @param pips      - True if using pips
     * @param rodLevel  - The player rod's level if held (0 if not held)
     * @return          - True if cast, false otherwise
     */
    public boolean entityCast(PlayerEntity player, LivingEntity target, boolean wand, boolean pips, int rodLevel)
    {
        //Server side only.
        if (ModHelper.isServerWorld(player.field_70170_p))
        {
            int cost = 0;
            //Get cost
            if (!pips)
            {
                cost = DataStorageHelper.getManaCost(this.manaCost(), this.spell.element, player);
            }

            //Check casting invoke functions return true && if the player can cast this spell.
            boolean flag = player.func_184812_l_() ||
                    (rodPowerfulEnough(rodLevel, cost) && canCastPreCalc(player, pips, cost)) &&
                            this.spell.getSpell().attemptCast(player) &&
                            this.focus.getFocus().attemptCast(player);

            if (flag)
            {
                //Switch of behaviour
                boolean cast = false;
                double effectivePotency = effectivePotency(0, wand);
                switch (focus)
                {
                    // Only TOUCH acts on a targeted entity; every other focus leaves cast false
                    // and costs nothing.
                    case TOUCH:
                        cast = spell.getSpell().cast(player, target, spellMod, effectivePotency);
                        break;

                    default:
                        //Unsupported cast type
                }
                if (cast)
                {
                    DataStorageHelper.incrementObjective(player, EObjective.CAST_SPELLS_FOR_COMPLEX);
                    if (cost > 700)
                    {
                        DataStorageHelper.incrementObjective(player, EObjective.CAST_SPELLS_FOR_ULTIMATE);
                    }
                    drainCostPreCalc(player, pips, cost);
                    return true;
                }
            }
        }
        return false;
    }



    public boolean canCast(PlayerEntity player, boolean pips)
    {
        if (player.func_184812_l_())
        {
            return true;
        } else
        {
            return pips ? drainPips(player, true) : drainMana(player, true);
        }
    }

    public boolean canCastPreCalc(PlayerEntity player, boolean pips, int cost)
    {
        if (player.func_184812_l_())
        {
            return true;
        } else
        {
            // This is a simulated drain: it checks the balance without spending anything.
            return pips ? drainPips(player, true) : drainManaPreCalc(player, true, cost);
        }
    }

    /**
     * The cost passed in must be the same value that was checked, so the check and the charge stay
     * consistent.
     */
    public void drainCostPreCalc(PlayerEntity player, boolean pips, int cost)
    {
        if (player.func_184812_l_())
        {
            return;
        }

        if (pips)
        {
            drainPips(player, false);
        } else
        {
            drainManaPreCalc(player, false, cost);
        }
    }

    public void drainCost(PlayerEntity player, boolean pips)
    {
        if (player.func_184812_l_())
        {
            return;
        }

        if (pips)
        {
            drainPips(player, false);
        } else
        {
            drainMana(player, false);
        }
    }

    /**
     * This recalculates the cost through DataStorageHelper for the player and this spell's
     * element, then drains it.
     */
    public boolean drainMana(PlayerEntity player, boolean simulate)
    {
        return drainManaPreCalc(player, simulate, DataStorageHelper.getManaCost(this.manaCost(), this.spell.element, player));
    }

    public boolean drainManaPreCalc(PlayerEntity player, boolean simulate, int manaCost)
    {
        ManaSavedData savedData = ManaSavedData.get(player);
        ManaData data = savedData.data.get(player);
        // A failed check reports insufficient mana to the player even on a simulated drain.
        if (data.mana >= manaCost)
        {
            if (!simulate)
            {
                // The saved data is marked dirty and synced only on a real drain.
                data.mana -= manaCost;
                savedData.func_76185_a();
                // This assumes a server player; it is reached only from server-side casts.
                savedData.data.syncToClient((ServerPlayerEntity) player);
            }
            return true;
        } else
        {
            ModHelper.insufficientMana(player);
            return false;
        }
    }

    public boolean drainPips(PlayerEntity player, boolean simulate)
    {
        return DataStorageHelper.drainPips(player, pipCost(), simulate);
    }

    /**
     * Charge ticks are divided by this value, so 50 ticks add 1.0 to potency.
     */
    public static final int max_charge = 50;
    public double effectivePotency(int chargeTime, boolean wand)
    {
        SpellFocus f        = this.getFocus();
        double val          = this.potency;
        // A wand lowers potency by exactly 1 before the charge bonus is added.
        if (wand)
            val -= 1D;
        val += (double)chargeTime / (double)max_charge;
        return val * f.potencyModifier();
    }

    public int manaCost()
    {
        Spell s             = this.getSpell();
        SpellFocus f        = this.getFocus();
        // Each cast of (int) truncates, so rounding down happens twice. For example, 100 * 1.5 =
        // 150, then 150 * 0.99 = 148.
        int val             = s.getManaCost(this.potency, this.frugal, this.spellMod) + f.getManaCost(this.sliderVal, this.modifier);
        val = (int) (val    * s.getCostModifier());
        val = (int) (val    * f.getCostModifier());
        return val;
    }

    public int pipCost()
    {
        Spell s             = this.getSpell();
        SpellFocus f        = this.getFocus();
        int val             = s.getPipCost(this.potency, this.frugal, this.spellMod) + f.getPipCost(this.sliderVal, this.modifier);
        val = (int) (val    * s.getCostModifier());
        val = (int) (val    * f.getCostModifier());
        return val;
    }

    //Writes this SpellContainer to NBT; read back with createFromNbt
    public CompoundNBT serialise()
    {
        CompoundNBT nbt = new CompoundNBT();

        // The keys here must match the ones read in createFromNbt.
        nbt.func_74778_a("name", this.name);
        // Spell and focus are stored by enum ordinal, so reordering or inserting constants in
        // either enum changes what saved containers load as.
        nbt.func_74768_a("spell", this.spell.ordinal());
        nbt.func_74768_a("focus", this.focus.ordinal());
        nbt.func_74780_a("potency", this.potency);
        nbt.func_74780_a("slider", this.sliderVal);
        nbt.func_74757_a("modifier", this.modifier);
        nbt.func_74757_a("frugal", this.frugal);
        nbt.func_74757_a("spellMod", this.spellMod);
        nbt.func_74757_a("charging", this.charging);

        return nbt;
    }

    public static SpellContainer createFromNbt(CompoundNBT nbt)
    {
        String name = nbt.func_74779_i("name");
        // An ordinal outside the cached array throws. A missing key reads as 0, which maps to the
        // first constant.
        ESpell spell = ESpell.cached()[nbt.func_74762_e("spell")];
        ESpellFocus focus = ESpellFocus.cached()[nbt.func_74762_e("focus")];
        double potency = nbt.func_74769_h("potency");
        double slider = nbt.func_74769_h("slider");
        boolean modifier = nbt.func_74767_n("modifier");
        boolean frugal = nbt.func_74767_n("frugal");
        boolean spellMod = nbt.func_74767_n("spellMod");
        boolean charging = nbt.func_74767_n("charging");
        return new SpellContainer(name, focus, spell, slider, modifier, charging, frugal, spellMod, potency);
    }

}
