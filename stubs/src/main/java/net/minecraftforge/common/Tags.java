// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common;

import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;

/** Forge's shared tags. */
public class Tags {
	public static class Items {
		public static final ITag.INamedTag<Item> COBBLESTONE = ItemTags.createOptional(new ResourceLocation("forge", "cobblestone"));
		public static final ITag.INamedTag<Item> STONE = ItemTags.createOptional(new ResourceLocation("forge", "stone"));
	}
}
