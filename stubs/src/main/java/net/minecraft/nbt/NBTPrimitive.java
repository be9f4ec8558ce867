// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
	public abstract Number value();

	public int func_150287_d() { return value().intValue(); }
	public short func_150289_e() { return value().shortValue(); }
	public byte func_150290_f() { return value().byteValue(); }

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && value().equals(((NBTPrimitive) o).value());
	}

	@Override
	public int hashCode() {
		return value().hashCode() ^ func_74732_a();
	}

	@Override
	public String toString() {
		return String.valueOf(value());
	}
}
