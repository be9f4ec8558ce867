// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.fluid;

import net.minecraft.init.Blocks;

/**
 * Minecraft also has flowing water and lava.
 */
public class Fluids {
	/** empty */
	public static final Fluid field_204541_a = new Fluid("empty", null, 0);
	/** water */
	public static final Fluid field_204546_a = new Fluid("water", () -> Blocks.field_150355_j, 5);
	/** lava */
	public static final Fluid field_204547_b = new Fluid("lava", () -> Blocks.field_150353_l, 30);
}
