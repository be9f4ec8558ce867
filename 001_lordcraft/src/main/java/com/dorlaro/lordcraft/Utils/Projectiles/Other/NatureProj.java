/*
 * A gravity-free thrown projectile that, on the server, either hurts an entity or breaks a block.
 * An entity other than the thrower takes 11 thrown damage and is set alight with func_70015_d(8).
 * If the entity is living, it also gets potion id 2 for 200 ticks at amplifier 2 and an upward
 * push of 2. A block whose harvest level for its current state is at most 5 is passed to
 * ModHelper.destroyBlock. Every impact ends with eight SLIME particles and server-side removal,
 * and the tick adds the shared age and liquid limits.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Other;

import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class NatureProj extends EntityThrowable {

	public NatureProj(World worldIn) {
		super(worldIn);
	}
	
	public NatureProj(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}
	
	public NatureProj(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	
	@Override
	protected void func_70184_a(RayTraceResult result) {
		if(!field_70170_p.field_72995_K) {
			// With no entity in the result, the impact is handled as a block hit, and any harvest
			// level above 5 leaves the block standing.
			if(result.field_72308_g != null) {
				int damage = 11;
				if(result.field_72308_g.equals(this.func_85052_h()))return;
				result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), damage);
				result.field_72308_g.func_70015_d(8);
				if(result.field_72308_g instanceof EntityLivingBase) {
					((EntityLivingBase)result.field_72308_g).func_70690_d(new PotionEffect(Potion.func_188412_a(2), 200, 2));
					((EntityLivingBase)result.field_72308_g).func_70024_g(0, 2, 0);
				}
			}else if(field_70170_p.func_180495_p(result.func_178782_a()).func_177230_c().getHarvestLevel(field_70170_p.func_180495_p(result.func_178782_a())) <= 5 && !field_70170_p.field_72995_K) {
				// This uses the thrower's position, or the projectile's own position when there is no
				// thrower, as with the other two constructors.
				ModHelper.destroyBlock(field_70170_p, result.func_178782_a(), this.func_85052_h() != null ? this.func_85052_h().func_180425_c() : this.func_180425_c(), true, 2);
			}
		}
		for(int i = 0; i < 8; i++)field_70170_p.func_175688_a(EnumParticleTypes.SLIME, field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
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
