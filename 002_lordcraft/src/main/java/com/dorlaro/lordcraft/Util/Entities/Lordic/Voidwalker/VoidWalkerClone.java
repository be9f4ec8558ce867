/*
 * A hostile clone that fires volleys of PrometheanShotDark at one stored player and reports to an
 * owning VoidWalker. Each AI update advances attemptAttack, which on a 60-count timer fires a
 * three-shot or five-shot spread aimed at func_70638_az(). That method resolves the stored target
 * UUID through the server's player list. A hit from a player kills the clone and removes it from
 * its owner. The despawn check drops it once target or owner is unset or the player is gone or
 * dead, and all four state fields round-trip through NBT.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Voidwalker;

import com.dorlaro.lordcraft.Util.Entities.PrometheanShotDark;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.UUID;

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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkHooks;

public class VoidWalkerClone extends MonsterEntity {

	/**
	 * UUID of the only player this clone may target; canHit and func_213344_a compare its string
	 * form with player ids.
	 */
	public UUID field_70696_bz = null;
	/**
	 * UUID of the VoidWalker that is told through removeClone when a player kills this clone.
	 */
	public UUID owner = null;
	/**
	 * attackDelay counts up to maxAttackDelay; triple counts the volleys fired since the last wide
	 * one.
	 */
	public int attackDelay = 0, triple = 0;

	public static final int max_triple = 4, maxAttackDelay = 60;

	public VoidWalkerClone(EntityType<? extends MonsterEntity> entityType, World world) {
		super(entityType, world);
	}

	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		// Starts from MobEntity's base attributes and sets four values on top.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 500.0).func_233815_a_(Attributes.field_233819_b_, 24.0).func_233815_a_(Attributes.field_233821_d_, 0.0).func_233815_a_(Attributes.field_233823_f_, 0.0);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Runs only when field_72995_K is set, and then only when field_70173_aa is a multiple of
		// 5. Each time it spawns one particle at a random offset from the entity position: up to
		// func_213311_cf on x and z and up to func_213302_cg on y.
		if ((field_70170_p).field_72995_K) {
			if (field_70173_aa % 5 == 0) {
				(field_70170_p).func_195594_a(ParticleTypes.field_197594_E, func_226277_ct_() + func_213311_cf() * Math.random(), func_226278_cu_() + func_213302_cg() * Math.random(), func_226281_cx_() + func_213311_cf() * Math.random(), 0.0D, 0.0D, 0.0D);
			}
		}
	}

	@Override
	protected void func_70619_bc() {
		attemptAttack();
	}

	// Fires a normal volley every maxAttackDelay ticks; every fifth volley is the wide one.
	public void attemptAttack() {
		// Trace: calls 60, 120, 180 and 240 raise triple to 1 through 4 and fire the three-shot
		// spread. Call 300 makes triple 5, which exceeds max_triple, so triple resets to 0 and the
		// five-shot spread fires.
		attackDelay++;
		if (attackDelay >= maxAttackDelay) {
			attackDelay = 0;
			triple++;
			if (triple > max_triple) {
				triple = 0;
				performTripleAttack();
			} else {
				performRangedAttack();
			}
		}
	}

	// Only the void or a player can hurt a clone; a player kills it outright and the owner is told.
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Void damage is passed on as Float.MAX_VALUE. Other sources reach the player check only
		// when func_190530_aW() is false. Anything not from a player returns false without calling
		// super.
		if (source.equals(DamageSource.field_76380_i)) {
			return super.func_70097_a(source, Float.MAX_VALUE);
		} else if (!func_190530_aW()) {
			Entity sendingEntity = source.func_76346_g();
			if (sendingEntity instanceof PlayerEntity) {
				boolean flag = super.func_70097_a(source, Float.MAX_VALUE);
				// The owner is looked up only on a server world and told only when it is a living
				// VoidWalker; the return value is the super call's result whatever the lookup
				// finds.
				if (ModHelper.isServerWorld(field_70170_p)) {
					ServerWorld serverWorld = (ServerWorld) field_70170_p;
					Entity e = serverWorld.func_217461_a(owner);
					if (e instanceof VoidWalker && e.func_70089_S()) {
						((VoidWalker) e).removeClone(this.func_110124_au());
					}
				}
				return flag;
			}
		}
		return false;
	}

	@Override
	protected boolean func_146066_aG() {
		return false;
	}

	@Override
	public void func_213281_b(CompoundNBT tag) {
		super.func_213281_b(tag);
		// Target and owner are written only when set and read back only when their keys exist, so
		// a clone saved without them loads with null, which the despawn check treats as grounds
		// for removal. A stored string that is not a valid UUID makes UUID.fromString throw.
		if (field_70696_bz != null) {
			tag.func_74778_a("lordcraft:target", field_70696_bz.toString());
		}
		if (owner != null) {
			tag.func_74778_a("lordcraft:owner", owner.toString());
		}

		tag.func_74768_a("lordcraft:attack_delay", attackDelay);
		tag.func_74768_a("lordcraft:triple", triple);
	}

	@Override
	public void func_70037_a(CompoundNBT tag) {
		super.func_70037_a(tag);
		if (tag.func_74764_b("lordcraft:target")) {
			field_70696_bz = UUID.fromString(tag.func_74779_i("lordcraft:target"));
		}
		if (tag.func_74764_b("lordcraft:owner")) {
			owner = UUID.fromString(tag.func_74779_i("lordcraft:owner"));
		}
		attackDelay = tag.func_74762_e("lordcraft:attack_delay");
		triple = tag.func_74762_e("lordcraft:triple");
	}

	@Override
	protected boolean func_184228_n(Entity entity) {
		return false;
	}

	@Override
	public boolean func_184222_aU() {
		return false;
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	// Despawns when there is no owner or target, or the target player is gone or dead.
	@Override
	public void func_70623_bb() {
		// When the peaceful branch does not apply, field_70708_bq is reset to 0 first; the target
		// and owner checks then run only on a server world.
		if (field_70170_p.func_175659_aa() == Difficulty.PEACEFUL && func_225511_J_()) {
			func_70106_y();
		} else {
			field_70708_bq = 0;
			if (ModHelper.isServerWorld(field_70170_p)) {
				ServerWorld world = (ServerWorld) field_70170_p;
				if (this.field_70696_bz != null && this.owner != null) {
					PlayerEntity player = world.func_73046_m().func_184103_al().func_177451_a(this.field_70696_bz);
					if (player == null || player.func_233643_dh_()) {
						func_70106_y();
					}
				} else {
					func_70106_y();
				}
			}
		}
	}

	@Override
	public boolean func_189652_ae() {
		return true;
	}

	@Override
	public boolean func_241845_aY() {
		return false;
	}

	@Override
	public boolean func_241849_j(Entity entity) {
		return false;
	}

	@Override
	public void func_213293_j(double x, double y, double z) {
		// Any motion asked for is stored as zero, and the two empty overrides below make their
		// calls do nothing.
		super.func_213293_j(0.0, 0.0, 0.0);
	}

	@Override
	public void func_70024_g(double x, double y, double z) {
	}

	@Override
	public void func_233627_a_(float strength, double x, double z) {
	}

	@Override
	protected void func_184651_r() {
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));

		// canHit limits player targets to the one whose id matches field_70696_bz; with no stored
		// UUID, no player passes.
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, 10, true, false, this::canHit));
	}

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
	 * Non-player entities pass; a player passes only when field_70696_bz is set and its string
	 * form equals func_189512_bd().
	 */
	public boolean canHit(LivingEntity entity) {
		if (entity instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) entity;
			String id = player.func_189512_bd();
			return field_70696_bz != null && id.equals(field_70696_bz.toString());
		}
		return true;
	}

	@Override
	public boolean func_213344_a(LivingEntity entity, EntityPredicate predicate) {
		// The super check must pass first; after that, players are filtered the same way as in
		// canHit.
		boolean flag = super.func_213344_a(entity, predicate);
		if (!flag) {
			return false;
		}
		if (entity instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) entity;
			String id = player.func_189512_bd();
			return field_70696_bz != null && id.equals(field_70696_bz.toString());
		}
		return flag;
	}

	@Override
	public LivingEntity func_70638_az() {
		// With no stored UUID there is no target. On a server the target is the online player with
		// that UUID, or null if none is online; the client falls back to super.
		if (field_70696_bz == null)
			return null;
		if (ModHelper.isServerWorld(field_70170_p)) {
			return field_70170_p.func_73046_m().func_184103_al().func_177451_a(field_70696_bz);
		}
		return super.func_70638_az();
	}

	public void performRangedAttack() {
		LivingEntity target = func_70638_az();
		if (target == null)
			return;
		// i runs -1, 0, 1. Each shot starts 1.5 above where PrometheanShotDark placed it. It flies
		// along the unit direction to the target, scaled to 0.6 and turned by 10° times i through
		// func_178785_b, with 0.2 added to y.
		for (int i = -1; i < 2; i++) {
			PrometheanShotDark ent = new PrometheanShotDark(field_70170_p, this, 20F);
			ent.func_70107_b(ent.func_226277_ct_(), ent.func_226278_cu_() + 1.5D, ent.func_226281_cx_());
			Vector3d ang = target.func_213303_ch().func_178788_d(this.func_213303_ch()).func_72432_b().func_186678_a(0.6D);
			ang = ang.func_178785_b(ModHelper.toRadianF(10F) * i);
			ent.func_213317_d(ang.func_72441_c(0.0D, 0.2D, 0.0D));
			field_70170_p.func_217376_c(ent);
		}
	}

	public void performTripleAttack() {
		LivingEntity target = func_70638_az();
		if (target == null)
			return;
		// Same as performRangedAttack, but i runs from -2 to 2, giving five shots spread from -20°
		// to 20°.
		for (int i = -2; i < 3; i++) {
			PrometheanShotDark ent = new PrometheanShotDark(field_70170_p, this, 20F);
			ent.func_70107_b(ent.func_226277_ct_(), ent.func_226278_cu_() + 1.5D, ent.func_226281_cx_());
			Vector3d ang = target.func_213303_ch().func_178788_d(this.func_213303_ch()).func_72432_b().func_186678_a(0.6D);
			ang = ang.func_178785_b(ModHelper.toRadianF(10F) * i);
			ent.func_213317_d(ang.func_72441_c(0.0D, 0.2D, 0.0D));
			field_70170_p.func_217376_c(ent);
		}
	}

	@Override
	public IPacket<?> func_213297_N() {
		// Forge's NetworkHooks builds the spawn packet so this modded entity appears on clients.
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
