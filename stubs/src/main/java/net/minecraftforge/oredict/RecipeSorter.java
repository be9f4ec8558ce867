// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Records the recipe classes mods announce, with their category and ordering hints. */
public class RecipeSorter {
	public enum Category {
		UNKNOWN, SHAPELESS, SHAPED
	}

	public static final class Entry {
		public final String name;
		public final Class<?> recipeClass;
		public final Category category;
		public final String dependencies;

		Entry(String name, Class<?> recipeClass, Category category, String dependencies) {
			this.name = name;
			this.recipeClass = recipeClass;
			this.category = category;
			this.dependencies = dependencies;
		}

		@Override
		public String toString() {
			return name + "=" + recipeClass.getSimpleName() + " " + category + (dependencies.isEmpty() ? "" : " (" + dependencies + ")");
		}
	}

	private static final List<Entry> ENTRIES = new ArrayList<>();

	/**
	 * Forge uses these registrations to sort the crafting manager's recipe list by category and
	 * dependencies; this stub only records them.
	 */
	public static void register(String name, Class<?> recipe, Category category, String dependencies) {
		for (Entry e : ENTRIES) {
			if (e.name.equals(name) || e.recipeClass == recipe) {
				throw new IllegalArgumentException("Recipe sorter entry " + name + " clashes with " + e);
			}
		}
		ENTRIES.add(new Entry(name, recipe, category, dependencies == null ? "" : dependencies));
	}

	public static List<Entry> getEntries() {
		return Collections.unmodifiableList(ENTRIES);
	}
}
