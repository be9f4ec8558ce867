// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.tags;

import java.util.List;

/** A set of things (items, fluids) under one name. */
public interface ITag<T> {
	/** contains */
	default boolean func_230235_a_(T element) {
		return func_230236_b_().contains(element);
	}

	/** getAllElements */
	List<T> func_230236_b_();

	/** A tag known by its name. */
	interface INamedTag<T> extends ITag<T> {
	}
}
