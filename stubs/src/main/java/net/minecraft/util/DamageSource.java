// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76372_a = new DamageSource("inFire").func_76348_h();
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h();
	public static final DamageSource field_76371_c = new DamageSource("lava").func_76348_h();
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h();

	public final String field_76373_n;
	private Entity immediateSource;
	private Entity trueSource;
	private boolean projectile;
	private boolean unblockable;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	/** Thrown damage: the projectile hits, its thrower (may be null) is the one to blame. */
	public static DamageSource func_76356_a(Entity projectile, Entity thrower) {
		DamageSource source = new DamageSource("thrown");
		source.immediateSource = projectile;
		source.trueSource = thrower;
		return source.func_76349_b();
	}

	public DamageSource func_76349_b() {
		this.projectile = true;
		return this;
	}

	public boolean func_76352_a() {
		return projectile;
	}

	protected DamageSource func_76348_h() {
		this.unblockable = true;
		return this;
	}

	public boolean func_76363_c() {
		return unblockable;
	}

	public String func_76355_l() {
		return field_76373_n;
	}

	public Entity func_76364_f() {
		return immediateSource;
	}

	public Entity func_76346_g() {
		return trueSource;
	}

	@Override
	public String toString() {
		return "DamageSource{" + field_76373_n + "}";
	}
}
