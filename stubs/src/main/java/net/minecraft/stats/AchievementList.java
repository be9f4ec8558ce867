// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;

public class AchievementList {
	/** Every registered achievement, in registration order. */
	public static final List<Achievement> ACHIEVEMENTS = new ArrayList<>();
}
