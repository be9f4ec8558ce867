/*
 * Thrown projectile that, on the server, gives a living entity it hits an upward push of 0.5 and
 * then removes itself on any impact, whether it hits a block or an entity.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Air;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class AirProj1 extends EntityThrowable
{
    public AirProj1(World worldIn)
    {
        super(worldIn);
    }
    public AirProj1(World worldIn, EntityLivingBase throwerIn)
    {
        super(worldIn, throwerIn);
    }
    public AirProj1(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }
    protected void func_70184_a(RayTraceResult result)
    {
        if (!this.field_70170_p.field_72995_K) {
            // Skips the thrower, so the caster is never launched; the instanceof test already
            // rules out a null entity.
            if (result.field_72308_g != null && result.field_72308_g instanceof EntityLivingBase && !result.field_72308_g.equals(func_85052_h())) ((EntityLivingBase) result.field_72308_g).func_70024_g(0,0.5,0);
            this.func_70106_y();
        }
    }
    /**
     * Falls 0.015 per tick, half the 0.03 default of EntityThrowable, so it arcs gently.
     */
    protected float func_70185_h() {
        return 0.015F;
    }
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Removed after 420 ticks, or after 200 while in water, lava or burning; one that enters
        // water at tick 150 keeps flying until tick 201.
        if(this.field_70173_aa > 420) this.func_70106_y();
        if(this.func_70090_H() && this.field_70173_aa > 200) this.func_70106_y();
        if(this.func_180799_ab() && this.field_70173_aa > 200) this.func_70106_y();
        if(this.func_70027_ad() && this.field_70173_aa > 200) this.func_70106_y();
    }
}
