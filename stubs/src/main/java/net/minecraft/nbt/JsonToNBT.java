// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.nbt;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Reads the text form of NBT that the tags' toString writes: {key:value,...} compounds, [a,b]
 * lists, "quoted" strings (backslash escapes), numbers with their type letter (1b byte, 1s short,
 * 1 int, 1.0d or 1.5 double), true/false as bytes, and bare words as strings.
 */
public class JsonToNBT {
	private final String text;
	private int pos;

	private JsonToNBT(String text) {
		this.text = text;
	}

	/** getTagFromJson: the compound the text writes; it must be one compound and nothing after it. */
	public static CompoundNBT func_180713_a(String json) throws CommandSyntaxException {
		if (json == null) throw new CommandSyntaxException("No NBT text");
		JsonToNBT reader = new JsonToNBT(json);
		CompoundNBT tag = reader.compound();
		reader.skipSpace();
		if (reader.pos < json.length()) throw reader.error("Unexpected trailing data");
		return tag;
	}

	private CompoundNBT compound() throws CommandSyntaxException {
		expect('{');
		CompoundNBT tag = new CompoundNBT();
		skipSpace();
		if (peek() == '}') {
			pos++;
			return tag;
		}
		while (true) {
			skipSpace();
			// The game also takes 'single-quoted' keys and strings; this stub takes only double
			// quotes.
			String key = peek() == '"' ? quoted() : word();
			if (key.isEmpty()) throw error("Expected key");
			expect(':');
			tag.func_74782_a(key, value());
			skipSpace();
			char c = next();
			if (c == '}') return tag;
			if (c != ',') throw error("Expected ',' or '}'");
		}
	}

	private NBTTagList list() throws CommandSyntaxException {
		expect('[');
		NBTTagList list = new NBTTagList();
		skipSpace();
		if (peek() == ']') {
			pos++;
			return list;
		}
		while (true) {
			NBTBase element = value();
			if (list.func_74745_c() > 0 && element.func_74732_a() != list.func_150303_d()) throw error("A list holds tags of one type");
			list.func_74742_a(element);
			skipSpace();
			char c = next();
			if (c == ']') return list;
			if (c != ',') throw error("Expected ',' or ']'");
		}
	}

	private NBTBase value() throws CommandSyntaxException {
		skipSpace();
		char c = peek();
		if (c == '{') return compound();
		// The game reads typed arrays like [I;1,2]; here they throw.
		if (c == '[') return list();
		if (c == '"') return new NBTTagString(quoted());
		String word = word();
		if (word.isEmpty()) throw error("Expected value");
		return typed(word);
	}

	/** A bare word: a number with its type letter, true/false, else a string. */
	private static NBTBase typed(String word) {
		// Unlike the game, there is no f or L suffix, so 1.5f and 3L stay strings.
		if (word.equals("true")) return new NBTPrimitive(1, (byte) 1);
		if (word.equals("false")) return new NBTPrimitive(1, (byte) 0);
		char last = Character.toLowerCase(word.charAt(word.length() - 1));
		String number = word.substring(0, word.length() - 1);
		try {
			if (last == 'b' && number.matches("[-+]?\\d+")) return new NBTPrimitive(1, Byte.parseByte(number));
			if (last == 's' && number.matches("[-+]?\\d+")) return new NBTPrimitive(2, Short.parseShort(number));
			if (last == 'd' && number.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?")) return new NBTPrimitive(6, Double.parseDouble(number));
			if (word.matches("[-+]?\\d+")) return new NBTPrimitive(3, Integer.parseInt(word));
			if (word.matches("[-+]?(\\d+\\.\\d*|\\.\\d+)([eE][-+]?\\d+)?")) return new NBTPrimitive(6, Double.parseDouble(word));
		} catch (NumberFormatException outOfRange) {
			// a number too big for its type stays text
		}
		return new NBTTagString(word);
	}

	private String quoted() throws CommandSyntaxException {
		expect('"');
		StringBuilder sb = new StringBuilder();
		while (pos < text.length()) {
			char c = text.charAt(pos++);
			if (c == '"') return sb.toString();
			if (c == '\\') {
				if (pos >= text.length()) break;
				c = text.charAt(pos++);
				if (c != '\\' && c != '"') throw error("Invalid escape \\" + c);
			}
			sb.append(c);
		}
		throw error("Unclosed quoted string");
	}

	private String word() {
		skipSpace();
		int start = pos;
		while (pos < text.length() && NBTTagCompound.plainKey(String.valueOf(text.charAt(pos)))) pos++;
		return text.substring(start, pos);
	}

	private void expect(char c) throws CommandSyntaxException {
		skipSpace();
		if (next() != c) throw error("Expected '" + c + "'");
	}

	private char peek() {
		return pos < text.length() ? text.charAt(pos) : '\0';
	}

	private char next() {
		return pos < text.length() ? text.charAt(pos++) : '\0';
	}

	private void skipSpace() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
	}

	private CommandSyntaxException error(String message) {
		return new CommandSyntaxException(message + " at position " + pos + ": " + text);
	}
}
