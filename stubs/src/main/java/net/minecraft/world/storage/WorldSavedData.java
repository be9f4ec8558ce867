// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

/** Data a mod keeps with a world under a name; a subclass reads and writes its NBT form. */
public class WorldSavedData {
	public final String field_76190_i;
	private boolean dirty;

	public WorldSavedData(String name) {
		this.field_76190_i = name;
	}

	/**
	 * Abstract in Minecraft; does nothing here.
	 */
	public void func_76184_a(CompoundNBT nbt) {
	}

	public CompoundNBT func_189551_b(CompoundNBT nbt) {
		return nbt;
	}

	/** Marks the data as changed since it was last saved. */
	public void func_76185_a() {
		dirty = true;
	}

	/** setDirty */
	public void func_76186_a(boolean dirty) {
		this.dirty = dirty;
	}

	public boolean func_76188_b() {
		return dirty;
	}
}
