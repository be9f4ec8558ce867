package com.dorlaro.lordcraft.Items.Tools.Void;

import com.dorlaro.lordcraft.Items.Tools.IElementalTool;
import com.dorlaro.lordcraft.Items.Tools.ModAxe;

/**
 * The axe of void magmite: a plain axe of the VOID tier, repaired with void magmite.
 */
public class VoidAxe extends ModAxe {

    public VoidAxe(String name) {
        // VOID: 2031 uses, harvest level 4; attack 5 + 4 = 9.
        super(name, IElementalTool.Tier.VOID);
    }
}
