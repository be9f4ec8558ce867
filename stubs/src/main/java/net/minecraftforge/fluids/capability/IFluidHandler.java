// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

/** Something that holds fluid and gives it up on request. */
public interface IFluidHandler {
	/** Takes out up to resource's amount of its fluid (only pretends with SIMULATE); what came out. */
	default FluidStack drain(FluidStack resource, FluidAction action) {
		return FluidStack.EMPTY;
	}

	enum FluidAction {
		EXECUTE,
		SIMULATE;
	}
}
