package com.dorlaro.lordcraft.Items.Tools.Void;

import com.dorlaro.lordcraft.Items.Tools.IElementalTool;
import com.dorlaro.lordcraft.Items.Tools.ModSword;

/**
 * The sword of void magmite: a plain sword of the VOID tier, repaired with void magmite.
 */
public class VoidSword extends ModSword {

    public VoidSword(String name) {
        // VOID: 2031 uses; attack 3 + 4 = 7, enchantability 18.
        super(name, IElementalTool.Tier.VOID);
    }
}
