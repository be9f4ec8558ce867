/*
 * Predicate deciding whether a slot may be accessed from a side.
 */
package com.dorlaro.lordcraft.Blocks.TEModules.Items;

import net.minecraft.util.Direction;

public interface IItemHandlerTest {
    boolean test(int slot, Direction dir);
}
