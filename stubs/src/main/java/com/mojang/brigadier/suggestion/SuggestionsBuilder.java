// Stand-in for Mojang's brigadier library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/** Collects the completions for the part of the command line that starts at start. */
public class SuggestionsBuilder {
	private final String input;
	private final int start;
	private final List<Suggestion> result = new ArrayList<>();

	public SuggestionsBuilder(String input, int start) {
		this.input = input;
		this.start = start;
	}

	/** What is typed so far of the part being completed. */
	public String getRemaining() {
		return input.substring(start);
	}

	/** Adds a completion, unless it is exactly what is typed already. */
	public SuggestionsBuilder suggest(String text) {
		if (!text.equals(getRemaining())) {
			result.add(new Suggestion(start, text));
		}
		return this;
	}

	/**
	 * Keeps suggestion order; brigadier's build sorts the suggestions.
	 */
	public Suggestions build() {
		return new Suggestions(result);
	}

	public CompletableFuture<Suggestions> buildFuture() {
		return CompletableFuture.completedFuture(build());
	}
}
