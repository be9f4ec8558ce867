// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.color;

import net.minecraft.item.ItemStack;

/** The colour multiplied into a tint layer of an item's model. */
@FunctionalInterface
public interface IItemColor {
	int getColor(ItemStack stack, int tintIndex);
}
