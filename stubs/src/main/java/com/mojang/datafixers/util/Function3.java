// Stand-in for Mojang's datafixers library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.datafixers.util;

/** A function of three arguments. */
@FunctionalInterface
public interface Function3<T1, T2, T3, R> {
	R apply(T1 t1, T2 t2, T3 t3);
}
