// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.fluid;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.world.IWorldReader;

/** A fluid (water, lava, or none) and the block that holds it in the world. */
public class Fluid {
	private final String name;
	private final Supplier<Block> block;
	private final FluidState defaultState;
	private final int tickRate;

	Fluid(String name, Supplier<Block> block, int tickRate) {
		this.name = name;
		this.block = block;
		this.tickRate = tickRate;
		this.defaultState = new FluidState(this, block == null ? 0 : 8);
	}

	/** getTickRate: game ticks between the fluid's ticks. */
	public int func_205569_a(IWorldReader world) {
		// The world is ignored here; Minecraft's lava ticks every 10, not 30, in ultrawarm
		// dimensions.
		return tickRate;
	}

	/** getStillFluidState: a source of the fluid (the stand-in's fluid states keep no falling flag). */
	public FluidState func_207204_a(boolean falling) {
		return defaultState;
	}

	/** getDefaultState: a source (level 8), or the empty state of no fluid. */
	public final FluidState func_207188_f() {
		return defaultState;
	}

	/** The block holding this fluid, or null for no fluid. */
	Block block() {
		return block == null ? null : block.get();
	}

	@Override
	public String toString() {
		return "Fluid{" + name + "}";
	}
}
