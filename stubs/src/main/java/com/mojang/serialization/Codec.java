// Stand-in for Mojang's serialization library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.serialization;

import java.util.List;
import java.util.function.Supplier;

import com.mojang.datafixers.util.Either;

/** Turns values of A into a data format (DynamicOps) and back. */
public interface Codec<A> {
	Codec<Long> LONG = Codecs.number(Number::longValue);
	Codec<Integer> INT = Codecs.number(Number::intValue);
	Codec<Float> FLOAT = Codecs.number(Number::floatValue);
	Codec<Double> DOUBLE = Codecs.number(Number::doubleValue);
	Codec<String> STRING = Codecs.string();

	<T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

	<T> DataResult<A> parse(DynamicOps<T> ops, T input);

	/** Writes an empty map and reads back the given value, whatever the input. */
	static <A> Codec<A> unit(Supplier<A> value) {
		return Codecs.unit(value);
	}

	/** Reads with the first codec or, if that fails, with the second; writes with the side the value is on. */
	static <F, S> MapCodec<Either<F, S>> mapEither(MapCodec<F> first, MapCodec<S> second) {
		return Codecs.mapEither(first, second);
	}

	/** This codec as one named entry of a map. */
	default MapCodec<A> fieldOf(String name) {
		return Codecs.field(name, this);
	}

	default Codec<List<A>> listOf() {
		return Codecs.list(this);
	}
}
