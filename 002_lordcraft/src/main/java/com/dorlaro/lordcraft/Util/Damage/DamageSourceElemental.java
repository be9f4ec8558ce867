package com.dorlaro.lordcraft.Util.Damage;

import com.dorlaro.lordcraft.Util.EElement;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

/**
 * Damage of one element. The constants have no attacker; {@link #from(Entity)} gives the same
 * damage blamed on an entity (the caster of a spell, the user of an artifact), so kills and
 * retaliation see who dealt it. Fire damage is also marked as fire, so fire immunity applies.
 */
public class DamageSourceElemental extends DamageSource
{
    /**
     * Shared constants with no attacker. Use from() to get a source with an entity, as these are
     * shared by every user.
     */
    public static final DamageSourceElemental WATERDAMAGE = new DamageSourceElemental("lordcraft.water", EElement.WATER, null);
    public static final DamageSourceElemental EARTHDAMAGE = new DamageSourceElemental("lordcraft.earth", EElement.EARTH, null);
    public static final DamageSourceElemental FIREDAMAGE = new DamageSourceElemental("lordcraft.fire", EElement.FIRE, null);
    public static final DamageSourceElemental LIGHTDAMAGE = new DamageSourceElemental("lordcraft.light", EElement.LIGHT, null);
    public static final DamageSourceElemental DARKDAMAGE = new DamageSourceElemental("lordcraft.dark", EElement.DARK, null);
    public static final DamageSourceElemental ENERGYDAMAGE = new DamageSourceElemental("lordcraft.energy", EElement.ENERGY, null);

    public final EElement element;
    @Nullable
    private final Entity source;

    public DamageSourceElemental(String damageType, EElement element, @Nullable Entity source)
    {
        super(damageType);
        this.element = element;
        this.source = source;
        // Set in the constructor, so the copies that from() makes are fire damage too.
        if (element == EElement.FIRE)
        {
            this.func_76361_j();
        }
    }

    /**
     * This damage, dealt by the given entity.
     */
    public DamageSourceElemental from(@Nullable Entity entity)
    {
        // The type string is kept, so the copy gives the same death message as its constant.
        return new DamageSourceElemental(this.field_76373_n, this.element, entity);
    }

    /**
     * The entity that dealt the damage, or null for the constants. The immediate source is the
     * same entity.
     */
    @Override
    @Nullable
    public Entity func_76346_g()
    {
        return source;
    }
}
