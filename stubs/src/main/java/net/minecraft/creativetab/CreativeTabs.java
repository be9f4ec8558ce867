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

	public int func_78021_a() {
		return field_78033_n;
	}

	public String func_78013_b() {
		return field_78034_o;
	}

	public String func_78024_c() {
		return "itemGroup." + field_78034_o;
	}

	/** The tab's icon item; tabs override this. */
	public Item func_78016_d() {
		return null;
	}

	public ItemStack func_151244_d() {
		if (iconItemStack == null && func_78016_d() != null)
			iconItemStack = new ItemStack(func_78016_d(), 1, 0);
		return iconItemStack;
	}

	/** Adds the sub-items of every registered item shown on this tab. */
	public void func_78018_a(List<ItemStack> items) {
		for (Item item : Item.REGISTRY.values())
			if (item.func_77640_w() == this)
				item.func_150895_a(item, this, items);
	}

	@Override
	public String toString() {
		return "CreativeTabs[" + field_78033_n + ", " + field_78034_o + "]";
	}
}
