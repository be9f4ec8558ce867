package com.dorlaro.lordcraft.Items.Tools.Magmite;

import com.dorlaro.lordcraft.Items.Tools.IElementalTool;
import com.dorlaro.lordcraft.Items.Tools.ModSword;

/**
 * The sword of magmite, the arcane metal: a plain sword of the MAGMITE tier, repaired with magmite.
 */
public class MagmiteSword extends ModSword {

    public MagmiteSword(String name) {
        // MAGMITE: 1561 uses; attack 3 + 3 = 6, enchantability 15.
        super(name, IElementalTool.Tier.MAGMITE);
    }
}
