package com.dorlaro.lordcraft.Items.Tools.Magmite;

import com.dorlaro.lordcraft.Items.Tools.IElementalTool;
import com.dorlaro.lordcraft.Items.Tools.ModShovel;

/**
 * The shovel of magmite, the arcane metal: a plain shovel of the MAGMITE tier, repaired with magmite.
 */
public class MagmiteShovel extends ModShovel {

    public MagmiteShovel(String name) {
        // MAGMITE: 1561 uses; attack 1.5 + 3 = 4.5.
        super(name, IElementalTool.Tier.MAGMITE);
    }
}
