// Stand-in for Mojang's serialization library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import com.mojang.datafixers.util.Either;

/** The codecs behind Codec's constants and factories. */
final class Codecs {
	private Codecs() {
	}

	static <N extends Number> Codec<N> number(Function<Number, N> convert) {
		return new Codec<N>() {
			@Override
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, N input) {
				return DataResult.success(ops.createNumeric(input));
			}

			@Override
			public <T> DataResult<N> parse(DynamicOps<T> ops, T input) {
				return ops.getNumberValue(input).map(convert);
			}
		};
	}

	static Codec<String> string() {
		return new Codec<String>() {
			@Override
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, String input) {
				return DataResult.success(ops.createString(input));
			}

			@Override
			public <T> DataResult<String> parse(DynamicOps<T> ops, T input) {
				return ops.getStringValue(input);
			}
		};
	}

	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<A>() {
			@Override
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
				return DataResult.success(ops.createMap(new LinkedHashMap<>()));
			}

			@Override
			public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
				return DataResult.success(value.get());
			}
		};
	}

	static <A> MapCodec<A> field(String name, Codec<A> codec) {
		return new MapCodec<A>() {
			@Override
			public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
				T value = input.get(name);
				if (value == null) return DataResult.error("No key " + name);
				return codec.parse(ops, value);
			}

			@Override
			public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> into) {
				return codec.encodeStart(ops, input).map(value -> {
					into.put(name, value);
					return into;
				});
			}
		};
	}

	static <A> Codec<List<A>> list(Codec<A> element) {
		return new Codec<List<A>>() {
			@Override
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, List<A> input) {
				List<T> out = new ArrayList<>();
				for (A a : input) {
					DataResult<T> one = element.encodeStart(ops, a);
					// The first element that fails ends the encoding here, and the decoding below,
					// with only that element's message. The library's list codec goes on through
					// every element and returns the joined errors together with the elements that
					// worked, as a partial result.
					if (one.error().isPresent()) return DataResult.error(one.error().get());
					out.add(one.result().orElse(null));
				}
				return DataResult.success(ops.createList(out));
			}

			@Override
			public <T> DataResult<List<A>> parse(DynamicOps<T> ops, T input) {
				return ops.getList(input).flatMap(items -> {
					List<A> out = new ArrayList<>();
					for (T item : items) {
						DataResult<A> one = element.parse(ops, item);
						if (one.error().isPresent()) return DataResult.error(one.error().get());
						out.add(one.result().orElse(null));
					}
					return DataResult.success(out);
				});
			}
		};
	}

	static <F, S> MapCodec<Either<F, S>> mapEither(MapCodec<F> first, MapCodec<S> second) {
		return new MapCodec<Either<F, S>>() {
			@Override
			public <T> DataResult<Either<F, S>> decode(DynamicOps<T> ops, Map<String, T> input) {
				DataResult<F> left = first.decode(ops, input);
				if (left.error().isEmpty()) return left.map(Either::left);
				DataResult<S> right = second.decode(ops, input);
				if (right.error().isEmpty()) return right.map(Either::right);
				return DataResult.error("Neither form fits: " + left.error().get() + "; " + right.error().get());
			}

			@Override
			public <T> DataResult<Map<String, T>> encode(Either<F, S> input, DynamicOps<T> ops, Map<String, T> into) {
				return input.map(l -> first.encode(l, ops, into), r -> second.encode(r, ops, into));
			}
		};
	}
}
