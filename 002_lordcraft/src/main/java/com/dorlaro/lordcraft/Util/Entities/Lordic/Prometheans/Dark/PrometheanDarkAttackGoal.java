/*
 * Runs ranged combat for PrometheanDark. Each tick it tracks how long the target has been visible.
 * It walks closer until the target is in range and has been seen for 20 ticks, then stops and
 * strafes, and it fires through func_82196_d on a cooldown. seeTime, strafingTime and attackTime
 * carry state between ticks, and func_75251_c resets seeTime and attackTime.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Dark;

import java.util.EnumSet;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.monster.MonsterEntity;

public class PrometheanDarkAttackGoal<T extends MonsterEntity & IRangedAttackMob> extends Goal {

    private final PrometheanDark mob;
    private final double speedModifier;
    private int attackIntervalMin;
    private final float attackRadiusSqr;
    /**
     * This is the cooldown in ticks. Starting at -1 means the first tick with a target fires at
     * once.
     */
    private int attackTime;
    private int seeTime;
    private boolean strafingClockwise;
    private boolean strafingBackwards;
    private int strafingTime;

    public PrometheanDarkAttackGoal(PrometheanDark mob, double speedModifier, int attackIntervalMin, float attackRadius) {
        this.attackTime = -1;
        this.strafingTime = -1;
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.attackIntervalMin = attackIntervalMin;
        this.attackRadiusSqr = attackRadius * attackRadius;
        // Claiming MOVE and LOOK keeps the lower-priority walking and looking goals from running
        // at the same time.
        this.func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public void setMinAttackInterval(int attackIntervalMin) {
        this.attackIntervalMin = attackIntervalMin;
    }

    @Override
    public boolean func_75250_a() {
        return this.mob.func_70638_az() != null && PrometheanDark.canHit(mob.func_70638_az());
    }

    @Override
    public boolean func_75253_b() {
        // The goal keeps running after the target fails canHit until func_75500_f reports true.
        return this.func_75250_a() || !this.mob.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75249_e() {
        super.func_75249_e();
        this.mob.func_213395_q(true);
    }

    @Override
    public void func_75251_c() {
        super.func_75251_c();
        this.mob.func_213395_q(false);
        this.seeTime = 0;
        this.attackTime = -1;
    }

    @Override
    public void func_75246_d() {
        final LivingEntity target = this.mob.func_70638_az();
        if (target != null) {
            final double distanceSqr = this.mob.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
            final boolean canSee = this.mob.func_70635_at().func_75522_a(target);
            final boolean wasSeen = this.seeTime > 0;
            // seeTime counts consecutive ticks: upward while the target is visible, downward while
            // it is not, and back to 0 whenever visibility flips.
            if (canSee != wasSeen) {
                this.seeTime = 0;
            }
            if (canSee) {
                ++this.seeTime;
            }
            else {
                --this.seeTime;
            }
            // The mob approaches while out of range or seen for under 20 ticks, and strafing is
            // parked at -1. Otherwise it stops the path and counts strafing ticks up from 0.
            if (distanceSqr > this.attackRadiusSqr || this.seeTime < 20) {
                this.mob.func_70661_as().func_75497_a(target, this.speedModifier);
                this.strafingTime = -1;
            }
            else {
                this.mob.func_70661_as().func_75499_g();
                ++this.strafingTime;
            }
            if (this.strafingTime >= 20) {
                if (this.mob.func_70681_au().nextFloat() < 0.3) {
                    this.strafingClockwise = !this.strafingClockwise;
                }
                if (this.mob.func_70681_au().nextFloat() < 0.3) {
                    this.strafingBackwards = !this.strafingBackwards;
                }
                this.strafingTime = 0;
            }
            if (this.strafingTime > -1) {
                // With radius 15 (225 squared), the mob strafes forward beyond 168.75 (about 13
                // blocks), strafes backward inside 56.25 (7.5 blocks), and keeps its last choice
                // in between.
                if (distanceSqr > this.attackRadiusSqr * 0.75f) {
                    this.strafingBackwards = false;
                }
                else if (distanceSqr < this.attackRadiusSqr * 0.25f) {
                    this.strafingBackwards = true;
                }
                this.mob.func_70605_aq().func_188488_a(this.strafingBackwards ? -0.5f : 0.5f, this.strafingClockwise ? 0.5f : -0.5f);
                this.mob.func_70625_a(target, 30.0f, 30.0f);
            }
            else {
                this.mob.func_70671_ap().func_75651_a(target, 30.0f, 30.0f);
            }
            // There is no range check, so the mob may fire while still approaching, as long as
            // sight was lost for at most 60 ticks. With an interval of 24 it fires at most once
            // every 24 ticks.
            if (--this.attackTime <= 0 && this.seeTime >= -60) {
                this.mob.func_82196_d(target, 1.0f);
                this.attackTime = this.attackIntervalMin;
            }
        }
    }
}
