package com.dorlaro.lordcraft.Items.Tools.Magmite;

import com.dorlaro.lordcraft.Items.Tools.IElementalTool;
import com.dorlaro.lordcraft.Items.Tools.ModMultitool;

/**
 * The multitool of magmite, the arcane metal: a plain multitool of the MAGMITE tier, repaired with magmite.
 */
public class MagmiteMultitool extends ModMultitool {

    public MagmiteMultitool(String name) {
        // Harvest level 3 for all three kinds; attack 3 + 3 = 6.
        super(name, IElementalTool.Tier.MAGMITE);
    }
}
