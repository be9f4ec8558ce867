// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import net.minecraft.block.Block;

/** The 1.16 item form of a block; it becomes the block's item when made. */
public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		Item.BLOCK_TO_ITEM.put(block, this);
	}

	/** getBlock */
	public Block func_179223_d() {
		return block;
	}

	/** The block's translation key ("block.namespace.path"). */
	@Override
	public String func_77658_a() {
		return block.func_149739_a();
	}
}
