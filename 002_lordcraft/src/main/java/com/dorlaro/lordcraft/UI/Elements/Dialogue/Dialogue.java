package com.dorlaro.lordcraft.UI.Elements.Dialogue;

import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;

import net.minecraft.entity.player.PlayerEntity;

/**
 * The dialogue's commands: a choice made on the dialogue screen names a command and a number (which
 * line or option of it). The client's side sends it to the server as "dbp~command~number"; the
 * server's side takes it only while the player has the dialogue open, and answers with that line,
 * "lordcraft.dialogue.&lt;command&gt;.&lt;number&gt;", on the player's action bar.
 */
public class Dialogue {

	public static void runDialogueCommand(boolean server, PlayerEntity player, String command, int value) {
		if (!server) {
			NetworkHelper.dataToServer("dbp", command.replace(ModHelper.flattenSymbol, ""), value);
			return;
		}
		if (!(player.field_71070_bA instanceof DialogueContainer))
			return;
		ModHelper.actionBarMessage(player, ModHelper.concat("lordcraft.dialogue.", command, ".", value));
	}
}
