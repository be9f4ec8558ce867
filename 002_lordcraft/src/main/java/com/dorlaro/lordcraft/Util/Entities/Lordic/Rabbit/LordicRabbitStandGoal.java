/*
 * A goal that stops a mob and holds it still for about 80 ticks. It starts on a one-in-1000 roll,
 * claims the move, look and jump flags so goals using them are held back, stops navigation, and
 * sends status 10 so clients run their own countdown. LordicRabbit reads the server countdown
 * through getTimer.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Rabbit;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.world.World;

public class LordicRabbitStandGoal extends Goal {
	
	public static final int maxTimer = 80;
	private final MobEntity entity;
	private final World entityWorld;
	private int timer;

	public LordicRabbitStandGoal(MobEntity entity) {
		this.entity = entity;
		this.entityWorld = entity.field_70170_p;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
	}

	public boolean func_75250_a() {
		// Only a roll of 0 out of 1000 starts the goal.
		if(entity.func_70681_au().nextInt(1000) != 0) return false;
		return true;
	}

	@Override
	public void func_75249_e() {
		timer = maxTimer;
		// status 10 makes clients play the standing animation
		entityWorld.func_72960_a(entity, (byte) 10);
		// Clearing the path makes the mob stand in place.
		entity.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75251_c() {
		// Resetting on stop means getTimer reads 0 even if the goal is interrupted.
		timer = 0;
	}
	
	public boolean func_75253_b() {
		return timer > 0;
	}
	
	public int getTimer() {
		return timer;
	}
	
	public void func_75246_d() {
		// The floor at 0 keeps the timer from going negative, and reaching 0 ends the goal through
		// func_75253_b.
		timer = Math.max(0, timer - 1);
	}
}
