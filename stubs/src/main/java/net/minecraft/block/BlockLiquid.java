// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Water and lava: no collision box, nothing dropped; 1.16 code sees a source of the fluid. */
public class BlockLiquid extends Block {
	public BlockLiquid(Material material) {
		super(material);
	}

	@Override
	public AxisAlignedBB func_180646_a(IBlockState state, World world, BlockPos pos) {
		return null;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		// Always a source here, while Minecraft's flowing liquid reports its level.
		if (field_149764_J == Material.field_151586_h) return Fluids.field_204546_a.func_207188_f();
		if (field_149764_J == Material.field_151587_i) return Fluids.field_204547_b.func_207188_f();
		return super.func_204507_t(state);
	}

	@Override
	public int func_149745_a(Random random) {
		return 0;
	}
}
