// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.nbt;

public class NBTTagInt extends NBTPrimitive {
	private final int data;

	public NBTTagInt(int data) {
		this.data = data;
	}

	@Override
	public Number value() {
		return data;
	}

	@Override
	public byte func_74732_a() {
		return 3;
	}

	@Override
	public NBTTagInt func_74737_b() {
		return new NBTTagInt(data);
	}

	@Override
	public String toString() {
		return data + "";
	}
}
