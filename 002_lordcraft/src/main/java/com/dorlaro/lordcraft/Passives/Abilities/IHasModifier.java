package com.dorlaro.lordcraft.Passives.Abilities;

/**
 * Marks a passive that applies an attribute modifier in onActivate. A respawned player gets a new
 * entity without the modifier, so ModEvents deactivates and reactivates these passives on respawn.
 */
public interface IHasModifier {
}
