// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tagList = new ArrayList<>();
	private byte tagType = 0;

	@Override
	public byte func_74732_a() {
		return 9;
	}

	/** Appends the tag; tags of another type than the list's first are refused, as in the game. */
	public void func_74742_a(NBTBase tag) {
		if (tag.func_74732_a() == 0)
			return;
		if (tagType == 0)
			tagType = tag.func_74732_a();
		else if (tagType != tag.func_74732_a())
			return;
		tagList.add(tag);
	}

	public NBTBase func_179238_g(int index) {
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
		return tagType;
	}

	@Override
	public boolean func_82582_d() {
		return tagList.isEmpty();
	}

	@Override
	public NBTTagList func_74737_b() {
		NBTTagList copy = new NBTTagList();
		copy.tagType = tagType;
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
