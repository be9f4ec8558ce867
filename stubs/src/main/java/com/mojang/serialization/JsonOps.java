// Stand-in for Mojang's serialization library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** Codecs over Gson's JSON tree. */
public final class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();

	private JsonOps() {
	}

	@Override
	public JsonElement empty() {
		return JsonNull.INSTANCE;
	}

	@Override
	public JsonElement createNumeric(Number value) {
		return new JsonPrimitive(value);
	}

	@Override
	public DataResult<Number> getNumberValue(JsonElement input) {
		// A JSON boolean is not a number here and gives an error, whereas the library's JsonOps
		// reads true as 1 and false as 0.
		if (input != null && input.isJsonPrimitive() && input.getAsJsonPrimitive().isNumber()) return DataResult.success(input.getAsNumber());
		return DataResult.error("Not a number: " + input);
	}

	@Override
	public JsonElement createString(String value) {
		return new JsonPrimitive(value);
	}

	@Override
	public DataResult<String> getStringValue(JsonElement input) {
		if (input != null && input.isJsonPrimitive() && input.getAsJsonPrimitive().isString()) return DataResult.success(input.getAsString());
		return DataResult.error("Not a string: " + input);
	}

	@Override
	public JsonElement createList(List<JsonElement> elements) {
		JsonArray array = new JsonArray();
		for (JsonElement e : elements) array.add(e);
		return array;
	}

	@Override
	public DataResult<List<JsonElement>> getList(JsonElement input) {
		if (input == null || !input.isJsonArray()) return DataResult.error("Not a list: " + input);
		List<JsonElement> list = new ArrayList<>();
		for (JsonElement e : input.getAsJsonArray()) list.add(e);
		return DataResult.success(list);
	}

	@Override
	public JsonElement createMap(Map<String, JsonElement> entries) {
		JsonObject object = new JsonObject();
		for (Map.Entry<String, JsonElement> e : entries.entrySet()) object.add(e.getKey(), e.getValue());
		return object;
	}

	@Override
	public DataResult<Map<String, JsonElement>> getMapValues(JsonElement input) {
		if (input == null || !input.isJsonObject()) return DataResult.error("Not a map: " + input);
		Map<String, JsonElement> map = new LinkedHashMap<>();
		for (Map.Entry<String, JsonElement> e : input.getAsJsonObject().entrySet()) map.put(e.getKey(), e.getValue());
		return DataResult.success(map);
	}
}
