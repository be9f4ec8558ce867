// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityWeatherEffect extends Entity {
	public EntityWeatherEffect(World world) {
		// Pass: the one-argument constructor is the only one this stub has.
		super(world);
	}
}
