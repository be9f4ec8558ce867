package com.dorlaro.lordcraft.Items.Tools.Void;

import com.dorlaro.lordcraft.Items.Tools.IElementalTool;
import com.dorlaro.lordcraft.Items.Tools.ModShovel;

/**
 * The shovel of void magmite: a plain shovel of the VOID tier, repaired with void magmite.
 */
public class VoidShovel extends ModShovel {

    public VoidShovel(String name) {
        // VOID: 2031 uses; attack 1.5 + 4 = 5.5.
        super(name, IElementalTool.Tier.VOID);
    }
}
