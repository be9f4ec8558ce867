/*
 * A gravity-free thrown projectile that deals 6 thrown damage to entities other than its thrower,
 * with eight WATER_SPLASH particles and server-side removal on each impact. Its tick removes it
 * past 420 ticks of age and on contact with water, lava or fire. Before that removal it edits the
 * block at its position: Blocks.field_150432_aD in water, Blocks.field_150348_b in lava, and air
 * when burning outside lava.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Water;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class IceProj3 extends EntityThrowable {

	public IceProj3(World worldIn) {
		super(worldIn);
	}
	
	public IceProj3(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}
	
	public IceProj3(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		// Block hits skip this branch, so hitting terrain deals no damage but still splashes and
		// removes the projectile.
		if(result.field_72308_g != null) {
			int damage = 6;
			if(result.field_72308_g.equals(this.func_85052_h()))return;
			result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), damage);
		}
		for(int i = 0; i < 8; i++)field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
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
