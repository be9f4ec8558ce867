/*
 * A thrown projectile with no downward pull, since func_70185_h returns 0. On the server, an
 * entity it hits, other than its thrower, takes 11 thrown damage and is marked glowing. A living
 * target also gets potion ids 16 and 15, each for 250 ticks at amplifier 2. Each impact spawns
 * eight CRIT_MAGIC particles, and the server then removes the projectile. Each tick it also
 * expires past 420 ticks of age, or past 200 ticks while in water, in lava or burning.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Other;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class CosmicProj extends EntityThrowable {

	public CosmicProj(World worldIn) {
		super(worldIn);
	}
	
	public CosmicProj(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}
	
	public CosmicProj(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if(!field_70170_p.field_72995_K && result.field_72308_g != null) {
			int damage = 11;
			// A hit on the thrower returns before any damage, particles or removal, so touching
			// its own launcher does not end the projectile.
			if(result.field_72308_g.equals(this.func_85052_h()))return;
			result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), damage);
			result.field_72308_g.func_184195_f(true);
			if(result.field_72308_g instanceof EntityLivingBase) {
				((EntityLivingBase)result.field_72308_g).func_70690_d(new PotionEffect(Potion.func_188412_a(16), 250, 2));
				((EntityLivingBase)result.field_72308_g).func_70690_d(new PotionEffect(Potion.func_188412_a(15), 250, 2));
			}
		}
		for(int i = 0; i < 8; i++)field_70170_p.func_175688_a(EnumParticleTypes.CRIT_MAGIC, field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
		if(!this.field_70170_p.field_72995_K)
			this.func_70106_y();
	}
	
	@Override
	protected float func_70185_h() {
		return 0.0F;
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		
		if(this.field_70173_aa > 420)
			this.func_70106_y();
		if(this.func_70090_H() && this.field_70173_aa > 200)
			this.func_70106_y();
		if(this.func_180799_ab() && this.field_70173_aa > 200)
			this.func_70106_y();
		if(this.func_70027_ad() && this.field_70173_aa >  200)
			this.func_70106_y();
	}
	
	
}
