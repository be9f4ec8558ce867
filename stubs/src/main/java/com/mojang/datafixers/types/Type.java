// Stand-in for Mojang's datafixerupper library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.datafixers.types;

/** A data fixer's type; only named (tile entity types are built with none). */
public class Type<A> {
}
