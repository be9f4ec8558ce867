/*
 * Fire projectile that deals 6 damage and 8 seconds of burning on a hit, then shows flame
 * particles and is removed. The throwable base class moves it and calls the impact handler. The
 * tick override removes it when over age, in water or in lava. Only the server side deals damage,
 * sets fire and removes it on impact.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Fire;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class FireProj2 extends EntityThrowable {

	public FireProj2(World worldIn) {
		super(worldIn);
	}

	public FireProj2(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public FireProj2(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			if (result.field_72308_g != null) {
				int damage = 6;
				// the thrower is never hurt by its own projectile
				if (result.field_72308_g.equals(this.func_85052_h()))
					return;
				result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
				result.field_72308_g.func_70015_d(8);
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
		// 0.03 matches the inherited throwable default, so this override keeps the standard arc:
		// each tick lowers the vertical speed by 0.03.
		return 0.03F;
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

			// The cleared block is the one at the projectile's block position. There is no side
			// check here, so it runs on whichever side runs this tick.
			this.field_70170_p.func_175698_g(this.func_180425_c());
			this.func_70106_y();
		}

		if (this.func_180799_ab()) {
			this.func_70106_y();
		}
	}
}
