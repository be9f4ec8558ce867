// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

/** The short grass plant; bone meal may act on it (the stand-in grows it no taller). */
public class TallGrassBlock extends BushBlock implements IGrowable {
	public TallGrassBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
