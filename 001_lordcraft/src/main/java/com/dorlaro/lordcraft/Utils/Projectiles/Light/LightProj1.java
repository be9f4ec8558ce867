/*
 * Light projectile that deals 4 damage to the entity it hits, except its own thrower, and bursts
 * into magic-crit particles. It keeps the inherited throwable gravity, since it has no override
 * for it. The tick override removes it past 420 ticks, in water, in lava or while burning.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Light;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class LightProj1 extends EntityThrowable {

	public LightProj1(World worldIn) {
		super(worldIn);
	}

	public LightProj1(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public LightProj1(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (result.field_72308_g != null) {

			int damage = 4;

			// the thrower is never hurt by its own projectile
			if (result.field_72308_g.equals(this.func_85052_h()))
				return;

			result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
		}

		for (int i = 0; i < 8; i++) {
			this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT_MAGIC, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		}

		// Removal is server-only. A thrower hit returned earlier and skipped it, so the projectile
		// flies past its caster.
		if (!this.field_70170_p.field_72995_K)
			this.func_70106_y();
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (this.field_70173_aa > 420) {
			this.func_70106_y();
		}

		// Water only removes it here, with no smoke and no block clearing.
		if (this.func_70090_H()) {
			this.func_70106_y();
		}
		
		// vanishes in lava or when set on fire
		if(this.func_180799_ab() || this.func_70027_ad()) {
			this.func_70106_y();
		}
	}
}
