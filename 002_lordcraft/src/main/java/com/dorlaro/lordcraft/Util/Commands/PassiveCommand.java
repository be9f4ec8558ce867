/*
 * Registers an operator command that reveals a hidden passive for the player running it, and
 * offers tab completion from that same player's passive data. Both the suggestion provider and
 * reveal load PassiveSavedData for the player and then read that player's PassiveData. Both treat
 * a passive as eligible only while hidden(passive) is true.
 */
package com.dorlaro.lordcraft.Util.Commands;

import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.util.FakePlayer;

public class PassiveCommand {

	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		// Built once and attached to the argument. It suggests each EPassive still hidden for the
		// caller, in lowercase. Any exception while reading player data is swallowed, and the
		// builder is returned with whatever it already holds.
		SuggestionProvider<CommandSource> suggestions = (commandContext, suggestionsBuilder) -> {
			CommandSource source = commandContext.getSource();
			try {
				PlayerEntity p = source.func_197035_h();
				PassiveSavedData savedData = PassiveSavedData.get(p);
				PassiveData data = savedData.data.get(p);
				for(EPassive passive : EPassive.cached()) 
					if(data.hidden(passive))
						suggestionsBuilder.suggest(passive.toString().toLowerCase());
			} catch(Exception e) {}
			return suggestionsBuilder.buildFuture();
		};
		
		dispatcher.register(Commands.func_197057_a("lordcraft:passive").requires((source) -> {
			return source.func_197034_c(2);
		})
				.then(Commands.func_197057_a("unlock").then(Commands.func_197056_a("passive", StringArgumentType.string()).suggests(suggestions)
						.executes((commandContext) -> {
							return reveal(commandContext.getSource(), StringArgumentType.getString(commandContext, "passive"));
						}))));
	}
	
	/**
	 * Returns 1 when a hidden passive was set to state 1 and synced. It returns 0 for an unknown
	 * name, a FakePlayer, a passive that is not hidden, or any exception, which is swallowed.
	 */
	public static int reveal(CommandSource source, String text) {
		EPassive passive = EPassive.get(text);
		if(passive == null) return 0;
		int i = 0;
		try {
			PlayerEntity p = source.func_197035_h();
			if(!(p instanceof FakePlayer)) {
				PassiveSavedData savedData = PassiveSavedData.get(p);
				PassiveData data = savedData.data.get(p);
				if(data.hidden(passive)) {
					data.setState(passive, 1);
					savedData.cleanupAndSync(p);
					ModHelper.commandSuccess(p);
					++i;
				}
			}
		} catch(Exception e) {}
		return i;
	}
}
