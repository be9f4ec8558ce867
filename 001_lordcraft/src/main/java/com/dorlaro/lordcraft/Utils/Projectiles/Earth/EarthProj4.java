package com.dorlaro.lordcraft.Utils.Projectiles.Earth;

import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Projectile entity that will be an earthstone based bullet item when
 * thrown.
 */
public class EarthProj4 extends EntityThrowable {

	public EarthProj4(World worldIn) {
		super(worldIn);
	}

	public EarthProj4(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public EarthProj4(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {

		// Server-only damage of 10 and block breaking.
		if (!this.field_70170_p.field_72995_K) {
			if (result.field_72308_g != null) {
				int i = 10;

				// Hitting the thrower returns before particles and despawn.
				if (result.field_72308_g.equals(this.func_85052_h())) {
					return;
				}

				result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), i);

			} else if (field_70170_p.func_180495_p(result.func_178782_a()).func_177230_c().getHarvestLevel(
					field_70170_p.func_180495_p(result.func_178782_a())) <= 5 && !field_70170_p.field_72995_K) {
				// Unlike the other earth projectiles this passes an extra argument of 4, whose
				// meaning is defined by that helper. Without a thrower the projectile's own
				// position stands in for the thrower's.
				ModHelper.destroyBlock(field_70170_p, result.func_178782_a(),
						func_85052_h() != null ? func_85052_h().func_180425_c() : this.func_180425_c(), true, 4);
			}

		}

		for (int j = 0; j < 8; ++j) {
			this.field_70170_p.func_175688_a(EnumParticleTypes.SLIME, this.field_70165_t, this.field_70163_u,
					this.field_70161_v, 0.0D, 0.0D, 0.0D);
		}

		if (!this.field_70170_p.field_72995_K) {
			this.func_70106_y();
		}
	}

	/**
	 * No gravity.
	 */
	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// Removed after 420 ticks; water, lava and fire only end it after 200 ticks.
		if (field_70173_aa > 420) {
			func_70106_y();
		}

		if (this.func_70090_H() && field_70173_aa > 200) {
			func_70106_y();
		}

		if (this.func_180799_ab() && field_70173_aa > 200) {
			func_70106_y();
		}

		if (this.func_70027_ad() && field_70173_aa > 200) {
			func_70106_y();
		}

	}

}
