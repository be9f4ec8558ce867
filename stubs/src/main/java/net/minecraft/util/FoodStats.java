// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

/** A player's hunger: the food level, 0 to 20 (full, as a new player starts). */
public class FoodStats {
	private int foodLevel = 20;

	/** needFood: whether the player is not full. */
	public boolean func_75121_c() {
		return foodLevel < 20;
	}
}
