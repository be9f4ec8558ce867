/*
 * Enumerates the two recipe categories, arcane forge and rune forge.
 */
package com.dorlaro.lordcraft.Utils;

public enum RecipeTypes {
	ARCANE_FORGE, RUNE_FORGE

}
