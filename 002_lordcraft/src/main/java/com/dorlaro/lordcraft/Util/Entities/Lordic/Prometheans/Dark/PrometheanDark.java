/*
 * Defines a hostile walking mob that targets players and, through PrometheanDarkAttackGoal, fires
 * PrometheanShotDark projectiles via func_82196_d. Players with the DARK_DEFENCE passive are left
 * alone. canHit rejects them in the targeting predicate and in the attack goal's start check, and
 * func_213344_a applies the same rule. On the client it emits a particle every fifth tick, and it
 * builds its spawn packet with NetworkHooks.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Dark;

import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Util.Entities.PrometheanShotDark;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class PrometheanDark extends MonsterEntity implements IRangedAttackMob {

    public PrometheanDark(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Starts from the MobEntity base builder and overrides four attributes with 20, 24, 0.14 and
     * 0.0. It returns the builder unfinished, so a caller can still add to it.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 20)
                .func_233815_a_(Attributes.field_233819_b_, 24)
                .func_233815_a_(Attributes.field_233821_d_, 0.14)
                .func_233815_a_(Attributes.field_233823_f_, 0.0);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        // Priority 2 ranks ahead of the walking and looking goals at 7 and 8. The goal gets a
        // 24-tick firing interval and a radius of 15, which it squares to 225.
        this.field_70714_bg.func_75776_a(2, new PrometheanDarkAttackGoal<>(this, 1.0D, 24, 15.0F));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        // Only players that pass canHit can become targets, so players with DARK_DEFENCE are never
        // selected.
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 10, true, false, PrometheanDark::canHit));
    }

    /** - SOUND DATA - **/
    @Override
    public SoundCategory func_184176_by() {
        return SoundCategory.HOSTILE;
    }

    @Override
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_203256_ft;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSource) {
        return SoundEvents.field_187928_hb;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187599_cE;
    }

    @Override
    protected float func_70647_i() {
        return 0.01f;
    }

    @Override
    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223222_a_;
    }

    @Override
    protected float func_70599_aP() {
        return 0.75F;
    }

    /**
     * Only players can fail: a player with DARK_DEFENCE gives false, and every other living entity
     * gives true.
     */
    public static boolean canHit(LivingEntity target) {
        if (target instanceof PlayerEntity) {
            final PlayerEntity player = (PlayerEntity)target;
            return !DataStorageHelper.hasPassive(player, EPassive.DARK_DEFENCE);
        }
        return true;
    }

    @Override
    public boolean func_213344_a(LivingEntity target, EntityPredicate predicate) {
        // The result matches super's result combined with canHit. The passive is checked only
        // after super has already allowed the target.
        final boolean flag = super.func_213344_a(target, predicate);
        if (!flag) {
            return false;
        }
        if (target instanceof PlayerEntity) {
            final PlayerEntity player = (PlayerEntity)target;
            return !DataStorageHelper.hasPassive(player, EPassive.DARK_DEFENCE);
        }
        return flag;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Particles appear on the client only, on ticks 0, 5, 10 and so on.
        if (this.field_70170_p.field_72995_K) {
            if (this.field_70173_aa % 5 == 0) {
                // The random offsets are fractions of func_213311_cf on x and z and of
                // func_213302_cg on y. They are never negative, so points fall between the entity
                // position and that distance toward +x, +y and +z.
                this.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, this.func_226277_ct_() + this.func_213311_cf() * Math.random(), this.func_226278_cu_() + this.func_213302_cg() * Math.random(), this.func_226281_cx_() + this.func_213311_cf() * Math.random(), 0.0, 0.0, 0.0);
            }
        }
    }

    @Override
    public void func_82196_d(LivingEntity livingEntity, float power) {
        // The livingEntity argument is not read, and the mob's own target must be non-null.
        // PrometheanDarkAttackGoal calls this only inside its target null check.
        final LivingEntity target = this.func_70638_az();
        final PrometheanShotDark ent = new PrometheanShotDark(this.field_70170_p, this);
        ent.func_70107_b(ent.func_226277_ct_(), ent.func_226278_cu_() + 1.5, ent.func_226281_cx_());
        // This is the unit vector toward the target, scaled to 0.8, and the next line adds 0.2
        // upward. A target due east on the same level gives a velocity of (0.8, 0.2, 0).
        final Vector3d ang = target.func_213303_ch().func_178788_d(this.func_213303_ch()).func_72432_b().func_186678_a(0.8);
        ent.func_213317_d(ang.func_72441_c(0.0, 0.2, 0.0));
        this.field_70170_p.func_217376_c(ent);
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
