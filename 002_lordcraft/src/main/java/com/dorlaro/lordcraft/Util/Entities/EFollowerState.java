package com.dorlaro.lordcraft.Util.Entities;

/**
 * What a tamed follower does: stays put, roams freely, or keeps close to its owner. A follower
 * cycles through them in this order when its owner clicks it (IFollower.nextState).
 */
public enum EFollowerState {
    /**
     * Saved by name, so renaming a constant resets saved followers to WANDERING.
     */
    SITTING,
    WANDERING,
    FOLLOWING
}
