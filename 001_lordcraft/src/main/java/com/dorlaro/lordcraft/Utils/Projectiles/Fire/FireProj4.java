/*
 * Straight-flying fire projectile: with gravity at zero it keeps its launch direction, and a hit
 * deals 9 damage and sets 12 seconds of fire. The throwable base class moves it and calls the
 * impact handler on a collision, which shows flame particles and removes it on the server side.
 * The tick override removes it past 420 ticks, in water or in lava.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Fire;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class FireProj4 extends EntityThrowable {

	public FireProj4(World worldIn) {
		super(worldIn);
	}

	public FireProj4(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public FireProj4(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			if (result.field_72308_g != null) {
				int damage = 9;
				// the thrower is never hurt by its own projectile
				if (result.field_72308_g.equals(this.func_85052_h()))
					return;
				result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
				// Hits on the thrower returned before this line, so they neither burn the thrower
				// nor end the flight.
				result.field_72308_g.func_70015_d(12);
			}
		}

		for (int i = 0; i < 8; i++) {
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		}

		if (!this.field_70170_p.field_72995_K)
			this.func_70106_y();
	}

	// no gravity: flies straight
	@Override
	protected float func_70185_h() {
		return 0F;
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// The age test is strictly greater, so the projectile lives through tick 420 and is
		// removed on tick 421.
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
