// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;

/** A living entity lands; the fall damage is distance-based times the multiplier. Canceling skips the damage. */
public class LivingFallEvent extends LivingEvent {
	/**
	 * Final here; Forge also offers setDistance.
	 */
	private final float distance;
	private float damageMultiplier;

	public LivingFallEvent(LivingEntity entity, float distance, float damageMultiplier) {
		super(entity);
		this.distance = distance;
		this.damageMultiplier = damageMultiplier;
	}

	/** Read by the code that fires the event. */
	public float getDistance() {
		return distance;
	}

	/** Read by the code that fires the event. */
	public float getDamageMultiplier() {
		return damageMultiplier;
	}

	public void setDamageMultiplier(float damageMultiplier) {
		this.damageMultiplier = damageMultiplier;
	}
}
