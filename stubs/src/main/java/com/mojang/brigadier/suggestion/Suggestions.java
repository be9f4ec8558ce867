// Stand-in for Mojang's brigadier library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The completions offered for a command line, in the order they were suggested. */
public class Suggestions {
	private final List<Suggestion> list;

	public Suggestions(List<Suggestion> list) {
		this.list = List.copyOf(list);
	}

	public List<Suggestion> getList() {
		return list;
	}

	/**
	 * Keeps duplicates; brigadier's merge drops them and sorts.
	 */
	public static Suggestions merge(Collection<Suggestions> all) {
		List<Suggestion> merged = new ArrayList<>();
		all.forEach(s -> merged.addAll(s.list));
		return new Suggestions(merged);
	}

	@Override
	public String toString() {
		return list.toString();
	}
}
