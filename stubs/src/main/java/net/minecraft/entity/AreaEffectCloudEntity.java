// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

/**
 * A lingering cloud: it waits, then for its duration gives its effects (every reapplication delay) to the
 * living entities standing in its radius, which changes by the per-tick amount.
 */
public class AreaEffectCloudEntity extends Entity {
	private final List<EffectInstance> effects = new ArrayList<>();
	private final java.util.Map<Entity, Integer> reapplicationDelayMap = new java.util.HashMap<>();
	private Potion potion;
	private LivingEntity owner;
	private float radius = 0.5F;
	private float radiusPerTick;
	private float radiusOnUse;
	private int duration = 600;
	private int waitTime = 20;
	private int reapplicationDelay = 20;

	public AreaEffectCloudEntity(World world) {
		super(world);
	}

	public AreaEffectCloudEntity(World world, double x, double y, double z) {
		super(world);
		func_70107_b(x, y, z);
	}

	public void func_184481_a(LivingEntity owner) {
		this.owner = owner;
	}

	public void func_184483_a(float radius) {
		this.radius = radius;
	}

	public float func_184490_j() {
		return radius;
	}

	public void func_184495_b(float radiusOnUse) {
		this.radiusOnUse = radiusOnUse;
	}

	public void func_184487_c(float radiusPerTick) {
		this.radiusPerTick = radiusPerTick;
	}

	public void func_184485_d(int waitTime) {
		this.waitTime = waitTime;
	}

	public int func_184489_o() {
		return duration;
	}

	/**
	 * This stub only stores the potion and never gives its effects, unlike Minecraft, whose cloud
	 * also applies the potion's effects.
	 */
	public void func_184484_a(Potion potion) {
		this.potion = potion;
	}

	public void func_184496_a(EffectInstance effect) {
		effects.add(effect);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70170_p == null || field_70170_p.field_72995_K)
			return;
		if (field_70173_aa >= waitTime + duration) {
			func_70106_y();
			return;
		}
		if (field_70173_aa < waitTime)
			return;
		radius += radiusPerTick;
		if (radius < 0.5F) {
			func_70106_y();
			return;
		}
		// This stub looks for entities in range on every tick, whereas Minecraft's cloud does so
		// only every fifth tick.
		reapplicationDelayMap.entrySet().removeIf(e -> field_70173_aa >= e.getValue());
		for (LivingEntity living : field_70170_p.func_72872_a(LivingEntity.class, func_174813_aQ().func_72314_b(radius, 0.5D, radius))) {
			double dx = living.func_226277_ct_() - func_226277_ct_(), dz = living.func_226281_cx_() - func_226281_cx_();
			if (reapplicationDelayMap.containsKey(living) || dx * dx + dz * dz > radius * radius)
				continue;
			reapplicationDelayMap.put(living, field_70173_aa + reapplicationDelay);
			for (EffectInstance effect : effects)
				living.func_195064_c(new EffectInstance(effect.func_188419_a(), effect.func_76459_b() / 4, effect.func_76458_c()));
			if (radiusOnUse != 0.0F) {
				radius += radiusOnUse;
				if (radius < 0.5F) {
					func_70106_y();
					return;
				}
			}
		}
	}
}
