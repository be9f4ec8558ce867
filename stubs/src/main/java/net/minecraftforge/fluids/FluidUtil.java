// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fluids;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;

public class FluidUtil {
	/**
	 * Places a bucket's worth of the resource's fluid at pos, taken from the source: only into air or a
	 * replaceable block, and only if the source gives a full bucket. Whether it was placed.
	 */
	public static boolean tryPlaceFluid(PlayerEntity player, World world, Hand hand, BlockPos pos, IFluidHandler source, FluidStack resource) {
		if (world == null || pos == null || source == null || resource == null || resource.isEmpty()) return false;
		BlockState fluidBlock = resource.getFluid().func_207188_f().func_206883_i();
		if (fluidBlock.func_196958_f()) return false;
		BlockState there = world.func_180495_p(pos);
		if (!there.func_196958_f() && !there.func_185904_a().func_76222_j()) return false;
		FluidStack bucket = new FluidStack(resource.getFluid(), 1000);
		FluidStack simulated = source.drain(bucket, FluidAction.SIMULATE);
		if (simulated.isEmpty() || simulated.getFluid() != resource.getFluid() || simulated.getAmount() < 1000) return false;
		// No evaporation, waterlogging or placing sound here, unlike Forge's version.
		if (!world.func_180501_a(pos, fluidBlock, 11)) return false;
		source.drain(bucket, FluidAction.EXECUTE);
		return true;
	}
}
