package com.dorlaro.lordcraft.Items.Elemental;

/**
 * One of the eight dusts, basic to pure. Each takes the next index as it is built, so ModItems
 * has to build them in the order basic, water, earth, fire, air, light, dark, pure.
 */
public class DustItem extends ElementalItem {
    /**
     * This counter is shared by all dusts. A ninth would get index 8, outside ElementalItem's
     * arrays.
     */
    private static int cIndex = 0;

    public DustItem(String name) {
        super(name, cIndex);
        cIndex++;
    }

    //unlocalized name
    @Override
    public String func_77658_a() {
        // One key for all eight; the element comes first in the display name.
        return "lordcraft.dust";
    }
}
