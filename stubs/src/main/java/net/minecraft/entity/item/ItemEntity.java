// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.item;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** The 1.16 name of a dropped stack (one class with the 1.10 EntityItem). */
public class ItemEntity extends EntityItem {
	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		super(world, x, y, z, stack);
	}

	/** Can be picked up at once. */
	public void func_174873_u() {
		func_174867_a(0);
	}
}
