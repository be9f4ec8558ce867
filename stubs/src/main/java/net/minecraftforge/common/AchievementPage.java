// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.stats.Achievement;

/** A named page of achievements; registered pages are kept in order. */
public class AchievementPage {
	private static final List<AchievementPage> PAGES = new ArrayList<>();

	private final String name;
	private final List<Achievement> achievements;

	public AchievementPage(String name, Achievement... achievements) {
		this.name = name;
		this.achievements = new ArrayList<>(Arrays.asList(achievements));
	}

	public String getName() {
		return name;
	}

	public List<Achievement> getAchievements() {
		return achievements;
	}

	public static void registerAchievementPage(AchievementPage page) {
		for (AchievementPage p : PAGES) {
			if (p.getName().equals(page.getName())) {
				throw new RuntimeException("Duplicate achievement page name \"" + page.getName() + "\"");
			}
		}
		PAGES.add(page);
	}

	public static List<AchievementPage> getAchievementPages() {
		return Collections.unmodifiableList(PAGES);
	}
}
