/*
 * Lets items read the colour index their block was built with.
 */
package com.dorlaro.lordcraft.Blocks.MulticolouredBlocks;

public interface IMultiColouredBlock {
    int getColorIndex();
}
