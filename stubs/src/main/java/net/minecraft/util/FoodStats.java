// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

/**
 * A player's hunger: a food level from 0 to 20, full at the start. The stand-in does not simulate getting
 * hungry; setFoodLevel sets the level (for a test or the host).
 */
public class FoodStats {
	private int foodLevel = 20;

	/** Whether the player could eat: the food level is below full. */
	public boolean func_75121_c() {
		return foodLevel < 20;
	}

	public void setFoodLevel(int level) {
		// Vanilla stores the level unclamped.
		foodLevel = Math.max(0, Math.min(20, level));
	}
}
