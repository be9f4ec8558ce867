// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.Config;

/**
 * A mod's config layout: values by path (sections pushed on the builder) with their defaults and
 * checks. Loading hands it a night-config config (a TOML file): missing or invalid values are reset
 * to their defaults, then each ConfigValue reads from it.
 */
public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private Config config;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
		for (ConfigValue<?> v : values) {
			v.spec = this;
		}
	}

	/** Launcher side: uses this config, first correcting it; true if anything had to be corrected. */
	public boolean setConfig(Config config) {
		boolean corrected = false;
		for (ConfigValue<?> v : values) {
			Object value = config.get(v.path);
			if (!v.isValid(value)) {
				config.set(v.path, v.defaultValue);
				corrected = true;
			}
		}
		this.config = config;
		return corrected;
	}

	public boolean isLoaded() {
		return config != null;
	}

	/** Collects the values; push/pop open and close a section (a TOML table). */
	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder push(String path) {
			currentPath.add(path);
			return this;
		}

		public Builder pop() {
			if (currentPath.isEmpty()) {
				throw new IllegalStateException("pop() without a push()");
			}
			currentPath.remove(currentPath.size() - 1);
			return this;
		}

		private List<String> path(String name) {
			List<String> p = new ArrayList<>(currentPath);
			p.add(name);
			for (ConfigValue<?> v : values) {
				if (v.path.equals(p)) {
					throw new IllegalArgumentException("Config value " + String.join(".", p) + " is defined twice");
				}
			}
			return p;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			Class<?> type = defaultValue.getClass();
			ConfigValue<T> v = new ConfigValue<>(path(path), defaultValue, type::isInstance);
			values.add(v);
			return v;
		}

		public BooleanValue define(String path, boolean defaultValue) {
			BooleanValue v = new BooleanValue(path(path), defaultValue);
			values.add(v);
			return v;
		}

		/** A list whose every element must pass the validator. */
		public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
			ConfigValue<List<? extends T>> v = new ConfigValue<>(path(path), defaultValue, o -> o instanceof List<?> l && l.stream().allMatch(elementValidator));
			values.add(v);
			return v;
		}

		public ForgeConfigSpec build() {
			if (!currentPath.isEmpty()) {
				throw new IllegalStateException("build() with the section " + currentPath + " still pushed");
			}
			return new ForgeConfigSpec(new ArrayList<>(values));
		}
	}

	/** One value: read from the loaded config. */
	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final Predicate<Object> validator;
		private ForgeConfigSpec spec;

		ConfigValue(List<String> path, T defaultValue, Predicate<Object> validator) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.validator = validator;
		}

		boolean isValid(Object value) {
			return value != null && validator.test(value);
		}

		public T get() {
			if (spec == null || spec.config == null) {
				throw new IllegalStateException("Config value " + String.join(".", path) + " read before its config is loaded");
			}
			@SuppressWarnings("unchecked")
			T value = (T) spec.config.get(path);
			return value;
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(List<String> path, boolean defaultValue) {
			super(path, defaultValue, Boolean.class::isInstance);
		}
	}
}
