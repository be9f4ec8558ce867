// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

/**
 * A mob's goals by priority (lower runs first). Each tick stops the running goals that should not go on,
 * starts the goals that should start when no running goal of the same or a more urgent priority holds one
 * of their controls (a less urgent one holding it is stopped), then ticks the running goals.
 */
public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		Collections.sort(goals, (a, b) -> Integer.compare(a.priority, b.priority));
	}

	/** One tick of the goals. */
	public void tick() {
		for (Entry e : goals)
			if (e.running && !e.goal.func_75253_b()) {
				e.running = false;
				e.goal.func_75251_c();
			}
		for (Entry e : goals) {
			if (e.running || !e.goal.func_75250_a())
				continue;
			boolean blocked = false;
			// Unlike Minecraft, a running goal cannot refuse to be replaced and no control can be
			// disabled.
			for (Entry other : goals)
				if (other.running && other != e && overlaps(other.goal.flags(), e.goal.flags()) && other.priority <= e.priority)
					blocked = true;
			if (blocked)
				continue;
			for (Entry other : goals)
				if (other.running && overlaps(other.goal.flags(), e.goal.flags())) {
					other.running = false;
					other.goal.func_75251_c();
				}
			e.running = true;
			e.goal.func_75249_e();
		}
		for (Entry e : goals)
			if (e.running)
				e.goal.func_75246_d();
	}

	private static boolean overlaps(EnumSet<Goal.Flag> a, EnumSet<Goal.Flag> b) {
		for (Goal.Flag f : a)
			if (b.contains(f))
				return true;
		return false;
	}

	private static final class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
