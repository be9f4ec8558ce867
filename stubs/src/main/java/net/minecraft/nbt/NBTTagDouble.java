// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTPrimitive {
	private final double data;

	public NBTTagDouble(double data) {
		this.data = data;
	}

	@Override
	public Number value() {
		return data;
	}

	@Override
	public byte func_74732_a() {
		return 6;
	}

	@Override
	public NBTTagDouble func_74737_b() {
		return new NBTTagDouble(data);
	}

	@Override
	public String toString() {
		return data + "d";
	}
}
