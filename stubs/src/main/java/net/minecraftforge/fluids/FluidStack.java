// Stand-in for Forge/FML code (1.10.2 era API; 1.16 constructor), written from the mod's callers; not the real library.
package net.minecraftforge.fluids;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;

/** An amount of a fluid, in millibuckets (1000 is one bucket). JEI wrappers of the 1.10 code only name it. */
public class FluidStack {
	public static final FluidStack EMPTY = new FluidStack(Fluids.field_204541_a, 0);

	private final Fluid fluid;
	private int amount;

	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	public Fluid getFluid() {
		return fluid;
	}

	public int getAmount() {
		return amount;
	}

	public boolean isEmpty() {
		return amount <= 0 || fluid == Fluids.field_204541_a;
	}

	@Override
	public String toString() {
		return amount + " mB of " + fluid;
	}
}
