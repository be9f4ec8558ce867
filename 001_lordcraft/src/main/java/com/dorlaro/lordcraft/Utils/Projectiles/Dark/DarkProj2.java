/*
 * A thrown projectile that deals 7 damage to the entity in its hit result, except the func_85052_h
 * entity. After a hit it spawns eight CRIT_MAGIC particles and calls func_70106_y when
 * field_72995_K is false. func_70185_h returns 0. func_70071_h_ removes it once field_70173_aa
 * exceeds 420 or when func_70090_H, func_180799_ab or func_70027_ad holds.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Dark;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Projectile entity that will be a magic bullet that goes straight.
 */
public class DarkProj2 extends EntityThrowable {

	public DarkProj2(World worldIn) {
		super(worldIn);
	}

	public DarkProj2(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public DarkProj2(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {

		if (result.field_72308_g != null) {
			int i = 7;

			// A hit on the thrower returns before the particles and removal, so the projectile
			// carries on.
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

	@Override
	protected float func_70185_h() {
		// Returning 0 replaces the EntityThrowable result for func_70185_h; DarkProj1 keeps the
		// inherited one.
		return 0.0F;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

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
