// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.monster;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class MonsterEntity extends CreatureEntity implements IMob {
	public MonsterEntity(World world) {
		super(world);
	}

	public MonsterEntity(EntityType<? extends MonsterEntity> type, World world) {
		super(type, world);
	}

	/** Whether it is dark enough there for a monster: the stand-in has no light map, so it is dark at night. */
	public static boolean func_223323_a(IServerWorld world, BlockPos pos, Random random) {
		// pos and random are ignored; Minecraft tests the light level at pos.
		return world instanceof World && !((World) world).func_72935_r();
	}

	@Override
	public SoundCategory func_184176_by() {
		return SoundCategory.HOSTILE;
	}

	@Override
	protected boolean func_225511_J_() {
		return true;
	}
}
