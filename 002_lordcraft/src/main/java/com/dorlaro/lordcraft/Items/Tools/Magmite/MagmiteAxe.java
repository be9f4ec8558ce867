package com.dorlaro.lordcraft.Items.Tools.Magmite;

import com.dorlaro.lordcraft.Items.Tools.IElementalTool;
import com.dorlaro.lordcraft.Items.Tools.ModAxe;

/**
 * The axe of magmite, the arcane metal: a plain axe of the MAGMITE tier, repaired with magmite.
 */
public class MagmiteAxe extends ModAxe {

    public MagmiteAxe(String name) {
        // MAGMITE: 1561 uses, harvest level 3; attack 5 + 3 = 8.
        super(name, IElementalTool.Tier.MAGMITE);
    }
}
