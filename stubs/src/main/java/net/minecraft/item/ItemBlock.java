// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	protected final Block field_150939_a;

	public ItemBlock(Block block) {
		this.field_150939_a = block;
		Item.BLOCK_TO_ITEM.put(block, this);
	}

	@Override
	public String func_77658_a() {
		return field_150939_a.func_149739_a();
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return field_150939_a.func_149739_a();
	}

	/** Places the block against the clicked face (or into a replaceable block) and uses up one item. */
	@Override
	public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (!world.func_180495_p(pos).func_177230_c().func_176205_b(world, pos)) pos = pos.func_177972_a(facing);
		// Unlike the game, there is no edit-permission or canBlockBePlaced check, and no place
		// sound plays.
		if (stack.field_77994_a == 0 || !world.func_180495_p(pos).func_177230_c().func_176205_b(world, pos)) return EnumActionResult.FAIL;
		IBlockState state = field_150939_a.func_180642_a(world, pos, facing, hitX, hitY, hitZ, stack.func_77960_j(), player);
		if (!world.func_180501_a(pos, state, 11)) return EnumActionResult.FAIL;
		field_150939_a.func_180633_a(world, pos, world.func_180495_p(pos), player, stack);
		if (!player.field_71075_bZ.field_75098_d) --stack.field_77994_a;
		return EnumActionResult.SUCCESS;
	}
}
