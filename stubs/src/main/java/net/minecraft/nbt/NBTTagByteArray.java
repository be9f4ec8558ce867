// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.nbt;

import java.util.Arrays;

public class NBTTagByteArray extends NBTBase {
	private final byte[] data;

	public NBTTagByteArray(byte[] data) {
		this.data = data;
	}

	public byte[] func_150292_c() {
		return data;
	}

	@Override
	public byte func_74732_a() {
		return 7;
	}

	@Override
	public NBTTagByteArray func_74737_b() {
		return new NBTTagByteArray(data.clone());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagByteArray && Arrays.equals(data, ((NBTTagByteArray) o).data);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}

	@Override
	public String toString() {
		return Arrays.toString(data);
	}
}
