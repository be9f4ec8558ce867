// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

/** What a capability query answers: a value made on first use, or nothing. */
public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

	private final Supplier<T> supplier;
	private T value;
	private boolean resolved;

	private LazyOptional(Supplier<T> supplier) {
		this.supplier = supplier;
	}

	/** The value the supplier gives when first asked (a null supplier, or a null value, is nothing). */
	public static <T> LazyOptional<T> of(Supplier<T> supplier) {
		return supplier == null ? empty() : new LazyOptional<>(supplier);
	}

	/** Nothing. */
	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() {
		return (LazyOptional<T>) EMPTY;
	}

	private synchronized T get() {
		if (!resolved && supplier != null) {
			// A null result counts as nothing here, but Forge throws on it.
			value = supplier.get();
			resolved = true;
		}
		return value;
	}

	/** The value, or other when there is none. */
	public T orElse(T other) {
		T v = get();
		return v != null ? v : other;
	}
}
