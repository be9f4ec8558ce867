/*
 * Starts one dedicated server for the whole class. Each test then joins a player with its own name
 * and gives it a chosen operator level. The test types command lines through the server's
 * dispatcher as that player and checks both the returned count and the player's saved data. The
 * research, objective, passive and mana data are each read back through their saved-data holder
 * for that player, and chat replies are read as untranslated keys. Because the tests share one
 * server and world, distinct player names keep their data apart.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Research.EResearchState;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.ObjectivesSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Research.ResearchSavedData;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** The 1.16 commands, typed by players on a dedicated server into the dispatcher RegisterCommandsEvent handed out. */
class CommandTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		Launcher.start(Side.SERVER, run);
	}

	/** A player who joined, an operator of that permission level. */
	static EntityPlayerMP op(String name, int level) {
		EntityPlayerMP p = Launcher.joinPlayer(name);
		// The operator level is stored on the server's player list under this player's id, so the
		// commands typed afterwards are checked against it.
		Launcher.getServer().func_184103_al().setOpLevel(p.func_110124_au(), level);
		return p;
	}

	static int type(EntityPlayerMP p, String line) {
		// Returns the dispatcher's result: the tests read 1 as the command having run and 0 as
		// refused or failed.
		return Launcher.getServer().func_195571_aL().func_197059_a(p.func_195051_bN(), line);
	}

	static String lastMessage(EntityPlayerMP p) {
		// The reply is the newest entry of receivedChat; with no chat received the index is -1 and
		// the call throws.
		return p.receivedChat.get(p.receivedChat.size() - 1).func_150261_e();
	}

	@Test
	void researchPassiveAndPipCommandsChangeTheTypingPlayersData() {
		EntityPlayerMP p = op("Admin", 2);

		assertEquals(1, type(p, "/lordcraft:research unlock basics"));
		assertEquals(EResearchState.COMPLETE, ResearchSavedData.get(p).data.get(p).getState(EResearch.BASICS));
		assertEquals("lordcraft.objective.unlock", lastMessage(p));
		// spell_crafting and wands are unlocked first, in order, before gold_caps; only the
		// gold_caps result and state are checked.
		type(p, "/lordcraft:research unlock spell_crafting");
		type(p, "/lordcraft:research unlock wands");
		assertEquals(1, type(p, "/lordcraft:research unlock gold_caps"));
		// Unlocking gold_caps by command also sets its objective counter to the objective's max.
		assertEquals(EObjective.HIT_MOBS_FOR_GOLD.max, ObjectivesSavedData.get(p).data.get(p).objectives.get(EObjective.HIT_MOBS_FOR_GOLD.ordinal()));
		assertEquals(EResearchState.COMPLETE, ResearchSavedData.get(p).data.get(p).getState(EResearch.GOLD_CAPS));

		assertEquals(1, type(p, "/lordcraft:passive unlock flame_touch"));
		assertEquals(1, PassiveSavedData.get(p).data.get(p).getState(EPassive.FLAME_TOUCH));

		// The target is given by name here and by @s below, and both reach the typing player: add
		// 3 from 0 gives 3, then set 1 replaces it with 1 rather than adding.
		assertEquals(1, type(p, "/lordcraft:pips add Admin 3"));
		assertEquals(3, ManaSavedData.get(p).data.get(p).maxPips);
		assertEquals(1, type(p, "/lordcraft:pips set @s 1"));
		assertEquals(1, ManaSavedData.get(p).data.get(p).maxPips);
	}

	@Test
	void elementalResearchIsRefused() {
		EntityPlayerMP p = op("Elemental", 2);

		// An elemental entry such as water is refused with 0 and the not_allowed key, and the
		// player's research does not gain it.
		assertEquals(0, type(p, "/lordcraft:research unlock water"));
		assertEquals("lordcraft.command.not_allowed", lastMessage(p));
		assertFalse(ResearchSavedData.get(p).data.get(p).has(EResearch.WATER));
	}

	@Test
	void negativePipSetChangesNothing() {
		EntityPlayerMP p = op("Negative", 2);
		type(p, "/lordcraft:pips add @s 2");

		// After add 2, set -1 returns 0 and the earlier value of 2 is left unchanged.
		assertEquals(0, type(p, "/lordcraft:pips set @s -1"));
		assertEquals(2, ManaSavedData.get(p).data.get(p).maxPips);
	}

	@Test
	void playerWithoutThePermissionLevelIsRefused() {
		EntityPlayerMP p = op("Guest", 1);

		// Level 1 is refused where level 2 succeeds in the other tests; the fresh player's maxPips
		// stays 0.
		assertEquals(0, type(p, "/lordcraft:pips add @s 3"));
		assertEquals(0, ManaSavedData.get(p).data.get(p).maxPips);
	}
}
