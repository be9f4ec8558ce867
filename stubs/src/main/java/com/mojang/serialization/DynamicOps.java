// Stand-in for Mojang's serialization library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.serialization;

import java.util.List;
import java.util.Map;

/**
 * A data format that codecs write to and read from: numbers, strings, lists and maps with string
 * keys (a smaller set of operations than the real library's).
 */
public interface DynamicOps<T> {
	T empty();

	T createNumeric(Number value);

	DataResult<Number> getNumberValue(T input);

	T createString(String value);

	DataResult<String> getStringValue(T input);

	T createList(List<T> elements);

	DataResult<List<T>> getList(T input);

	T createMap(Map<String, T> entries);

	DataResult<Map<String, T>> getMapValues(T input);
}
