/*
 * Defines a hostile mob with fixed base stats, wander, look and melee goals, and a
 * player-targeting rule that excludes anyone holding the EARTH_DEFENCE passive in
 * DataStorageHelper. That exclusion is applied twice: once as the filter of the targeting goal
 * through canHit, and again in the func_213344_a override. A player with the passive is therefore
 * skipped when a target is picked and also rejected by the later check. Melee hits can add a timed
 * effect scaled by local difficulty. Spawning goes through a Forge packet so that clients can
 * build the entity.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Earth;

import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntityType;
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
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class PrometheanEarth extends MonsterEntity {
	
	public PrometheanEarth(EntityType<? extends MonsterEntity> entityType, World world) {
		super(entityType, world);
	}
	
	/**
	 * Starts from the MobEntity defaults and overrides four of them. It returns the mutable
	 * builder, so the caller decides when to build it.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_()
			.func_233815_a_(Attributes.field_233818_a_, 40.0D) //max health
			.func_233815_a_(Attributes.field_233819_b_, 24.0D) //follow range
			.func_233815_a_(Attributes.field_233821_d_, 0.185D) //movement speed
			.func_233815_a_(Attributes.field_233823_f_, 20.0D); //attack damage
	}
	
	@Override
	protected void func_184651_r() {
		// Super runs first so any goals the parent adds stay in place. The numbers passed below
		// are priorities, and the lower value is preferred, so the melee goal at 2 outranks
		// wandering at 7 and looking at 8.
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
	    this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(2, new PrometheanEarthAttackGoal(this, 1.0D, false)); //attack goal
		this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D)); //wander goal
		// Only players are searched for, and canHit drops those with the passive before a target
		// is chosen.
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 10, true, false, PrometheanEarth::canHit)); //hit target goal
	}
	
	@Override
	public boolean func_70652_k(Entity entity) {
		// The extra effect is applied only when three things hold: the parent attack reported a
		// hit, the stack from func_184614_ca passes func_190926_b, and the target is living.
		boolean flag = super.func_70652_k(entity);
		if (flag && this.func_184614_ca().func_190926_b() && entity instanceof LivingEntity) {
			// The duration is 60 ticks times the difficulty value truncated to an int. For
			// example, 2.7 becomes 2 and gives 120 ticks, while any value below 1 gives a duration
			// of 0.
			float difficulty = this.field_70170_p.func_175649_E(this.func_233580_cy_()).func_180168_b();
			((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 60 * (int)difficulty));
	    }
		return flag;
	}
	
	@Override
	public SoundCategory func_184176_by() {
		// The HOSTILE category groups this mob's sounds with other hostile mobs under the player's
		// volume settings.
		return SoundCategory.HOSTILE;
	}
	
	@Override
	protected SoundEvent func_184639_G() {
		return SoundEvents.field_203256_ft;
	}
	
	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187928_hb;
	}
	
	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187599_cE;
	}

	@Override
	protected float func_70647_i() {
		return 0.01F;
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
	 * Returns false only for a player holding EARTH_DEFENCE, and every other living entity passes.
	 * In practice the targeting goal only offers players here.
	 */
	public static boolean canHit(LivingEntity target) {
		if (target instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) target;
			if (DataStorageHelper.hasPassive(player, EPassive.EARTH_DEFENCE))
				return false;
		}
		return true;
	}
	
	//players with the earth defence passive are never valid targets
	@Override
	public boolean func_213344_a(LivingEntity target, EntityPredicate predicate) {
		// The verdict from super comes first, and the passive check can only turn a true into
		// false, never the reverse.
		boolean flag = super.func_213344_a(target, predicate);
		if (!flag)
			return false;
		if (target instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) target;
			if (DataStorageHelper.hasPassive(player, EPassive.EARTH_DEFENCE))
				return false;
		}
		return flag;
	}
	
	@Override
	public IPacket<?> func_213297_N() {
		// Uses Forge's spawning packet, which modded entity types need so the client can create
		// them.
		return NetworkHooks.getEntitySpawningPacket(this);
	}
	
}
