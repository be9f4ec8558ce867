// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/** A small flying summon that dies when its time runs out. */
public class VexEntity extends MonsterEntity {
	private MobEntity owner;
	private int limitedLifeTicks = -1;

	public VexEntity(EntityType<? extends VexEntity> type, World world) {
		super(type, world);
	}

	public void func_190658_a(MobEntity owner) {
		this.owner = owner;
	}

	public void func_190653_a(int ticks) {
		limitedLifeTicks = ticks;
	}

	@Override
	public boolean func_189652_ae() {
		return true;
	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		// One lethal hit here; Minecraft instead deals 1 damage every 20 ticks.
		if (limitedLifeTicks > 0 && --limitedLifeTicks == 0)
			func_70097_a(new net.minecraft.util.DamageSource("starve"), func_110143_aJ() + 1.0F);
	}
}
