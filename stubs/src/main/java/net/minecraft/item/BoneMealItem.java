// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.IGrowable;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Bone meal: used on a block that bone meal acts on and that can grow now, on the server it grows
 * the block (when the block's chance allows) and one is used up.
 */
public class BoneMealItem extends Item {
	public BoneMealItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		BlockState state = world.func_180495_p(pos);
		// Unlike the game, this stub grows nothing in water (no seagrass).
		if (!(state.func_177230_c() instanceof IGrowable growable) || !growable.func_176473_a(world, pos, state, world.field_72995_K)) return ActionResultType.PASS;
		if (world instanceof ServerWorld server) {
			if (growable.func_180670_a(world, world.field_73012_v, pos, state)) growable.func_225535_a_(server, world.field_73012_v, pos, state);
			context.func_195996_i().func_190918_g(1);
		}
		return ActionResultType.SUCCESS;
	}
}
