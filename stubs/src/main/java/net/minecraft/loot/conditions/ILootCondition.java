// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.loot.conditions;

import java.util.function.Predicate;

import net.minecraft.loot.LootContext;

/** A test on the loot context that an entry, pool or loot modifier applies only if it passes. */
public interface ILootCondition extends Predicate<LootContext> {
}
