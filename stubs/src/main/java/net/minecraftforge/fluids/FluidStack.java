// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fluids;

/** Only named as a type (JEI wrappers return lists of it). */
public class FluidStack {
}
