package com.dorlaro.lordcraft.Items.Tools.Magmite;

import com.dorlaro.lordcraft.Items.Tools.IElementalTool;
import com.dorlaro.lordcraft.Items.Tools.ModHoe;

/**
 * The hoe of magmite, the arcane metal: a plain hoe of the MAGMITE tier, repaired with magmite.
 */
public class MagmiteHoe extends ModHoe {

    public MagmiteHoe(String name) {
        // MAGMITE's attack 3.0 is cancelled exactly, leaving the hoe no bonus.
        super(name, IElementalTool.Tier.MAGMITE);
    }
}
