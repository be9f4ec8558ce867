package com.dorlaro.lordcraft.Blocks.Ritual.Rituals;

import com.dorlaro.lordcraft.Util.EElement;

/**
 * A ritual bound to one element.
 */
public interface IElementalRitual {

    /**
     * This is the element the ritual is bound to.
     */
    EElement getElement();
}
