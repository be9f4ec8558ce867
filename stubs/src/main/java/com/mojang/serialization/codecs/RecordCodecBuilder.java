// Stand-in for Mojang's serialization library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.serialization.codecs;

public class RecordCodecBuilder<O,F> {
}
