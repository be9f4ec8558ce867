// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A config file in a plain text format:
 * <pre>
 * [category name]
 * # comment
 * key name=value
 * </pre>
 * load() reads it; get(...) returns the stored value or adds the default; save() writes it back.
 */
public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
	/** Values read from the file that no get(...) has claimed yet: category -> key -> text. */
	private final Map<String, Map<String, String>> loaded = new LinkedHashMap<>();

	/**
	 * Unlike Forge, whose constructor also loads the file, this stub's constructor only keeps the
	 * file, so no stored values reach any property until load() is called.
	 */
	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		loaded.clear();
		if (!file.isFile()) {
			return;
		}
		List<String> lines;
		try {
			lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException("Can't read config " + file, e);
		}
		String category = null;
		for (String raw : lines) {
			String line = raw.trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			if (line.startsWith("[") && line.endsWith("]")) {
				category = line.substring(1, line.length() - 1).trim();
				loaded.computeIfAbsent(category, c -> new LinkedHashMap<>());
				continue;
			}
			int eq = line.indexOf('=');
			if (category == null || eq < 0) {
				continue;
			}
			String key = line.substring(0, eq).trim();
			String value = line.substring(eq + 1).trim();
			Property known = categories.containsKey(category) ? categories.get(category).get(key) : null;
			if (known != null) {
				known.load(value);
			} else {
				loaded.get(category).put(key, value);
			}
		}
	}

	public void save() {
		StringBuilder out = new StringBuilder("# Configuration file\n");
		List<String> names = new ArrayList<>(categories.keySet());
		for (String c : loaded.keySet()) {
			if (!names.contains(c)) {
				names.add(c);
			}
		}
		// Writes "[name]" headers and bare key=value lines, unlike Forge, which writes "name {"
		// blocks with typed keys such as I:key=value. A Forge-written file therefore reads back
		// here with no values.
		for (String c : names) {
			out.append('\n').append('[').append(c).append("]\n");
			for (Property p : categories.getOrDefault(c, Map.of()).values()) {
				if (p.comment != null && !p.comment.isEmpty()) {
					for (String commentLine : p.comment.split("\n")) {
						out.append("# ").append(commentLine).append('\n');
					}
				}
				out.append(p.getName()).append('=').append(p.getString()).append('\n');
			}
			for (Map.Entry<String, String> e : loaded.getOrDefault(c, Map.of()).entrySet()) {
				out.append(e.getKey()).append('=').append(e.getValue()).append('\n');
			}
		}
		try {
			File parent = file.getAbsoluteFile().getParentFile();
			if (parent != null) {
				Files.createDirectories(parent.toPath());
			}
			Files.writeString(file.toPath(), out.toString(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException("Can't write config " + file, e);
		}
	}

	public Property get(String category, String key, String defaultValue, String comment, Property.Type type) {
		Map<String, Property> props = categories.computeIfAbsent(category, c -> new LinkedHashMap<>());
		Property p = props.get(key);
		if (p == null) {
			p = new Property(key, defaultValue, type);
			String fromFile = loaded.containsKey(category) ? loaded.get(category).remove(key) : null;
			if (fromFile != null) {
				p.load(fromFile);
			}
			props.put(key, p);
		}
		if (comment != null) {
			p.comment = comment;
		}
		return p;
	}

	public Property get(String category, String key, String defaultValue, String comment) {
		return get(category, key, defaultValue, comment, Property.Type.STRING);
	}

	public Property get(String category, String key, String defaultValue) {
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, boolean defaultValue, String comment) {
		return get(category, key, Boolean.toString(defaultValue), comment, Property.Type.BOOLEAN);
	}

	public Property get(String category, String key, boolean defaultValue) {
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, int defaultValue, String comment) {
		return get(category, key, Integer.toString(defaultValue), comment, Property.Type.INTEGER);
	}

	public Property get(String category, String key, int defaultValue) {
		return get(category, key, defaultValue, null);
	}
}
