/*
 * A thrown projectile with no downward pull that spawns a lightning bolt at its own position on
 * any impact except one with its thrower, then removes itself. Its tick applies the same age
 * limits as the other projectiles here: it is gone past 420 ticks, or past 200 ticks while in
 * water, in lava or burning.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Other;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class LightningProj extends EntityThrowable {

	public LightningProj(World worldIn) {
		super(worldIn);
	}
	
	public LightningProj(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}
	
	public LightningProj(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		// The null test comes first, so a block hit, which carries no entity, still reaches the
		// lightning.
		if(result.field_72308_g != null && result.field_72308_g.equals(this.func_85052_h()))return;
		field_70170_p.func_72838_d(new EntityLightningBolt(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, false));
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
