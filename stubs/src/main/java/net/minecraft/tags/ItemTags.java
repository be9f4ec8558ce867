// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * The item tags. Vanilla fills them from its data packs; the stand-in puts in the vanilla items it has
 * for the tags the mod names (planks, logs, stone crafting materials, Forge's cobblestone and stone).
 */
public class ItemTags {
	private static final TagCollection<Item> COLLECTION = new TagCollection<>();

	/** logs */
	public static final ITag.INamedTag<Item> field_200038_h = vanilla("minecraft:logs", Blocks.field_150364_r, Blocks.field_150363_s);
	/** stone_crafting_materials */
	public static final ITag.INamedTag<Item> field_232909_aa_ = vanilla("minecraft:stone_crafting_materials", Blocks.field_150347_e);

	static {
		vanilla("minecraft:planks", net.minecraft.block.Blocks.field_196662_n);
		vanilla("forge:cobblestone", Blocks.field_150347_e);
		vanilla("forge:stone", Blocks.field_150348_b);
		vanilla("forge:ores", Blocks.field_150366_p);
	}

	private static ITag.INamedTag<Item> vanilla(String name, Block... blocks) {
		Tag<Item> tag = COLLECTION.tag(new ResourceLocation(name));
		for (Block block : blocks) tag.add(Item.func_150898_a(block));
		return tag;
	}

	/** A data pack's tag file lists the item under the name. */
	public static void add(ResourceLocation name, Item item) {
		COLLECTION.tag(name).add(item);
	}

	/** getCollection */
	public static TagCollection<Item> func_199903_a() {
		return COLLECTION;
	}

	/** The tag of that name (Forge: it may stay empty). */
	public static ITag.INamedTag<Item> createOptional(ResourceLocation name) {
		return COLLECTION.tag(name);
	}
}
