/*
 * Registers an operator command with add and set branches that change the maximum pip count of the
 * chosen players. Each branch loads ManaSavedData for a player and edits its ManaData. It then
 * clamps current pips to the new maximum, calls the saved data and syncs it to that player's
 * client. Both branches return how many targets passed ModHelper.isPlayerReal.
 */
package com.dorlaro.lordcraft.Util.Commands;

import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaSavedData;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.Collection;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;

public class PipCommand {

	public static void register(CommandDispatcher<CommandSource> dispatcher) {
    	dispatcher.register(Commands.func_197057_a("lordcraft:pips")
    	.requires((source) -> {
			return source.func_197034_c(2);
		})
		.then(Commands.func_197057_a("add")
			.then(Commands.func_197056_a("targets", EntityArgument.func_197094_d())
				.then(Commands.func_197056_a("amount", IntegerArgumentType.integer())
					.executes((commandContext) -> {
			        	return addPips(commandContext.getSource(), EntityArgument.func_197090_e(commandContext, "targets"), IntegerArgumentType.getInteger(commandContext, "amount"));
					}))
			)
		)
		.then(Commands.func_197057_a("set")
			.then(Commands.func_197056_a("targets", EntityArgument.func_197094_d())
				.then(Commands.func_197056_a("amount", IntegerArgumentType.integer())
					.executes((commandContext) -> {
			        	return setPips(commandContext.getSource(), EntityArgument.func_197090_e(commandContext, "targets"), IntegerArgumentType.getInteger(commandContext, "amount"));
					}))
			)
		));
    }
	
	public static int addPips(CommandSource source, Collection<? extends ServerPlayerEntity> targets, int amount) {
		int i = 0;
		for(ServerPlayerEntity p : targets) {
			if(ModHelper.isPlayerReal(p)) {
				i++;
				ManaSavedData savedData = ManaSavedData.get(p);
				ManaData data = savedData.data.get(p);
				// The amount may be negative, but the maximum never drops below 0. With maxPips 5,
				// pips 4 and amount -3, maxPips becomes 2 and pips falls to 2. With amount -10,
				// both become 0.
				data.maxPips = Math.max(0, data.maxPips + amount);
				data.pips = Math.min(data.maxPips, data.pips);
				savedData.func_76185_a();
				savedData.data.syncToClient(p);
				ModHelper.commandSuccess(p);
			}
		}
		return i;
	}
	
	public static int setPips(CommandSource source, Collection<? extends ServerPlayerEntity> targets, int amount) {
		// A negative amount is rejected before any player is touched, so the command reports 0.
		if(amount < 0) return 0;
		int i = 0;
		for(ServerPlayerEntity p : targets) {
			if(ModHelper.isPlayerReal(p)) {
				i++;
				ManaSavedData savedData = ManaSavedData.get(p);
				ManaData data = savedData.data.get(p);
				data.maxPips = amount;
				// Unlike addPips, this method sends no success feedback to the player.
				data.pips = Math.min(data.maxPips, data.pips);
				savedData.func_76185_a();
				savedData.data.syncToClient(p);
			}
		}
		return i;
	}
}
