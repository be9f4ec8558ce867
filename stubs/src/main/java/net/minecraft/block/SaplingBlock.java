// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import net.minecraft.block.trees.Tree;

/** A sapling; bone meal may act on it. The stand-in grows no trees, so the tree is not kept. */
public class SaplingBlock extends BushBlock implements IGrowable {
	public SaplingBlock(Tree tree, AbstractBlock.Properties properties) {
		super(properties);
	}
}
