// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

/**
 * Something that holds fluid in tanks, takes it in and gives it up on request. The defaults are
 * those of a handler without tanks.
 */
public interface IFluidHandler {
	/** How many tanks it has. */
	default int getTanks() {
		// Forge declares these methods abstract; only this stub gives them bodies.
		return 0;
	}

	/** What the tank holds (the empty stack for none). */
	default FluidStack getFluidInTank(int tank) {
		return FluidStack.EMPTY;
	}

	/** How much the tank holds at most, in mB. */
	default int getTankCapacity(int tank) {
		return 0;
	}

	/** Whether the tank may hold that fluid. */
	default boolean isFluidValid(int tank, FluidStack stack) {
		return false;
	}

	/** Puts in up to the resource's amount (only pretends with SIMULATE); how much went in. */
	default int fill(FluidStack resource, FluidAction action) {
		return 0;
	}

	/** Takes out up to resource's amount of its fluid (only pretends with SIMULATE); what came out. */
	default FluidStack drain(FluidStack resource, FluidAction action) {
		return FluidStack.EMPTY;
	}

	/** Takes out up to maxDrain mB of whatever it holds (only pretends with SIMULATE); what came out. */
	default FluidStack drain(int maxDrain, FluidAction action) {
		return FluidStack.EMPTY;
	}

	enum FluidAction {
		EXECUTE,
		SIMULATE;
	}
}
