/*
 * A gravity-free thrown projectile that deals 7 thrown damage to entities other than its thrower,
 * and gives living targets potion id 2 for 200 ticks at amplifier 3. Any impact splashes eight
 * WATER_SPLASH particles, and the server removes the projectile. Each tick removes it past 420
 * ticks of age. Water, lava or burning first edit the block at its position, with the same block
 * choices as the other ice projectiles.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Water;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class IceProj4 extends EntityThrowable {

	public IceProj4(World worldIn) {
		super(worldIn);
	}
	
	public IceProj4(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}
	
	public IceProj4(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if(result.field_72308_g != null) {
			int damage = 7;
			if(result.field_72308_g.equals(this.func_85052_h()))return;
			result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), damage);
			// The potion comes after the damage call, so a non-living entity that is hit still
			// takes the 7 damage but gets no effect.
			if(result.field_72308_g instanceof EntityLivingBase) {
				((EntityLivingBase)result.field_72308_g).func_70690_d(new PotionEffect(Potion.func_188412_a(2), 200, 3));
			} 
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
