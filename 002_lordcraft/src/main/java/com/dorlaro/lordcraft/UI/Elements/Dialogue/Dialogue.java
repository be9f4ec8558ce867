package com.dorlaro.lordcraft.UI.Elements.Dialogue;

import com.dorlaro.lordcraft.Util.Entities.WanderingSpirit;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;

import net.minecraft.entity.player.PlayerEntity;

/**
 * The dialogue's commands: a choice made on the dialogue screen names a command and a number (which
 * line or option of it). The client's side sends it to the server as "dbp~command~number"; the
 * server's side takes it only while the player has the dialogue open. The ascension spirit's
 * command ({@link #SPIRIT}, after its last line) upgrades the player's book once, closes the
 * dialogue and sends the spirit away; any other answers with that line,
 * "lordcraft.dialogue.&lt;command&gt;.&lt;number&gt;", on the player's action bar.
 */
public class Dialogue {

	/** The ascension spirit's command, and the prefix of its lines' keys. */
	public static final String SPIRIT = "spirit";
	/** How many lines the ascension spirit speaks. */
	public static final int SPIRIT_LINES = 4;
	/** How far from the player the ascension spirit that leaves may hover. */
	private static final double SPIRIT_RANGE = 8.0D;

	public static void runDialogueCommand(boolean server, PlayerEntity player, String command, int value) {
		if (!server) {
			NetworkHelper.dataToServer("dbp", command.replace(ModHelper.flattenSymbol, ""), value);
			return;
		}
		// A command from a player without the dialogue open is dropped and does nothing.
		if (!(player.field_71070_bA instanceof DialogueContainer))
			return;
		if (command.equals(SPIRIT)) {
			// The flag is set only once. A repeated command still closes the dialogue and removes
			// spirits.
			if (!DataStorageHelper.hasUpgradedBook(player))
				DataStorageHelper.changeLordic(player, data -> data.upgradedBook = true);
			player.func_71053_j();
			// Only ascension spirits within 8 blocks of the player's box are removed; other
			// wandering spirits stay.
			for (WanderingSpirit spirit : player.field_70170_p.func_217357_a(WanderingSpirit.class, player.func_174813_aQ().func_186662_g(SPIRIT_RANGE)))
				if (spirit.isAscension())
					spirit.func_70106_y();
			return;
		}
		// E.g. command "x" with 2 shows the key "lordcraft.dialogue.x.2".
		ModHelper.actionBarMessage(player, ModHelper.concat("lordcraft.dialogue.", command, ".", value));
	}
}
