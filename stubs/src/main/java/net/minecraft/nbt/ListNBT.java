// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.nbt;

/** The 1.16 list tag: the 1.10 list under its 1.16 names; a compound's lists read as one of these. */
public class ListNBT extends NBTTagList {
	public ListNBT() {
	}

	private ListNBT(NBTTagList shared) {
		super(shared.tagList);
	}

	/** The list itself if it is a ListNBT, else a ListNBT sharing the plain list's tags (writes show in both). */
	static ListNBT of(NBTTagList list) {
		return list instanceof ListNBT ? (ListNBT) list : new ListNBT(list);
	}

	public int size() {
		return func_74745_c();
	}

	/** Appends the tag; false (and not added) if its type is not the list's. */
	public boolean add(NBTBase tag) {
		// The game's list throws on a mismatched type rather than returning false.
		int before = func_74745_c();
		func_74742_a(tag);
		return func_74745_c() > before;
	}

	/** getCompound: the compound at the index, or a new empty one. */
	@Override
	public CompoundNBT func_150305_b(int index) {
		return (CompoundNBT) super.func_150305_b(index);
	}

	@Override
	public ListNBT func_74737_b() {
		return ListNBT.of(super.func_74737_b());
	}
}
