// Stand-in for Mojang's serialization library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;

/** The outcome of encoding or decoding: a value, or an error message. */
public final class DataResult<R> {
	private final R value;
	private final String message;

	private DataResult(R value, String message) {
		this.value = value;
		this.message = message;
	}

	public static <R> DataResult<R> success(R value) {
		return new DataResult<>(value, null);
	}

	/**
	 * Errors here never carry a value; the library's can also hold a partial result.
	 */
	public static <R> DataResult<R> error(String message) {
		return new DataResult<>(null, message);
	}

	/** The value, empty after an error. */
	public Optional<R> result() {
		return message == null ? Optional.ofNullable(value) : Optional.empty();
	}

	/** The error message, empty after a success. */
	public Optional<String> error() {
		return Optional.ofNullable(message);
	}

	public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
		return message == null ? success(function.apply(value)) : error(message);
	}

	public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> function) {
		return message == null ? function.apply(value) : error(message);
	}

	@Override
	public String toString() {
		return message == null ? "DataResult.success[" + value + "]" : "DataResult.error[" + message + "]";
	}
}
