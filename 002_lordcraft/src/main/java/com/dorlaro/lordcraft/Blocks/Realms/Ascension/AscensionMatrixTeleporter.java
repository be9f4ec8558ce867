/*
 * Declares a teleporter that adds nothing of its own, so only ITeleporter's default behaviour
 * applies.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Ascension;

import net.minecraftforge.common.util.ITeleporter;

public class AscensionMatrixTeleporter implements ITeleporter {

}
