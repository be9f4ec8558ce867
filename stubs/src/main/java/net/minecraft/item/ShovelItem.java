// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import java.util.Collections;

import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

/** A shovel of a tier (1.16): a tool of the shovel kind at the tier's harvest level. */
public class ShovelItem extends ToolItem {
	public ShovelItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(attackDamage, attackSpeed, tier, Collections.emptySet(), properties.addToolType(ToolType.SHOVEL, tier.func_200925_d()));
	}

	/**
	 * onItemUse: flattens the clicked block into the state its getToolModifiedState gives for a shovel (a path),
	 * when the face is not the bottom and the block above is air; the shovel takes a point of damage.
	 */
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		// Unlike the game, no sound plays and a lit campfire is not put out.
		if (context.func_196000_l() == Direction.DOWN || !world.func_180495_p(pos.func_177984_a()).func_196958_f()) return ActionResultType.PASS;
		BlockState flattened = world.func_180495_p(pos).getToolModifiedState(world, pos, context.func_195999_j(), context.func_195996_i(), ToolType.SHOVEL);
		if (flattened == null) return ActionResultType.PASS;
		if (!world.field_72995_K) {
			world.func_180501_a(pos, flattened, 11);
			if (context.func_195999_j() != null) context.func_195996_i().func_222118_a(1, context.func_195999_j(), p -> p.func_213334_d(context.func_221531_n()));
		}
		return ActionResultType.SUCCESS;
	}
}
