/*
 * Lets basin, ritual and arcane recipes all expose their EResearch through one method.
 */
package com.dorlaro.lordcraft.Util.Recipes;

import com.dorlaro.lordcraft.Research.EResearch;

public interface IResearchCraftingRequirement
{
	public EResearch getResearch();
}
