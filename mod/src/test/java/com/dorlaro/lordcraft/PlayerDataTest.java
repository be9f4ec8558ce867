/*
 * Checks that player data changed in play, by book messages and by commands, reaches ClientData at
 * once. It also checks that the same values come back after the world is reopened and the player
 * joins again. clientView takes one value from each of the five ClientData parts, so a single list
 * comparison covers them all.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaData;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.ObjectivesData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Research.ResearchData;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** A player's 1.16 data on the integrated server: kept in the world's saved data and synced to the client's ClientData. */
class PlayerDataTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
	}

	/** What the client knows of its player: primary element, research, passive, objective, max pips. */
	static List<Object> clientView() {
		return List.of(ClientData.lordicData.primaryElement, ClientData.researchData.has(EResearch.BASICS), ClientData.researchData.has(EResearch.FIRE),
				ClientData.passiveData.getState(EPassive.FLAME_TOUCH), ClientData.objectivesData.objectives.get(EObjective.FIRE_RITUAL.ordinal()),
				ClientData.manaData.maxPips);
	}

	@Test
	void dataChangedInPlayIsSyncedAtOnceAndAgainAtLoginAfterTheWorldIsReopened() {
		EntityPlayerMP p = CommandTest.op("Player", 2);
		p.field_71075_bZ.field_75098_d = true; // creative, for the objective button
		// The expected values are: primary element 2 from "bse", BASICS and FIRE researched,
		// FLAME_TOUCH at state 1, the FIRE_RITUAL objective at its max, and 3 pips.
		List<Object> changed = List.of(2, true, true, 1, EObjective.FIRE_RITUAL.max, 3);

		NetworkHelper.dataToServer("bse", 2); // the book's first choice: fire
		NetworkHelper.dataToServer("oca", EObjective.FIRE_RITUAL.ordinal());
		CommandTest.type(p, "/lordcraft:passive unlock flame_touch");
		CommandTest.type(p, "/lordcraft:pips add @s 3");
		assertEquals(changed, clientView());

		Launcher.reopenWorld();
		// Each ClientData part is replaced with a new object before the player joins again. The
		// second comparison can pass only if joining sends the saved values over once more.
		ClientData.lordicData = new LordicData();
		ClientData.researchData = new ResearchData();
		ClientData.passiveData = new PassiveData();
		ClientData.objectivesData = new ObjectivesData();
		ClientData.manaData = new ManaData();
		Launcher.joinPlayer("Player");

		assertEquals(changed, clientView());
	}
}
