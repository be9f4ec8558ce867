/*
 * Fire projectile that damages and ignites the entity it hits, then bursts into flame particles
 * and is removed. The inherited throwable logic moves it each tick and calls the impact handler on
 * a collision. The tick override adds removal when it is too old, in water or in lava. Damage,
 * fire and removal on impact happen only on the server side.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Fire;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class FireProj1 extends EntityThrowable {

	public FireProj1(World worldIn) {
		super(worldIn);
	}

	public FireProj1(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public FireProj1(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			if (result.field_72308_g != null) {
				int damage = 4;
				// the thrower is never hurt by its own projectile
				if (result.field_72308_g.equals(this.func_85052_h()))
					return;
				// A hit on the thrower returned above, before the particles and removal, so the
				// projectile flies on past its own caster.
				result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
				result.field_72308_g.func_70015_d(6);
			}
		}

		for (int i = 0; i < 8; i++) {
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		}

		if (!this.field_70170_p.field_72995_K)
			this.func_70106_y();
	}

	// gravity applied to the projectile each tick
	@Override
	protected float func_70185_h() {
		return 0.045F;
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// Past 420 ticks, about 21 seconds, it is removed. Removal does not return, so the checks
		// below still run on that tick.
		if (this.field_70173_aa > 420) {
			this.func_70106_y();
		}

		// doused in water: smoke, clear the block at its position and vanish
		if (this.func_70090_H()) {
			for (int i = 0; i < 8; i++) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D,
						0.0D);
			}

			this.field_70170_p.func_175698_g(this.func_180425_c());
			this.func_70106_y();
		}

		if (this.func_180799_ab()) {
			this.func_70106_y();
		}
	}
}
