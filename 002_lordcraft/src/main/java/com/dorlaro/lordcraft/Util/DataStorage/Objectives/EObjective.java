package com.dorlaro.lordcraft.Util.DataStorage.Objectives;

/**
 * Counted goals whose completion finishes a research (see ResearchInstance.objective). Progress
 * is saved per player in a list indexed by ordinal, so reordering or inserting constants shifts
 * every saved value; max is the count at which the objective is done.
 */
public enum EObjective {
	AIR_SHARD(1),
	// Falling with an air tool in hand once crystal tools are known.
	AIR_TOOL(1),
	// Travelling to the Lord Realms through the book.
	ASCENSION(1),
	// Successful spell casts; the ultimate count takes only casts costing more than 700 mana.
	CAST_SPELLS_FOR_COMPLEX(100), CAST_SPELLS_FOR_ULTIMATE(50),
	DARK_SHARD(1),
	// Finishing an elemental ritual (..._RITUAL) and the first resonance of an element's shard
	// (..._SHARD).
	EARTH_RITUAL(1), EARTH_SHARD(1), FIRE_RITUAL(1), FIRE_SHARD(1),
	// Hits with a staff or wand; magmite counts hits with gold caps or better.
	HIT_MOBS_FOR_GOLD(50), HIT_MOBS_FOR_MAGMITE(100),
	LIGHT_SHARD(1),
	// One step per element shard resonated, six in all.
	PRIMAL_INFUSION(6),
	// Defeating the Void Walker.
	VOID_MAGMITE(1),
	WATER_RITUAL(1), WATER_SHARD(1);

	/**
	 * ObjectivesData.cleanup uses this as the upper bound on saved progress.
	 */
	public final int max;

	/**
	 * values() returns a new array on each call; this one is shared by every caller, so it must
	 * not be written to.
	 */
	private static final EObjective[] VALUES = values();

	private EObjective(int max) {
		this.max = max;
	}

	public static EObjective[] cached() {
		return VALUES;
	}
}
