/*
 * A thrown projectile with a small downward pull of 0.015 per tick. It deals 4 thrown damage to
 * any entity other than its thrower, spawns eight WATER_SPLASH particles on impact and is removed
 * on the server. Each tick it expires past 420 ticks of age and reacts to its surroundings by
 * editing the block at its own position.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Water;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class IceProj2 extends EntityThrowable {

	public IceProj2(World worldIn) {
		super(worldIn);
	}
	
	public IceProj2(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}
	
	public IceProj2(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if(result.field_72308_g != null) {
			int damage = 4;
			// The thrower check sits inside the entity branch, so a block hit still splashes and
			// removes the projectile.
			if(result.field_72308_g.equals(this.func_85052_h()))return;
			result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), damage);
		}
		for(int i = 0; i < 8; i++)field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
		if(!this.field_70170_p.field_72995_K)
			this.func_70106_y();
	}
	
	@Override
	protected float func_70185_h() {
		return 0.015F;
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		
		if(this.field_70173_aa > 420)
			this.func_70106_y();
		// Water places Blocks.field_150432_aD, and lava places Blocks.field_150348_b. Fire clears
		// the block only when not in lava, because burning is tested in the else branch.
		if(this.func_70090_H()) {
			this.field_70170_p.func_175656_a(this.func_180425_c(), Blocks.field_150432_aD.func_176223_P());
			this.func_70106_y();
		}
		if(this.func_180799_ab()) {
			this.field_70170_p.func_175656_a(this.func_180425_c(), Blocks.field_150348_b.func_176223_P());
			this.func_70106_y();
		} else if(this.func_70027_ad()) {
			// Water and one of lava or fire can both act in the same tick; each one edits a block
			// and calls removal again.
			this.field_70170_p.func_175698_g(this.func_180425_c());
			this.func_70106_y();
		}
	}
	
	
}
