// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity;

import net.minecraft.world.World;

/** A mob that flies: no gravity and no fall damage. */
public class FlyingEntity extends MobEntity {
	public FlyingEntity(World world) {
		super(world);
	}

	public FlyingEntity(EntityType<? extends FlyingEntity> type, World world) {
		super(type, world);
	}

	@Override
	public boolean func_189652_ae() {
		return true;
	}

	/** Landing hurts nothing. */
	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}
}
