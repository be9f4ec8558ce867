// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

/** What using (holding right-click with) an item does. */
public enum UseAction {
	/**
	 * Only two of vanilla's use actions.
	 */
	NONE, BOW
}
