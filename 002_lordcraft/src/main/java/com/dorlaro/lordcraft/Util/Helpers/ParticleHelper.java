/*
 * Asks one player's client to show a spell's particles by sending a short code ("scc", "scs" or
 * "sca") and the spell's ordinal through NetworkHelper.dataToPlayer.
 */
package com.dorlaro.lordcraft.Util.Helpers;

import com.dorlaro.lordcraft.Spells.ESpell;

import net.minecraft.entity.player.ServerPlayerEntity;

public class ParticleHelper {

	public static void spawnConeSpellParticlesServer(ServerPlayerEntity player, ESpell spell) {
		NetworkHelper.dataToPlayer(player, "scc", spell.ordinal());
	}

    public static void spawnSelfSpellParticlesServer(ServerPlayerEntity player, ESpell spell) {
		NetworkHelper.dataToPlayer(player, "scs", spell.ordinal());
    }

    public static void spawnAOESpellParticlesServer(ServerPlayerEntity player, ESpell spell) {
		NetworkHelper.dataToPlayer(player, "sca", spell.ordinal());
    }

}
