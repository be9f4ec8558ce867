// Stand-in for Mojang's datafixers library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.datafixers.util;

/** A function of five arguments. */
@FunctionalInterface
public interface Function5<T1, T2, T3, T4, T5, R> {
	R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
}
