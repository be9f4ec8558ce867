// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76370_b = new DamageSource("onFire");
	public static final DamageSource field_76371_c = new DamageSource("lava");

	public final String field_76373_n;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	/** Thrown damage: the projectile hits, thrown by the thrower (may be null). */
	public static DamageSource func_76356_a(Entity projectile, Entity thrower) {
		return new DamageSource("thrown");
	}

	@Override
	public String toString() {
		return "DamageSource{" + field_76373_n + "}";
	}
}
