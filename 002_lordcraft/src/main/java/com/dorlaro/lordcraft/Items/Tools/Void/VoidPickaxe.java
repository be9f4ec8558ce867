package com.dorlaro.lordcraft.Items.Tools.Void;

import com.dorlaro.lordcraft.Items.Tools.IElementalTool;
import com.dorlaro.lordcraft.Items.Tools.ModPickaxe;

/**
 * The pickaxe of void magmite: a plain pickaxe of the VOID tier, repaired with void magmite.
 */
public class VoidPickaxe extends ModPickaxe {

    public VoidPickaxe(String name) {
        // VOID: harvest level 4 at speed 9.0; attack 1 + 4 = 5.
        super(name, IElementalTool.Tier.VOID);
    }
}
