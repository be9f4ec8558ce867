// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.fluid;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tags.ITag;

/** The fluid in a block space and how full it is (8 for a source). */
public final class FluidState {
	private final Fluid fluid;
	private final int level;

	FluidState(Fluid fluid, int level) {
		this.fluid = fluid;
		this.level = level;
	}

	/** getLevel */
	public int func_206882_g() {
		return level;
	}

	/** getFluid */
	public Fluid func_206886_c() {
		return fluid;
	}

	/** isTagged */
	public boolean func_206884_a(ITag<Fluid> tag) {
		return tag.func_230235_a_(fluid);
	}

	/** isEmpty: no fluid here. */
	public boolean func_206888_e() {
		return fluid == Fluids.field_204541_a;
	}

	/** getBlockState: the block state that holds this fluid (air for none). */
	public BlockState func_206883_i() {
		Block block = fluid.block();
		// Always the default state here; Minecraft's carries the fluid's level.
		return (block != null ? block : Blocks.field_150350_a).func_176223_P();
	}

	@Override
	public String toString() {
		return "FluidState{" + fluid + ", level=" + level + "}";
	}
}
