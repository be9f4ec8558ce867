package com.dorlaro.lordcraft.Blocks;

/**
 * An item that gives mana when fed to a mana interface (used on it, or dropped beside a player
 * interface); one item is used up per feeding.
 */
public interface IManaItem {

    /** Mana added to the current mana, within the capacity; 0 adds none. */
    int produceMana();

    /** Mana added to the capacity; 0 adds none. */
    int produceMaxMana();

}
