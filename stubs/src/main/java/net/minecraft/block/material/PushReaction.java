// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block.material;

/** What a piston does to a block: push it, break it, or be stopped by it. */
public enum PushReaction {
	/**
	 * Minecraft's IGNORE and PUSH_ONLY are absent here.
	 */
	NORMAL,
	DESTROY,
	BLOCK;
}
