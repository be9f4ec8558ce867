/*
 * Registers an operator command that unlocks one research entry for the calling player, with tab
 * completion that offers only entries that player could unlock. Both the suggestions and
 * unlockResearch skip the six elemental entries and require the entry's state to be NORMAL. An
 * entry tied to an objective is unlocked by filling that objective. Any other entry is marked
 * COMPLETE directly.
 */
package com.dorlaro.lordcraft.Util.Commands;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Research.EResearchState;
import com.dorlaro.lordcraft.Research.ResearchInstance;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.ObjectivesData;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.ObjectivesSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Research.ResearchData;
import com.dorlaro.lordcraft.Util.DataStorage.Research.ResearchSavedData;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.util.FakePlayer;

public class ResearchCommand {

	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		SuggestionProvider<CommandSource> suggestions = (commandContext, suggestionsBuilder) -> {
			CommandSource source = commandContext.getSource();
			try {
				PlayerEntity p = source.func_197035_h();
				ResearchSavedData savedData = ResearchSavedData.get(p);
				ResearchData data = savedData.data.get(p);
				// Each non-elemental entry whose state is NORMAL is suggested in lowercase. Any
				// exception while reading player data is swallowed, and the builder is returned
				// with what it already holds.
				for(EResearch r : EResearch.cached()) {
					switch(r) {
						case AIR:
						case DARK:
						case EARTH:
						case FIRE:
						case LIGHT:
						case WATER:
							break;
						default:
							if(data.getState(r) == EResearchState.NORMAL) suggestionsBuilder.suggest(r.toString().toLowerCase());
							break;
					}
				}
			} catch(Exception e) {}
			return suggestionsBuilder.buildFuture();
		};
		
		dispatcher.register(Commands.func_197057_a("lordcraft:research").requires((source) -> {
			return source.func_197034_c(2);
		})
			.then(Commands.func_197057_a("unlock").then(Commands.func_197056_a("research", StringArgumentType.string()).suggests(suggestions)
				.executes((commandContext) -> {
	            	return unlockResearch(commandContext.getSource(), StringArgumentType.getString(commandContext, "research"));
				}))));
	}
	
	/**
	 * Returns 1 only when a NORMAL, non-elemental entry was unlocked. Unknown names, a FakePlayer,
	 * elemental entries, entries not in NORMAL state and swallowed exceptions all give 0. In the
	 * elemental and non-NORMAL cases the player is told why.
	 */
	public static int unlockResearch(CommandSource source, String research) {
		EResearch res = EResearch.getResearch(research);
		if(res == null) return 0;
		int i = 0;
		try {
			PlayerEntity p = source.func_197035_h();
			if(p instanceof FakePlayer) return i;
			switch(res) {
				// Elemental research cannot be unlocked by command
				case AIR:
				case DARK:
				case EARTH:
				case FIRE:
				case LIGHT:
				case WATER:
					ModHelper.actionBarMessage(p, "lordcraft.command.not_allowed");
					break;
				default:
					ResearchSavedData savedData = ResearchSavedData.get(p);
					ResearchData data = savedData.data.get(p);
					if(data.getState(res) == EResearchState.NORMAL) {
						ResearchInstance instance = res.getInstance();
						if(instance.objective != null) {
							EObjective objective = instance.objective;
							ObjectivesSavedData osavedData = ObjectivesSavedData.get(p);
							ObjectivesData odata = osavedData.data.get(p);
							// The research state is not changed in this branch. The objective's
							// slot is set to its max, saved and synced, and that same value is
							// passed to DataStorageHelper.processObjective.
							int val = objective.max;
							odata.objectives.set(objective.ordinal(), val);
							osavedData.cleanupAndSync(p);
							DataStorageHelper.processObjective(objective, p, val);
						} else {
							data.setState(res, EResearchState.COMPLETE);
							// The state is set first, so it is already COMPLETE when onUnlock runs
							// and when the data is synced.
							res.onUnlock(p);
							savedData.cleanupAndSync(p);
							ModHelper.unlockResearchFeedbackMessage(p);
						}
						i++;
					} else ModHelper.missingResearch(p);
					break;
			}
		} catch(Exception e) {}
		return i;
	}
}
