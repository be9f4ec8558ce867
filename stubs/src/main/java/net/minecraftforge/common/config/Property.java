// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common.config;

/** One config value, kept as text. */
public class Property {
	public enum Type {
		STRING, INTEGER, BOOLEAN
	}

	private final String name;
	private final Type type;
	private final String defaultValue;
	private String value;
	public String comment;

	public Property(String name, String value, Type type) {
		this.name = name;
		this.value = value;
		this.defaultValue = value;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getString() {
		return value;
	}

	public boolean isBooleanValue() {
		return "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value);
	}

	public boolean isIntValue() {
		return isIntLike(value);
	}

	public boolean getBoolean(boolean _default) {
		return isBooleanValue() ? Boolean.parseBoolean(value.trim()) : _default;
	}

	public boolean getBoolean() {
		return getBoolean(Boolean.parseBoolean(defaultValue));
	}

	public int getInt(int _default) {
		return isIntValue() ? Integer.parseInt(value.trim()) : _default;
	}

	public int getInt() {
		return getInt(isIntLike(defaultValue) ? Integer.parseInt(defaultValue.trim()) : 0);
	}

	private static boolean isIntLike(String s) {
		try {
			Integer.parseInt(s.trim());
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public Property set(String value) {
		// Only stores the text; Forge's Property also marks itself as changed here, which this
		// stub does not track.
		this.value = value;
		return this;
	}

	public Property set(boolean value) {
		return set(Boolean.toString(value));
	}

	public Property set(int value) {
		return set(Integer.toString(value));
	}

	/** Set when read from the file; the value then counts as current. */
	void load(String fileValue) {
		value = fileValue;
	}

	@Override
	public String toString() {
		return name + "=" + value;
	}
}
