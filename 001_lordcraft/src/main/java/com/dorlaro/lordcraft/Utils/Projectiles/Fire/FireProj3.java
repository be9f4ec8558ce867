/*
 * Fire projectile that deals 8 damage and sets 8 seconds of fire on the entity it strikes, then
 * leaves flame particles and disappears on impact. Motion and collision come from the throwable
 * base class. The tick override ends its life after 420 ticks or when it touches water or lava.
 * Hits on its own thrower are ignored entirely.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Fire;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class FireProj3 extends EntityThrowable {

	public FireProj3(World worldIn) {
		super(worldIn);
	}

	public FireProj3(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public FireProj3(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			if (result.field_72308_g != null) {
				int damage = 8;
				// the thrower is never hurt by its own projectile
				if (result.field_72308_g.equals(this.func_85052_h()))
					return;
				result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
				result.field_72308_g.func_70015_d(8);
			}
		}

		// Block hits skip the damage branch and come straight here.
		for (int i = 0; i < 8; i++) {
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		}

		if (!this.field_70170_p.field_72995_K)
			this.func_70106_y();
	}

	// gravity applied to the projectile each tick
	@Override
	protected float func_70185_h() {
		// Half the inherited 0.03 default, so it drops half as fast: after 10 ticks of flight,
		// gravity has taken 0.15 off the vertical speed instead of 0.3, ignoring drag.
		return 0.015F;
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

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
