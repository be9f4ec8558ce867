// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.item.Item;

/**
 * A player's item cooldowns: for each item, the tick its cooldown started and the tick it ends. The
 * tracker counts its own ticks; tick() is run once per tick of its player.
 */
public class CooldownTracker {
	private final Map<Item, int[]> cooldowns = new HashMap<>();
	private int ticks;

	/** setCooldown: the item cools down for that many ticks from now. */
	public void func_185145_a(Item item, int ticks) {
		cooldowns.put(item, new int[] {this.ticks, this.ticks + ticks});
	}

	/** getCooldown: the part of the item's cooldown still left, 1 just set, 0 when none. */
	public float func_185143_a(Item item, float partialTicks) {
		int[] cooldown = cooldowns.get(item);
		if (cooldown == null) return 0.0F;
		float total = cooldown[1] - cooldown[0];
		float left = cooldown[1] - (ticks + partialTicks);
		return total <= 0.0F ? 0.0F : Math.max(0.0F, Math.min(1.0F, left / total));
	}

	/** One tick passes; cooldowns that have ended are dropped. */
	public void tick() {
		ticks++;
		for (Iterator<int[]> it = cooldowns.values().iterator(); it.hasNext();) {
			if (it.next()[1] <= ticks) it.remove();
		}
	}
}
