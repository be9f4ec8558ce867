package com.dorlaro.lordcraft.Research;

/**
 * Where a player stands with a research. The book shows a research tab once any of its research
 * is in a state above HIDDEN, so HIDDEN comes first; research buttons are drawn in every state
 * but HIDDEN and VERY_HIDDEN. States travel to the client and into the saved data by ordinal, so
 * reordering them changes saved states.
 */
public enum EResearchState {
	// Not shown yet: none of its requirements is done.
	HIDDEN,
	// Can be researched now.
	NORMAL,
	// Done.
	COMPLETE,
	// Shut out by a research that locks it.
	LOCKED,
	// Shown, but some requirements are still missing.
	REQUIRES,
	// Never shown until it can be researched.
	VERY_HIDDEN;

	/**
	 * values() copies its array on each call, but this array is shared, so callers must not write
	 * to it.
	 */
	private static final EResearchState[] VALUES = values();

	public static EResearchState[] cached() {
		return VALUES;
	}
}
