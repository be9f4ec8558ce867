package com.dorlaro.lordcraft.Items.Tools.Magmite;

import com.dorlaro.lordcraft.Items.Tools.IElementalTool;
import com.dorlaro.lordcraft.Items.Tools.ModPickaxe;

/**
 * The pickaxe of magmite, the arcane metal: a plain pickaxe of the MAGMITE tier, repaired with magmite.
 */
public class MagmitePickaxe extends ModPickaxe {

    public MagmitePickaxe(String name) {
        // MAGMITE: harvest level 3 at speed 8.0; attack 1 + 3 = 4.
        super(name, IElementalTool.Tier.MAGMITE);
    }
}
