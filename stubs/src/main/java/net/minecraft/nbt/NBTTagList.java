// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** A list of tags of one type; the type is that of the first tag (0 while empty). */
public class NBTTagList extends NBTBase {
	/** The tags. A ListNBT made from a plain list shares this list (see ListNBT.of). */
	final List<NBTBase> tagList;

	public NBTTagList() {
		this(new ArrayList<>());
	}

	NBTTagList(List<NBTBase> tagList) {
		this.tagList = tagList;
	}

	@Override
	public byte func_74732_a() {
		return 9;
	}

	/** Appends the tag; tags of another type than the list's first are refused, as in the game. */
	public void func_74742_a(NBTBase tag) {
		if (tag.func_74732_a() == 0)
			return;
		if (!tagList.isEmpty() && func_150303_d() != tag.func_74732_a())
			return;
		tagList.add(tag);
	}

	public NBTBase func_179238_g(int index) {
		// The game gives an end tag (type 0) for an index out of range; this stub gives null.
		return index >= 0 && index < tagList.size() ? tagList.get(index) : null;
	}

	public NBTTagCompound func_150305_b(int index) {
		NBTBase tag = func_179238_g(index);
		return tag instanceof NBTTagCompound ? CompoundNBT.of((NBTTagCompound) tag) : new CompoundNBT();
	}

	public int func_74745_c() {
		return tagList.size();
	}

	public int func_150303_d() {
		return tagList.isEmpty() ? 0 : tagList.get(0).func_74732_a();
	}

	@Override
	public boolean func_82582_d() {
		return tagList.isEmpty();
	}

	@Override
	public NBTTagList func_74737_b() {
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : tagList)
			copy.tagList.add(tag.func_74737_b());
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagList && tagList.equals(((NBTTagList) o).tagList);
	}

	@Override
	public int hashCode() {
		return tagList.hashCode();
	}

	@Override
	public String toString() {
		return tagList.toString();
	}
}
