/*
 * A thrown projectile that keeps the inherited downward pull, because it does not override
 * func_70185_h. It deals 3 thrown damage to any entity it hits other than its thrower. Impacts
 * spawn eight WATER_SPLASH particles, and the server removes it. Each tick, water turns the block
 * at its position into Blocks.field_150432_aD and lava turns it into Blocks.field_150348_b.
 * Burning outside lava clears the block, each of these cases removes the projectile, and any age
 * past 420 ticks removes it as well.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Water;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class IceProj1 extends EntityThrowable {

	public IceProj1(World worldIn) {
		super(worldIn);
	}
	
	public IceProj1(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}
	
	public IceProj1(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if(result.field_72308_g != null) {
			int damage = 3;
			if(result.field_72308_g.equals(this.func_85052_h()))return;
			result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), damage);
		}
		for(int i = 0; i < 8; i++)field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
		if(!this.field_70170_p.field_72995_K)
			this.func_70106_y();
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		
		if(this.field_70173_aa > 420)
			this.func_70106_y();
		if(this.func_70090_H()) {
			this.field_70170_p.func_175656_a(this.func_180425_c(), Blocks.field_150432_aD.func_176223_P());
			this.func_70106_y();
		}
		if(this.func_180799_ab()) {
			this.field_70170_p.func_175656_a(this.func_180425_c(), Blocks.field_150348_b.func_176223_P());
			this.func_70106_y();
		} else if(this.func_70027_ad()) {
			this.field_70170_p.func_175698_g(this.func_180425_c());
			this.func_70106_y();
		}
	}
	
	
}
