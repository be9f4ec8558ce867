package com.dorlaro.lordcraft.Util.Entities;

import com.dorlaro.lordcraft.Entries.Entities;
import com.dorlaro.lordcraft.Util.Damage.DamageSourceElemental;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The dark shot of the dark promethean and the void walker (and its clones). Like the air shot it
 * starts at the owner's position (the callers raise it 1.5 blocks), flies and falls the same way
 * and is gone on any hit; its damage is dark elemental damage blamed on the owner: {@link #DEFAULT_DARK_DAMAGE}
 * unless the owner gives another (the void walker's shots deal 20).
 */
public class PrometheanShotDark extends PrometheanShot {

    public static final float DEFAULT_DARK_DAMAGE = 6.0F;

    public PrometheanShotDark(EntityType<? extends PrometheanShotDark> type, World world) {
        super(type, world);
        // Set here too, so shots made from their type alone start with dark damage. Saved damage
        // then overrides it.
        this.damage = DEFAULT_DARK_DAMAGE;
    }

    public PrometheanShotDark(World world, LivingEntity owner) {
        this(world, owner, DEFAULT_DARK_DAMAGE);
    }

    public PrometheanShotDark(World world, LivingEntity owner, float damage) {
        super(Entities.PROMETHEAN_SHOT_DARK_ENTITY, world, owner);
        this.damage = damage;
    }

    @Override
    protected DamageSource getDamageSource() {
        // Dark elemental damage from the owner, in place of the air shot's damage source.
        return DamageSourceElemental.DARKDAMAGE.from(this.func_234616_v_());
    }
}
