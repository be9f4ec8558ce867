// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

/** Typed reads of JSON members, with defaults or JsonSyntaxException as in data-pack loading. */
public class JSONUtils {
	private static JsonElement member(JsonObject json, String key) {
		if (!json.has(key))
			throw new JsonSyntaxException("Missing " + key);
		return json.get(key);
	}

	/** getString (required) */
	public static String func_151200_h(JsonObject json, String key) {
		JsonElement e = member(json, key);
		if (!e.isJsonPrimitive())
			throw new JsonSyntaxException("Expected " + key + " to be a string");
		return e.getAsString();
	}

	/** getString of an element (an array entry); name says what it is in the error. */
	public static String func_151206_a(JsonElement e, String name) {
		if (e == null || !e.isJsonPrimitive())
			throw new JsonSyntaxException("Expected " + name + " to be a string");
		return e.getAsString();
	}

	/** getString with a default */
	public static String func_151219_a(JsonObject json, String key, String fallback) {
		return json.has(key) ? func_151200_h(json, key) : fallback;
	}

	/** getInt with a default */
	public static int func_151208_a(JsonObject json, String key, int fallback) {
		if (!json.has(key))
			return fallback;
		JsonElement e = json.get(key);
		if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber())
			throw new JsonSyntaxException("Expected " + key + " to be an int");
		return e.getAsInt();
	}

	/** getBoolean with a default */
	public static boolean func_151209_a(JsonObject json, String key, boolean fallback) {
		if (!json.has(key))
			return fallback;
		JsonElement e = json.get(key);
		// Vanilla accepts any primitive here, reading a string as Boolean.parseBoolean does; this
		// stub needs a JSON boolean.
		if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isBoolean())
			throw new JsonSyntaxException("Expected " + key + " to be a boolean");
		return e.getAsBoolean();
	}

	/** getJsonArray (required) */
	public static JsonArray func_151214_t(JsonObject json, String key) {
		JsonElement e = member(json, key);
		if (!e.isJsonArray())
			throw new JsonSyntaxException("Expected " + key + " to be a JsonArray");
		return e.getAsJsonArray();
	}

	/** getJsonObject (required) */
	public static JsonObject func_152754_s(JsonObject json, String key) {
		JsonElement e = member(json, key);
		if (!e.isJsonObject())
			throw new JsonSyntaxException("Expected " + key + " to be a JsonObject");
		return e.getAsJsonObject();
	}
}
