package com.dorlaro.lordcraft.Passives.Abilities.DoubleJump;

/**
 * Linked data of the DOUBLE_JUMP passive (PassiveData.linkedData). hasJumped is set by the jump in
 * the air and cleared when the player is back on the ground.
 */
public class DoubleJumpData {

    /**
     * This is true from the jump in the air until the first tick on the ground.
     */
    public boolean hasJumped = false;
}
