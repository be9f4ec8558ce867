// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

import java.util.List;
import java.util.ArrayList;
import java.util.AbstractList;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list = new ArrayList<>();

	@Override
	public E get(int index) {
		return list.get(index);
	}

	@Override
	public int size() {
		return list.size();
	}
}
