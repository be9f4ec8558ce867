// Stand-in for Mojang's brigadier library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.brigadier.tree;

import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A fixed word, matched whole (up to a space or the end of the line). */
public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
		super(command, requirement);
		this.literal = literal;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String getName() {
		return literal;
	}

	/** Whether the reader's next word is this literal. */
	public boolean matches(StringReader reader) {
		String s = reader.getString();
		int end = reader.getCursor() + literal.length();
		return s.startsWith(literal, reader.getCursor()) && (end == s.length() || s.charAt(end) == ' ');
	}

	@Override
	public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		if (!matches(reader)) {
			throw reader.error("Expected literal " + literal);
		}
		reader.setCursor(reader.getCursor() + literal.length());
	}
}
