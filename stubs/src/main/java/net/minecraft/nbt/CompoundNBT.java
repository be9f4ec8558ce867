// Stand-in for Minecraft code (1.10.2 era API; 1.16 name), written from the mod's callers; not the real library.
package net.minecraft.nbt;

import java.util.UUID;

/** The compound type item stacks store; serves the 1.10 code as an NBTTagCompound and the 1.16 code as itself. */
public class CompoundNBT extends NBTTagCompound {
	public CompoundNBT() {
	}

	private CompoundNBT(NBTTagCompound shared) {
		super(shared.tagMap);
	}

	/** The tag itself if it is a CompoundNBT, else a CompoundNBT sharing the plain compound's tags (writes show in both). */
	public static CompoundNBT of(NBTTagCompound tag) {
		if (tag == null || tag instanceof CompoundNBT)
			return (CompoundNBT) tag;
		return new CompoundNBT(tag);
	}

	/** put: stores any tag under the key (1.16 name of func_74782_a). */
	public void func_218657_a(String key, NBTBase value) {
		func_74782_a(key, value);
	}

	/** putDouble */
	public void func_74780_a(String key, double value) {
		tagMap.put(key, new NBTPrimitive(6, value));
	}

	/** getDouble: any number tag under the key, else 0. */
	public double func_74769_h(String key) {
		return func_150297_b(key, 99) ? ((NBTPrimitive) tagMap.get(key)).asDouble() : 0;
	}

	/** putFloat */
	public void func_74776_a(String key, float value) {
		tagMap.put(key, new NBTPrimitive(5, value));
	}

	/** getFloat: any number tag under the key, else 0. */
	public float func_74760_g(String key) {
		return func_150297_b(key, 99) ? (float) ((NBTPrimitive) tagMap.get(key)).asDouble() : 0.0F;
	}

	/** putUniqueId: the stand-in keeps the UUID as its text. */
	public void func_186854_a(String key, UUID value) {
		// The game stores an int array (type 11) here; this stub stores a string tag (type 8).
		tagMap.put(key, new NBTTagString(value.toString()));
	}

	/** hasUniqueId: whether the key holds a UUID put by func_186854_a. */
	public boolean func_186855_b(String key) {
		return func_150297_b(key, 8) && parseUUID(func_74779_i(key)) != null;
	}

	/** getUniqueId: the UUID under the key; an error if there is none (ask func_186855_b first). */
	public UUID func_186857_a(String key) {
		UUID id = parseUUID(func_74779_i(key));
		if (id == null)
			throw new IllegalArgumentException("No UUID under " + key);
		return id;
	}

	private static UUID parseUUID(String text) {
		try {
			return UUID.fromString(text);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	@Override
	public CompoundNBT func_74775_l(String key) {
		return (CompoundNBT) super.func_74775_l(key);
	}

	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		copyInto(copy);
		return copy;
	}

	/** getList: the list under the key if its elements have the type (or it is empty), else a new empty list. */
	@Override
	public ListNBT func_150295_c(String key, int type) {
		return ListNBT.of(super.func_150295_c(key, type));
	}

	/** remove */
	public void func_82580_o(String key) {
		tagMap.remove(key);
	}
}
