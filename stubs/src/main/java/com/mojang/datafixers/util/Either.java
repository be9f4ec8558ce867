// Stand-in for Mojang's datafixers library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.datafixers.util;

import java.util.function.Function;

/** One of two values: a left one or a right one. */
public class Either<L,R> {
	private final L left;
	private final R right;
	private final boolean isLeft;

	private Either(L left, R right, boolean isLeft) {
		this.left = left;
		this.right = right;
		this.isLeft = isLeft;
	}

	public static <L, R> Either<L, R> left(L value) {
		return new Either<>(value, null, true);
	}

	public static <L, R> Either<L, R> right(R value) {
		return new Either<>(null, value, false);
	}

	public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) {
		return isLeft ? l.apply(left) : r.apply(right);
	}

	@Override
	public String toString() {
		return isLeft ? "Left[" + left + "]" : "Right[" + right + "]";
	}
}
