// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.nbt;

/** A number tag: byte (id 1), short (2), int (3) or double (6). Immutable, so a copy is the tag itself. */
public class NBTPrimitive extends NBTBase {
	private final byte id;
	private final Number value;

	NBTPrimitive(int id, Number value) {
		this.id = (byte) id;
		this.value = value;
	}

	public int func_150287_d() { return value.intValue(); }
	public short func_150289_e() { return value.shortValue(); }
	public byte func_150290_f() { return value.byteValue(); }
	double asDouble() { return value.doubleValue(); }

	@Override
	public byte func_74732_a() {
		return id;
	}

	@Override
	public NBTPrimitive func_74737_b() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTPrimitive && id == ((NBTPrimitive) o).id && value.equals(((NBTPrimitive) o).value);
	}

	@Override
	public int hashCode() {
		return value.hashCode() ^ id;
	}

	/** The number as text, with its type's letter (b byte, s short, d double; none for int), as JsonToNBT reads it. */
	@Override
	public String toString() {
		// Unlike the game, a float (id 5) gets no f and reads back as a double.
		switch (id) {
			case 1: return value.byteValue() + "b";
			case 2: return value.shortValue() + "s";
			case 6: return value.doubleValue() + "d";
			default: return String.valueOf(value);
		}
	}
}
