// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.nbt;

public class NBTTagLong extends NBTPrimitive {
	private final long data;

	public NBTTagLong(long data) {
		this.data = data;
	}

	@Override
	public Number value() {
		return data;
	}

	@Override
	public byte func_74732_a() {
		return 4;
	}

	@Override
	public NBTTagLong func_74737_b() {
		return new NBTTagLong(data);
	}

	@Override
	public String toString() {
		return data + "L";
	}
}
