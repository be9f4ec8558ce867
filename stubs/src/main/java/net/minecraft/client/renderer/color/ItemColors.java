// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

/** Keeps the colour handler registered per item (the last one registered wins). */
public class ItemColors {
	private final Map<Item, IItemColor> colors = new HashMap<>();

	// register
	public void func_199877_a(IItemColor color, IItemProvider... items) {
		for (IItemProvider item : items) {
			colors.put(item.func_199767_j(), color);
		}
	}

	// getColor: -1 (white) for an item without a handler
	public int func_186728_a(ItemStack stack, int tintIndex) {
		IItemColor color = colors.get(stack.func_77973_b());
		return color == null ? -1 : color.getColor(stack, tintIndex);
	}
}
