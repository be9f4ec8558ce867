/*
 * Thrown projectile that, on the server, gives a living entity it hits an upward push of 1 and
 * then removes itself on any impact, block or entity.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Air;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class AirProj2 extends EntityThrowable
{
    public AirProj2(World worldIn)
    {
        super(worldIn);
    }
    public AirProj2(World worldIn, EntityLivingBase throwerIn)
    {
        super(worldIn, throwerIn);
    }
    public AirProj2(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }
    protected void func_70184_a(RayTraceResult result)
    {
        if (!this.field_70170_p.field_72995_K) {
            // The thrower is excluded, so its own shot never lifts it; a null entity fails the
            // instanceof test and gets no push.
            if (result.field_72308_g != null && result.field_72308_g instanceof EntityLivingBase && !result.field_72308_g.equals(func_85052_h())) ((EntityLivingBase) result.field_72308_g).func_70024_g(0,1,0);
            this.func_70106_y();
        }
    }
    /**
     * Falls only 0.0075 per tick, a quarter of the EntityThrowable default, so it flies flatter
     * than the first tier.
     */
    protected float func_70185_h() {
        return 0.0075F;
    }
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Lifetime cap of 420 ticks; water, lava or fire cut it short only once it is past 200
        // ticks, so at tick 180 in lava it carries on.
        if(this.field_70173_aa > 420) this.func_70106_y();
        if(this.func_70090_H() && this.field_70173_aa > 200) this.func_70106_y();
        if(this.func_180799_ab() && this.field_70173_aa > 200) this.func_70106_y();
        if(this.func_70027_ad() && this.field_70173_aa > 200) this.func_70106_y();
    }
}
