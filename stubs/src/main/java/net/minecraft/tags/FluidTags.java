// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;

/** The fluid tags; the water tag holds water, as vanilla's data pack has it. */
public class FluidTags {
	private static final TagCollection<Fluid> COLLECTION = new TagCollection<>();

	/** water */
	public static final ITag.INamedTag<Fluid> field_206959_a = COLLECTION.tag(new ResourceLocation("minecraft", "water"));

	static {
		// Unlike vanilla, no flowing water here.
		COLLECTION.tag(new ResourceLocation("minecraft", "water")).add(Fluids.field_204546_a);
	}
}
