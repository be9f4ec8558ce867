// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

/** The tags of one kind (items, fluids), by name. */
public interface ITagCollection<T> {
	/** get */
	ITag<T> func_199910_a(ResourceLocation name);

	/** getTagByID: never null (an unknown name has no elements). */
	ITag<T> func_241834_b(ResourceLocation name);
}
