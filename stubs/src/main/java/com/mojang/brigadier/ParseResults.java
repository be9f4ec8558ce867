// Stand-in for Mojang's brigadier library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.brigadier;

import java.util.List;
import java.util.Map;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

/**
 * How far a command line parsed for a source: the nodes it went through (with where each one's
 * text starts and ends), the argument values read, and why it stopped short of the end, if it did.
 */
public class ParseResults<S> {
	/** A node the parse went through, with its text's range in the line. */
	record ParsedNode<S>(CommandNode<S> node, int start, int end) {
	}

	final S source;
	final String input;
	final List<ParsedNode<S>> nodes;
	final Map<String, Object> arguments;
	final int cursor;
	final CommandSyntaxException error;

	ParseResults(S source, String input, List<ParsedNode<S>> nodes, Map<String, Object> arguments, int cursor, CommandSyntaxException error) {
		this.source = source;
		this.input = input;
		this.nodes = nodes;
		this.arguments = arguments;
		this.cursor = cursor;
		this.error = error;
	}

	boolean complete() {
		return error == null && cursor == input.length();
	}
}
