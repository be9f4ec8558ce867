/*
 * Thrown projectile that, on the server, pushes a living entity it hits hard away from the thrower
 * and then removes itself on any impact. It flies without gravity and expires by age.
 */
package com.dorlaro.lordcraft.Utils.Projectiles.Air;

import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class PushProj3 extends EntityThrowable
{
    public PushProj3(World worldIn)
    {
        super(worldIn);
    }
    public PushProj3(World worldIn, EntityLivingBase throwerIn)
    {
        super(worldIn, throwerIn);
    }
    public PushProj3(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }
    protected void func_70184_a(RayTraceResult result)
    {
        if (!this.field_70170_p.field_72995_K) {
            // Needs a living target other than the thrower and a thrower that still exists, since
            // the direction below is measured from the thrower.
            if (result.field_72308_g != null && result.field_72308_g instanceof EntityLivingBase && func_85052_h() != null && !result.field_72308_g.equals(func_85052_h())) {
                // Scaled by 3.0 with a 0.5 lift: a vector of (0.6, 0, 0.8) gives the target
                // velocity (1.8, 0.5, 2.4).
                Vec3d vector = ModHelper.getNormalVector(func_85052_h().func_174791_d(), result.field_72308_g.func_174791_d());
                ((EntityLivingBase) result.field_72308_g).func_70024_g(vector.field_72450_a * 3.0D, vector.field_72448_b * 3.0D + 0.5D, vector.field_72449_c * 3.0D);
            }
            this.func_70106_y();
        }
    }
    protected float func_70185_h() {
        // No gravity, so the shot stays level.
        return 0.0F;
    }
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Removed after 420 ticks; in water, lava or burning, removed once past 200.
        if(this.field_70173_aa > 420) this.func_70106_y();
        if(this.func_70090_H() && this.field_70173_aa > 200) this.func_70106_y();
        if(this.func_180799_ab() && this.field_70173_aa > 200) this.func_70106_y();
        if(this.func_70027_ad() && this.field_70173_aa > 200) this.func_70106_y();
    }
}
