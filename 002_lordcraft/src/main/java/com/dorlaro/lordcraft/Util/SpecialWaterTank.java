package com.dorlaro.lordcraft.Util;

import net.minecraft.fluid.Fluids;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

/**
 * A one-tank fluid source that starts with one bucket (1000 mB) of water made from nothing, for
 * the water artifact to place through FluidUtil. It gives water out but takes nothing in; a tank
 * is used for one placement, so each attempt makes a fresh one.
 */
public class SpecialWaterTank implements IFluidHandler
{
    public static final int CAPACITY = 1000;

    /**
     * Starts full and only goes down, since fill takes nothing.
     */
    private int amount = CAPACITY;

    @Override
    public int getTanks()
    {
        return 1;
    }

    @Override
    public FluidStack getFluidInTank(int tank)
    {
        // Only tank 0 exists, and once drained to 0 it reports empty.
        return tank == 0 && amount > 0 ? new FluidStack(Fluids.field_204546_a, amount) : FluidStack.EMPTY;
    }

    @Override
    public int getTankCapacity(int tank)
    {
        return tank == 0 ? CAPACITY : 0;
    }

    @Override
    public boolean isFluidValid(int tank, FluidStack stack)
    {
        return tank == 0 && stack.getFluid() == Fluids.field_204546_a;
    }

    /**
     * Nothing can be put into this tank.
     */
    @Override
    public int fill(FluidStack resource, FluidAction action)
    {
        return 0;
    }

    @Override
    public FluidStack drain(FluidStack resource, FluidAction action)
    {
        // A request for any other fluid, or an empty request, gets nothing.
        if (resource == null || resource.isEmpty() || resource.getFluid() != Fluids.field_204546_a)
        {
            return FluidStack.EMPTY;
        }
        return drain(resource.getAmount(), action);
    }

    @Override
    public FluidStack drain(int maxDrain, FluidAction action)
    {
        // From 1000, draining 250 returns 250 and leaves 750 on EXECUTE or 1000 on SIMULATE.
        // Asking for 1500 returns 1000. A request of zero or less returns nothing.
        int drained = Math.min(maxDrain, amount);
        if (drained <= 0)
        {
            return FluidStack.EMPTY;
        }
        if (action == FluidAction.EXECUTE)
        {
            amount -= drained;
        }
        return new FluidStack(Fluids.field_204546_a, drained);
    }
}
