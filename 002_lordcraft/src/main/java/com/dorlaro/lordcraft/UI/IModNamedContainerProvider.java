package com.dorlaro.lordcraft.UI;

import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/**
 * A tile entity of the mod with a screen: TEBlock opens its container (createMenu) when the block
 * is right-clicked. The mod's screens draw no title, so the name is empty.
 */
public interface IModNamedContainerProvider extends INamedContainerProvider {

    @Override
    default ITextComponent func_145748_c_() {
        // An empty component rather than null, so anything that asks for the name still gets one.
        // StandardScreen passes its own empty title.
        return new StringTextComponent("");
    }

}
