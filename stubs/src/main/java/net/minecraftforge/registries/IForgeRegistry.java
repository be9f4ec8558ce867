// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.registries;

/** A 1.16 registry of one kind of object (blocks, items, sound events...), by registry name. */
public interface IForgeRegistry<V> {
	/** Adds the value under its own registry name. */
	void register(V value);
}
