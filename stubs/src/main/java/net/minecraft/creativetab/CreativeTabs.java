// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.creativetab;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CreativeTabs {
	/** Every tab by index; grows as tabs are made. */
	public static CreativeTabs[] field_78032_a = new CreativeTabs[0];

	private final int field_78033_n;
	private final String field_78034_o;
	private ItemStack iconItemStack;

	public CreativeTabs(String label) {
		this(getNextID(), label);
	}

	public CreativeTabs(int index, String label) {
		if (index >= field_78032_a.length)
			field_78032_a = Arrays.copyOf(field_78032_a, index + 1);
		this.field_78033_n = index;
		this.field_78034_o = label;
		field_78032_a[index] = this;
	}

	public static int getNextID() {
		return field_78032_a.length;
	}

	/** The tab's icon item; tabs override this. */
	public Item func_78016_d() {
		// Minecraft declares this abstract; here it gives null unless a tab overrides it.
		return null;
	}

	@Override
	public String toString() {
		return "CreativeTabs[" + field_78033_n + ", " + field_78034_o + "]";
	}
}
