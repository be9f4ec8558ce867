// Stand-in for Mojang's brigadier library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A cursor over a typed command line, with the readers the argument types use. */
public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public StringReader(StringReader other) {
		this.string = other.string;
		this.cursor = other.cursor;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public char read() {
		return string.charAt(cursor++);
	}

	public void skip() {
		cursor++;
	}

	public CommandSyntaxException error(String message) {
		// Brigadier shows only the ten characters before the cursor, this the whole text.
		return new CommandSyntaxException(message + " at position " + cursor + ": " + string.substring(0, Math.min(cursor, string.length())) + "<--[HERE]");
	}

	private static boolean isAllowedInUnquotedString(char c) {
		return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c == '_' || c == '-' || c == '.' || c == '+';
	}

	/** Letters, digits and _-.+ up to the next other character (possibly none). */
	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && isAllowedInUnquotedString(peek())) {
			cursor++;
		}
		return string.substring(start, cursor);
	}

	/** A "double" or 'single' quoted string; a backslash escapes the quote or itself. */
	public String readQuotedString() throws CommandSyntaxException {
		if (!canRead()) {
			return "";
		}
		char quote = peek();
		if (quote != '"' && quote != '\'') {
			throw error("Expected quote to start a string");
		}
		skip();
		StringBuilder out = new StringBuilder();
		boolean escaped = false;
		while (canRead()) {
			char c = read();
			if (escaped) {
				if (c != quote && c != '\\') {
					cursor--;
					throw error("Invalid escape sequence '" + c + "' in quoted string");
				}
				out.append(c);
				escaped = false;
			} else if (c == '\\') {
				escaped = true;
			} else if (c == quote) {
				return out.toString();
			} else {
				out.append(c);
			}
		}
		throw error("Unclosed quoted string");
	}

	/** A quoted string when it starts with a quote, else an unquoted one. */
	public String readString() throws CommandSyntaxException {
		if (canRead() && (peek() == '"' || peek() == '\'')) {
			return readQuotedString();
		}
		return readUnquotedString();
	}

	public int readInt() throws CommandSyntaxException {
		int start = cursor;
		// Unlike brigadier, '.' stops the number: "1.5" gives 1, not an invalid-integer error.
		while (canRead() && (peek() >= '0' && peek() <= '9' || peek() == '-')) {
			cursor++;
		}
		String number = string.substring(start, cursor);
		if (number.isEmpty()) {
			throw error("Expected integer");
		}
		try {
			return Integer.parseInt(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw error("Invalid integer '" + number + "'");
		}
	}
}
