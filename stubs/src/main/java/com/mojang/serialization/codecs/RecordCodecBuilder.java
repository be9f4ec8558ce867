// Stand-in for Mojang's serialization library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.serialization.codecs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function5;
import com.mojang.datafixers.util.Function6;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

/**
 * Builds the codec of a record O from its fields: each field is a MapCodec with a getter that
 * reads it from O, and apply() joins them with the function that makes an O from the field values.
 */
public final class RecordCodecBuilder<O,F> {
	private final Function<O, F> getter;
	private final MapCodec<F> codec;

	private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
		this.getter = getter;
		this.codec = codec;
	}

	public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
		return new RecordCodecBuilder<>(getter, codec);
	}

	public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
		return mapCodec(builder).codec();
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
		RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
		return record.codec;
	}

	private <T> DataResult<Map<String, T>> encodeFrom(O whole, DynamicOps<T> ops, Map<String, T> into) {
		return codec.encode(getter.apply(whole), ops, into);
	}

	/** The record of the given fields; make builds an O from their decoded values, in order. */
	private static <O> RecordCodecBuilder<O, O> record(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> make) {
		return new RecordCodecBuilder<>(Function.identity(), new MapCodec<O>() {
			@Override
			public <T> DataResult<O> decode(DynamicOps<T> ops, Map<String, T> input) {
				Object[] values = new Object[fields.size()];
				for (int i = 0; i < values.length; i++) {
					DataResult<?> one = fields.get(i).codec.decode(ops, input);
					// Decoding stops at the first field that fails and reports only that field's
					// message, whereas the library decodes every field and joins the messages of
					// all the fields that fail.
					if (one.error().isPresent()) return DataResult.error(one.error().get());
					values[i] = one.result().orElse(null);
				}
				return DataResult.success(make.apply(values));
			}

			@Override
			public <T> DataResult<Map<String, T>> encode(O input, DynamicOps<T> ops, Map<String, T> into) {
				for (RecordCodecBuilder<O, ?> field : fields) {
					DataResult<Map<String, T>> one = field.encodeFrom(input, ops, into);
					// Encoding also returns at the first field that fails, and the entries already
					// written stay in into. The library keeps encoding the later fields and
					// gathers all of their errors.
					if (one.error().isPresent()) return one;
				}
				return DataResult.success(into);
			}
		});
	}

	/** Where a record's fields are grouped. */
	public static final class Instance<O> {
		/** The constructor or function as it is. */
		public <A> A stable(A value) {
			return value;
		}

		/**
		 * Only groups of two, three, five and six fields exist here, whereas the library has a
		 * group method for every count from one to sixteen fields.
		 */
		public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
			return new P2<>(List.of(t1, t2));
		}

		public <T1, T2, T3> P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
			return new P3<>(List.of(t1, t2, t3));
		}

		public <T1, T2, T3, T4, T5> P5<O, T1, T2, T3, T4, T5> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3,
				RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5) {
			return new P5<>(List.of(t1, t2, t3, t4, t5));
		}

		public <T1, T2, T3, T4, T5, T6> P6<O, T1, T2, T3, T4, T5, T6> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3,
				RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6) {
			return new P6<>(List.of(t1, t2, t3, t4, t5, t6));
		}
	}

	/** Two grouped fields. */
	public static final class P2<O, T1, T2> {
		private final List<RecordCodecBuilder<O, ?>> fields;

		P2(List<RecordCodecBuilder<O, ?>> fields) {
			this.fields = new ArrayList<>(fields);
		}

		@SuppressWarnings("unchecked")
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<T1, T2, O> function) {
			return record(fields, v -> function.apply((T1) v[0], (T2) v[1]));
		}
	}

	/** Three grouped fields. */
	public static final class P3<O, T1, T2, T3> {
		private final List<RecordCodecBuilder<O, ?>> fields;

		P3(List<RecordCodecBuilder<O, ?>> fields) {
			this.fields = new ArrayList<>(fields);
		}

		@SuppressWarnings("unchecked")
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<T1, T2, T3, O> function) {
			return record(fields, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2]));
		}
	}

	/** Five grouped fields. */
	public static final class P5<O, T1, T2, T3, T4, T5> {
		private final List<RecordCodecBuilder<O, ?>> fields;

		P5(List<RecordCodecBuilder<O, ?>> fields) {
			this.fields = new ArrayList<>(fields);
		}

		@SuppressWarnings("unchecked")
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function5<T1, T2, T3, T4, T5, O> function) {
			return record(fields, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4]));
		}
	}

	/** Six grouped fields. */
	public static final class P6<O, T1, T2, T3, T4, T5, T6> {
		private final List<RecordCodecBuilder<O, ?>> fields;

		P6(List<RecordCodecBuilder<O, ?>> fields) {
			this.fields = new ArrayList<>(fields);
		}

		@SuppressWarnings("unchecked")
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function6<T1, T2, T3, T4, T5, T6, O> function) {
			return record(fields, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5]));
		}
	}
}
