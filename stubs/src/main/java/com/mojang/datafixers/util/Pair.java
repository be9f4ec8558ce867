// Stand-in for Mojang's datafixers library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.datafixers.util;

public class Pair<F,S> {
}
