package com.dorlaro.lordcraft.Research;

import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;

import java.util.ArrayList;
import java.util.List;

/**
 * How a research is reached: the research that must be complete before it, the research that
 * completing it shuts out, and whether it is researched on the book's grid (normal) or completed
 * by filling an objective.
 */
public class ResearchInstance {

	/**
	 * The objective that completes this research once it reaches its max; null for research done
	 * on the grid.
	 */
	public EObjective objective = null;

	/**
	 * True when the research is done on the book's researching grid; false when the book shows
	 * its objective page instead.
	 */
	public boolean normal = true;

	/**
	 * Research that must all be complete before this one can be researched.
	 */
	public final List<EResearch> requirements = new ArrayList<>();

	/**
	 * Research that becomes LOCKED when this one is completed.
	 */
	public final List<EResearch> locked = new ArrayList<>();
}
