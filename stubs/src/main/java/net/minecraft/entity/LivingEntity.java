// Stand-in for Minecraft code (1.16 era name), written from the mod's callers; not the real library.
package net.minecraft.entity;

import net.minecraft.world.World;

/** The 1.16 name of a living entity, placed in the one chain Entity <- EntityLivingBase <- LivingEntity <- EntityPlayer. */
public class LivingEntity extends EntityLivingBase {
	public LivingEntity(World world) {
		super(world);
	}
}
