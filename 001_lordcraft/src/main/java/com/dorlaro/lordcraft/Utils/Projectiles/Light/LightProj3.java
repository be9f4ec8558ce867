/*
 * Strongest light projectile: it flies straight, deals 10 damage, sets the glowing flag and, on
 * living targets, adds a potion effect, then bursts into magic-crit particles. The throwable base
 * class moves it and calls the impact handler on a collision. The tick override removes it past
 * 420 ticks, in water, in lava or while burning.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Light;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class LightProj3 extends EntityThrowable {

	public LightProj3(World worldIn) {
		super(worldIn);
	}

	public LightProj3(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public LightProj3(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (result.field_72308_g != null) {

			int damage = 10;

			// the thrower is never hurt by its own projectile
			if (result.field_72308_g.equals(this.func_85052_h()))
				return;

			result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
			result.field_72308_g.func_184195_f(true);
			// Only living entities carry potion effects, so other entities get just the damage and
			// the glowing flag. For living ones, 400 ticks is 20 seconds and amplifier 2 is level
			// III.
			if (result.field_72308_g instanceof EntityLivingBase) {
				// potion with registry id 16, 400 ticks, amplifier 2
				((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(Potion.func_188412_a(16), 400, 2));
			}
		}

		for (int i = 0; i < 8; i++) {
			this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT_MAGIC, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		}

		if (!this.field_70170_p.field_72995_K)
			this.func_70106_y();
	}
	
	// no gravity: flies straight
	@Override
	protected float func_70185_h() {
		return 0.0F;
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (this.field_70173_aa > 420) {
			this.func_70106_y();
		}

		// Water just removes it, without smoke or block clearing.
		if (this.func_70090_H()) {
			this.func_70106_y();
		}
		
		// vanishes in lava or when set on fire
		if(this.func_180799_ab() || this.func_70027_ad()) {
			this.func_70106_y();
		}
	}
}
