/*
 * A thrown projectile that deals 9 damage to the entity in its hit result and then adds a
 * PotionEffect built from Potion.func_188412_a(15) with 400 and 2, but only when that entity is an
 * EntityLivingBase. Hits on the func_85052_h entity are ignored. Otherwise each hit spawns eight
 * CRIT_MAGIC particles and calls func_70106_y when field_72995_K is false. func_70185_h returns 0,
 * and func_70071_h_ applies the 420 field_70173_aa limit and three removal checks.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Dark;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Projectile entity that will be a magic projectile that goes straight and
 * applies a potion effect on hit.
 */
public class DarkProj3 extends EntityThrowable {

	public DarkProj3(World worldIn) {
		super(worldIn);
	}

	public DarkProj3(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public DarkProj3(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {

		if (result.field_72308_g != null) {
			int i = 9;

			// Returning skips the damage, the effect, the particles and the removal, so the
			// projectile keeps going.
			if (result.field_72308_g.equals(this.func_85052_h())) {
				return;
			}

			result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), i);

			// The effect is added after the damage call and regardless of what that call returns;
			// non-living entities take damage only.
			if (result.field_72308_g instanceof EntityLivingBase) {
				((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(Potion.func_188412_a(15), 400, 2));
			}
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
