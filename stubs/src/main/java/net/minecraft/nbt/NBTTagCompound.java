// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	/** The tags by key. A CompoundNBT made from a plain compound shares this map (see CompoundNBT.of). */
	final Map<String, NBTBase> tagMap;

	public NBTTagCompound() {
		this(new LinkedHashMap<>());
	}

	NBTTagCompound(Map<String, NBTBase> tagMap) {
		this.tagMap = tagMap;
	}

	@Override
	public byte func_74732_a() {
		return 10;
	}

	public void func_74782_a(String key, NBTBase value) {
		if (value == null)
			throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		tagMap.put(key, value);
	}

	public void func_74774_a(String key, byte value) { tagMap.put(key, new NBTPrimitive(1, value)); }
	public void func_74777_a(String key, short value) { tagMap.put(key, new NBTPrimitive(2, value)); }
	public void func_74768_a(String key, int value) { tagMap.put(key, new NBTPrimitive(3, value)); }
	public void func_74778_a(String key, String value) { tagMap.put(key, new NBTTagString(value)); }
	public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }

	public byte func_150299_b(String key) {
		NBTBase tag = tagMap.get(key);
		return tag == null ? 0 : tag.func_74732_a();
	}

	public boolean func_74764_b(String key) {
		return tagMap.containsKey(key);
	}

	/** Type 99 stands for any number type, as in the game. */
	public boolean func_150297_b(String key, int type) {
		int id = func_150299_b(key);
		return id == type || (type == 99 && id >= 1 && id <= 6);
	}

	private NBTPrimitive number(String key) {
		return func_150297_b(key, 99) ? (NBTPrimitive) tagMap.get(key) : null;
	}

	public byte func_74771_c(String key) { NBTPrimitive n = number(key); return n == null ? 0 : n.func_150290_f(); }
	public short func_74765_d(String key) { NBTPrimitive n = number(key); return n == null ? 0 : n.func_150289_e(); }
	public int func_74762_e(String key) { NBTPrimitive n = number(key); return n == null ? 0 : n.func_150287_d(); }
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

	public String func_74779_i(String key) {
		return func_150297_b(key, 8) ? ((NBTTagString) tagMap.get(key)).func_150285_a_() : "";
	}

	/** The compound under key, or a new empty (unstored) CompoundNBT if there is none. */
	public NBTTagCompound func_74775_l(String key) {
		return func_150297_b(key, 10) ? CompoundNBT.of((NBTTagCompound) tagMap.get(key)) : new CompoundNBT();
	}

	/** The list under key if its elements have the given type (or it is empty), else a new empty list. */
	public NBTTagList func_150295_c(String key, int type) {
		if (func_150299_b(key) == 9) {
			NBTTagList list = (NBTTagList) tagMap.get(key);
			if (list.func_74745_c() == 0 || list.func_150303_d() == type)
				return list;
		}
		return new NBTTagList();
	}

	@Override
	public boolean func_82582_d() {
		return tagMap.isEmpty();
	}

	@Override
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new CompoundNBT();
		copyInto(copy);
		return copy;
	}

	void copyInto(NBTTagCompound target) {
		for (Map.Entry<String, NBTBase> e : tagMap.entrySet())
			target.tagMap.put(e.getKey(), e.getValue().func_74737_b());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagCompound && tagMap.equals(((NBTTagCompound) o).tagMap);
	}

	@Override
	public int hashCode() {
		return tagMap.hashCode();
	}

	/** Whether the key can stand unquoted in the text form (letters, digits and _ - . +). */
	static boolean plainKey(String key) {
		if (key.isEmpty()) return false;
		for (int i = 0; i < key.length(); i++) {
			char c = key.charAt(i);
			if (!(c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9' || c == '_' || c == '-' || c == '.' || c == '+')) return false;
		}
		return true;
	}

	/** The text form: {key:value,...}, which JsonToNBT reads back. */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
			if (sb.length() > 1)
				sb.append(',');
			sb.append(plainKey(e.getKey()) ? e.getKey() : NBTTagString.quote(e.getKey())).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
