// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BiConsumer;
import java.util.function.LongSupplier;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;

/**
 * The ticks a world has been asked for, in the order they fall due. A client world's list takes no
 * ticks (its server ticks the blocks). The world runs the due ones each game tick.
 */
public class ServerTickList<T> implements ITickList<T> {
	private record Entry<T>(BlockPos pos, T target, long due, long order) {
	}

	private final boolean active;
	private final LongSupplier time;
	private final TreeSet<Entry<T>> queue = new TreeSet<>((a, b) -> a.due != b.due ? Long.compare(a.due, b.due) : Long.compare(a.order, b.order));
	private final Set<List<Object>> scheduled = new HashSet<>();
	private long nextOrder;

	/** active: whether ticks are taken at all; time: the world's game time. */
	public ServerTickList(boolean active, LongSupplier time) {
		this.active = active;
		this.time = time;
	}

	@Override
	public void func_205360_a(BlockPos pos, T target, int delay) {
		if (!active) return;
		BlockPos at = pos.func_185334_h();
		if (!scheduled.add(List.of(at, target))) return;
		queue.add(new Entry<>(at, target, time.getAsLong() + Math.max(delay, 0), nextOrder++));
	}

	/** Hands each tick that is due by now to ticker (position, target), earliest first. */
	public void tick(BiConsumer<BlockPos, T> ticker) {
		long now = time.getAsLong();
		List<Entry<T>> due = new ArrayList<>();
		// Takes every due tick; Minecraft takes at most 65536 per game tick, only from chunks it
		// ticks.
		while (!queue.isEmpty() && queue.first().due <= now) {
			Entry<T> e = queue.pollFirst();
			scheduled.remove(List.of(e.pos, e.target));
			due.add(e);
		}
		for (Entry<T> e : due) ticker.accept(e.pos, e.target);
	}
}
