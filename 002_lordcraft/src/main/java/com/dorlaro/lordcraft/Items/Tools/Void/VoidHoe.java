package com.dorlaro.lordcraft.Items.Tools.Void;

import com.dorlaro.lordcraft.Items.Tools.IElementalTool;
import com.dorlaro.lordcraft.Items.Tools.ModHoe;

/**
 * The hoe of void magmite: a plain hoe of the VOID tier, repaired with void magmite.
 */
public class VoidHoe extends ModHoe {

    public VoidHoe(String name) {
        // VOID's attack 4.0 is cancelled exactly, leaving no bonus.
        super(name, IElementalTool.Tier.VOID);
    }
}
