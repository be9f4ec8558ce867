package com.dorlaro.lordcraft.Items.Tools.Void;

import com.dorlaro.lordcraft.Items.Tools.IElementalTool;
import com.dorlaro.lordcraft.Items.Tools.ModMultitool;

/**
 * The multitool of void magmite: a plain multitool of the VOID tier, repaired with void magmite.
 */
public class VoidMultitool extends ModMultitool {

    public VoidMultitool(String name) {
        // Harvest level 4 for all three kinds; attack 3 + 4 = 7.
        super(name, IElementalTool.Tier.VOID);
    }
}
