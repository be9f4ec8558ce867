// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader {
	/** The light at pos, with the sky's light lowered by amount. */
	int func_226659_b_(BlockPos pos, int amount);

	Random func_201674_k();

	Difficulty func_175659_aa();

	/** getPendingBlockTicks: the block ticks the world will run. */
	ITickList<Block> func_205220_G_();

	/** getPendingFluidTicks: the fluid ticks the world will run. */
	ITickList<Fluid> func_205219_F_();
}
