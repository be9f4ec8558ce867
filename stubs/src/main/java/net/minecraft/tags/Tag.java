// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** A named tag holding its elements; vanilla's data packs fill tags, here TagCollection does for the vanilla things the stand-in has. */
public class Tag<T> implements ITag.INamedTag<T> {
	private final ResourceLocation name;
	private final Set<T> elements = new LinkedHashSet<>();

	Tag(ResourceLocation name) {
		this.name = name;
	}

	void add(T element) {
		elements.add(element);
	}

	@Override
	public boolean func_230235_a_(T element) {
		return elements.contains(element);
	}

	@Override
	public List<T> func_230236_b_() {
		return Collections.unmodifiableList(new ArrayList<>(elements));
	}

	@Override
	public String toString() {
		return "Tag{" + name + "=" + elements + "}";
	}
}
