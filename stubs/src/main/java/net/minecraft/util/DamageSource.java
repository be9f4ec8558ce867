// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class DamageSource {
	public static final DamageSource field_76370_b = new DamageSource("onFire").fire();
	public static final DamageSource field_76371_c = new DamageSource("lava").fire();
	/** 1.16: falling out of the world; it also hurts creative players. */
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").harmsCreative();
	/** Struck by lightning. */
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	/** Landing after a fall. */
	public static final DamageSource field_76379_h = new DamageSource("fall");
	/** 1.16: flying into a wall with an elytra. */
	public static final DamageSource field_188406_j = new DamageSource("flyIntoWall");
	/** Out of air under water. */
	public static final DamageSource field_76369_e = new DamageSource("drown");

	public final String field_76373_n;
	private Entity trueSource;
	private Entity immediateSource;
	private boolean fire;
	private boolean harmsCreative;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	/** Thrown damage: the projectile hits, thrown by the thrower (may be null). */
	public static DamageSource func_76356_a(Entity projectile, Entity thrower) {
		// Vanilla also marks thrown damage as projectile damage; this stub keeps no such flag.
		DamageSource source = new DamageSource("thrown");
		source.trueSource = thrower;
		source.immediateSource = projectile;
		return source;
	}

	/** Damage from a mob's attack (1.16): the mob is the entity to blame. */
	public static DamageSource func_76358_a(LivingEntity mob) {
		DamageSource source = new DamageSource("mob");
		source.trueSource = mob;
		source.immediateSource = mob;
		return source;
	}

	/** The entity to blame: the thrower of a thrown projectile or the attacking mob, else null. */
	public Entity func_76346_g() {
		return trueSource;
	}

	/** The entity that hit directly (a projectile, or the attacker itself); else the entity to blame. */
	public Entity func_76364_f() {
		return immediateSource != null ? immediateSource : func_76346_g();
	}

	/** Whether this is magic damage: none of the stand-in's damage sources is (it has no magic damage). */
	public boolean func_82725_o() {
		return false;
	}

	/** Marks this as fire damage. */
	public DamageSource func_76361_j() {
		return fire();
	}

	/** Whether this damage also hurts players in creative mode. */
	public boolean func_76357_e() {
		return harmsCreative;
	}

	public boolean func_76347_k() {
		return fire;
	}

	private DamageSource fire() {
		fire = true;
		return this;
	}

	private DamageSource harmsCreative() {
		harmsCreative = true;
		return this;
	}

	@Override
	public String toString() {
		return "DamageSource{" + field_76373_n + "}";
	}
}
