// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.network.datasync;

/** The kind of value a data parameter holds. */
public interface IDataSerializer<T> {
}
