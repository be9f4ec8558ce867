/*
 * A thrown projectile that deals 4 damage through func_70097_a to the entity in its hit result,
 * except the func_85052_h entity. After a hit it spawns eight CRIT_MAGIC particles and calls
 * func_70106_y when field_72995_K is false. Each func_70071_h_ runs the EntityThrowable update
 * first, then removes the projectile once field_70173_aa exceeds 420 or when func_70090_H,
 * func_180799_ab or func_70027_ad is true.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Dark;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Projectile entity that will be a magic bullet.
 */
public class DarkProj1 extends EntityThrowable {

	public DarkProj1(World worldIn) {
		super(worldIn);
	}

	public DarkProj1(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public DarkProj1(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {

		if (result.field_72308_g != null) {
			int i = 4;

			// Returning here also skips the particles and func_70106_y, so a hit on the thrower
			// leaves the projectile flying.
			if (result.field_72308_g.equals(this.func_85052_h())) {
				return;
			}

			result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), i);
		}

		for (int j = 0; j < 8; ++j) {
			this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT_MAGIC, this.field_70165_t, this.field_70163_u,
					this.field_70161_v, 0.0D, 0.0D, 0.0D);
		}

		if (!this.field_70170_p.field_72995_K) {
			this.func_70106_y();
		}
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// The test is strict: 420 still survives and 421 is the first value that removes it.
		if (field_70173_aa > 420) {
			func_70106_y();
		}

		if (this.func_70090_H()) {
			func_70106_y();
		}

		if (this.func_180799_ab()) {
			func_70106_y();
		}

		if (this.func_70027_ad()) {
			func_70106_y();
		}

	}
}
