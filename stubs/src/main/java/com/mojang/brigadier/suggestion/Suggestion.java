// Stand-in for Mojang's brigadier library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.brigadier.suggestion;

/** One completion: the text that replaces the command line from position start on. */
public class Suggestion {
	private final int start;
	private final String text;

	public Suggestion(int start, String text) {
		this.start = start;
		this.text = text;
	}

	public String getText() {
		return text;
	}

	@Override
	public String toString() {
		return text + "@" + start;
	}
}
