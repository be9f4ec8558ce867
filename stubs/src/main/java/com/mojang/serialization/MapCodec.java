// Stand-in for Mojang's serialization library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Turns values of A into some entries of a map and back. */
public abstract class MapCodec<A> {
	public abstract <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input);

	/** Adds the entries for input to the map into; the result is that map or an error. */
	public abstract <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> into);

	/** A field of a record O, read from O with getter. */
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return RecordCodecBuilder.of(getter, this);
	}

	/** Decodes to value.get() when the entries are missing or can't be read. */
	public MapCodec<A> orElseGet(Supplier<? extends A> value) {
		MapCodec<A> self = this;
		return new MapCodec<A>() {
			@Override
			public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
				DataResult<A> read = self.decode(ops, input);
				return read.error().isEmpty() ? read : DataResult.success(value.get());
			}

			@Override
			public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> into) {
				return self.encode(input, ops, into);
			}
		};
	}

	public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		MapCodec<A> self = this;
		return new MapCodec<S>() {
			@Override
			public <T> DataResult<S> decode(DynamicOps<T> ops, Map<String, T> input) {
				return self.decode(ops, input).map(to);
			}

			@Override
			public <T> DataResult<Map<String, T>> encode(S input, DynamicOps<T> ops, Map<String, T> into) {
				return self.encode(from.apply(input), ops, into);
			}
		};
	}

	/** This codec as a whole value: a map holding these entries. */
	public Codec<A> codec() {
		MapCodec<A> self = this;
		return new Codec<A>() {
			@Override
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
				return self.encode(input, ops, new LinkedHashMap<>()).map(ops::createMap);
			}

			@Override
			public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
				return ops.getMapValues(input).flatMap(map -> self.decode(ops, map));
			}
		};
	}
}
