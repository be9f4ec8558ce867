// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The 1.16 item form of a block; it becomes the block's item when made. */
public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		Item.BLOCK_TO_ITEM.put(block, this);
	}

	/** getBlock */
	public Block func_179223_d() {
		return block;
	}

	/**
	 * onItemUse: the block goes in the clicked block when that can be replaced, else next to the clicked face,
	 * in the state its getStateForPlacement gives if that state may stand there (isValidPosition); then its
	 * onBlockPlacedBy, and one item is used (not in creative).
	 */
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		if (!world.func_180495_p(pos).func_177230_c().func_176205_b(world, pos)) pos = pos.func_177972_a(net.minecraft.util.EnumFacing.valueOf(context.func_196000_l().name()));
		ItemStack stack = context.func_195996_i();
		if (stack.func_190926_b() || !world.func_180495_p(pos).func_177230_c().func_176205_b(world, pos)) return ActionResultType.FAIL;
		BlockState state = block.func_196258_a(new BlockItemUseContext(new ItemUseContext(world, context.func_195999_j(), context.func_221531_n(), stack, pos, context.func_196000_l())));
		if (state == null || !state.func_196955_c(world, pos) || !world.func_180501_a(pos, state, 11)) return ActionResultType.FAIL;
		// The game also plays the block's place sound and copies the stack's BlockEntityTag; this
		// stub does neither.
		block.func_180633_a(world, pos, world.func_180495_p(pos), context.func_195999_j(), stack);
		if (context.func_195999_j() == null || !context.func_195999_j().field_71075_bZ.field_75098_d) stack.func_190918_g(1);
		return ActionResultType.SUCCESS;
	}

	/** The block's translation key ("block.namespace.path"). */
	@Override
	public String func_77658_a() {
		return block.func_149739_a();
	}
}
