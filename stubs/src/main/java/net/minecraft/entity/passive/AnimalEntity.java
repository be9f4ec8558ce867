// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class AnimalEntity extends AgeableEntity {
	public AnimalEntity(World world) {
		super(world);
	}

	public AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
		super(type, world);
	}

	/** Whether the animal breeds on that item (subclasses name theirs). */
	public boolean func_70877_b(ItemStack stack) {
		return false;
	}
}
