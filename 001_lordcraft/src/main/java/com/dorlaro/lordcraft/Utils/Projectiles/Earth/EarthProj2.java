/*
 * A thrown projectile whose func_70184_a does its work only when field_72995_K is false. An entity
 * in the hit result other than the func_85052_h one takes 8 damage. A hit without an entity passes
 * the block at func_178782_a to ModHelper.destroyBlock when that block's harvest level is 2 or
 * below. Eight SLIME particles follow, unless the thrower case returned early. func_70185_h
 * returns 0.015, and func_70071_h_ removes the projectile once field_70173_aa exceeds 420.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Earth;

import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Projectile entity that will be an earthstone based bullet item when thrown.
 */
public class EarthProj2 extends EntityThrowable {

	public EarthProj2(World worldIn) {
		super(worldIn);
	}

	public EarthProj2(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public EarthProj2(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {

		if (!this.field_70170_p.field_72995_K) {
			// With no entity, the block branch runs: harvest level 2 is destroyed, 3 is left
			// standing, and any negative level also passes.
			if (result.field_72308_g != null) {
				int i = 8;

				// This check sits inside the field_72995_K test, so when that flag is true no
				// return happens and the particles still spawn.
				if (result.field_72308_g.equals(this.func_85052_h())) {
					return;
				}

				result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), i);

			} else if (field_70170_p.func_180495_p(result.func_178782_a()).func_177230_c().getHarvestLevel(
					field_70170_p.func_180495_p(result.func_178782_a())) <= 2 && !field_70170_p.field_72995_K) {
				// Passes the thrower's position along, or the projectile's own position when there
				// is no thrower.
				ModHelper.destroyBlock(field_70170_p, result.func_178782_a(),
						func_85052_h() != null ? func_85052_h().func_180425_c() : this.func_180425_c(), true);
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

	@Override
	protected float func_70185_h() {
		return 0.015F;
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

		// These three checks remove the projectile only once field_70173_aa is above 200; before
		// that, they have no effect.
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
