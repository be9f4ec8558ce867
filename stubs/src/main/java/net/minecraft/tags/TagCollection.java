// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.tags;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** Tags by name; a name asked for the first time gets an empty tag, which named-tag constants share. */
public class TagCollection<T> implements ITagCollection<T> {
	private final Map<ResourceLocation, Tag<T>> tags = new LinkedHashMap<>();

	synchronized Tag<T> tag(ResourceLocation name) {
		return tags.computeIfAbsent(name, Tag::new);
	}

	/** The names of the tags holding the element (Forge's item getTags reads this). */
	public synchronized Set<ResourceLocation> getOwningTags(T element) {
		Set<ResourceLocation> names = new LinkedHashSet<>();
		for (Map.Entry<ResourceLocation, Tag<T>> e : tags.entrySet())
			if (e.getValue().func_230235_a_(element))
				names.add(e.getKey());
		return names;
	}

	/**
	 * An unknown name gives an empty tag here; vanilla gives null.
	 */
	@Override
	public ITag<T> func_199910_a(ResourceLocation name) {
		return tag(name);
	}

	@Override
	public ITag<T> func_241834_b(ResourceLocation name) {
		return tag(name);
	}
}
