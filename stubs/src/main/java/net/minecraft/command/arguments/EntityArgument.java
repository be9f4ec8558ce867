// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.command.arguments;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * Players named by a player name or a selector: @s (the running player), @p (the player nearest to
 * the running entity, in its world), @a (every player on the server). Selector arguments in
 * brackets are not read.
 */
public class EntityArgument implements ArgumentType<EntityArgument.Selector> {
	/** A parsed player name or selector; which players it means is decided when the command runs. */
	public record Selector(String name, char kind) {
		List<ServerPlayerEntity> players(CommandSource source) {
			List<EntityPlayerMP> online = source.func_197028_i().func_184103_al().func_181057_v();
			Entity self = source.func_197022_f();
			List<ServerPlayerEntity> found = new ArrayList<>();
			switch (kind) {
				case 's' -> {
					if (self instanceof ServerPlayerEntity p) {
						found.add(p);
					}
				}
				case 'a' -> found.addAll(online);
				// With no running entity this measures from 0,0,0 in every world; Minecraft
				// measures from the source's position in its world.
				case 'p' -> online.stream()
						.filter(p -> self == null || p.func_130014_f_() == self.func_130014_f_())
						.min(Comparator.comparingDouble(p -> self == null ? p.func_70092_e(0, 0, 0) : p.func_70068_e(self)))
						.ifPresent(found::add);
				default -> online.stream().filter(p -> p.func_70005_c_().equalsIgnoreCase(name)).findFirst().ifPresent(found::add);
			}
			return found;
		}
	}

	private EntityArgument() {
	}

	/** players */
	public static EntityArgument func_197094_d() {
		return new EntityArgument();
	}

	/** getPlayers: at least one, or the command fails. */
	public static Collection<ServerPlayerEntity> func_197090_e(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		List<ServerPlayerEntity> players = context.getArgument(name, Selector.class).players(context.getSource());
		if (players.isEmpty()) {
			throw new CommandSyntaxException("No player was found");
		}
		return players;
	}

	@Override
	public Selector parse(StringReader reader) throws CommandSyntaxException {
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			char kind = reader.canRead() ? reader.read() : ' ';
			if (kind == 'e') {
				throw reader.error("Only players may be affected by this command, but the provided selector includes entities");
			}
			// @r is refused here; Minecraft accepts it for a random player.
			if (kind != 's' && kind != 'p' && kind != 'a') {
				throw reader.error("Unknown selector type '@" + kind + "'");
			}
			if (reader.canRead() && reader.peek() == '[') {
				throw reader.error("Selector arguments are not read by the stand-in");
			}
			return new Selector("@" + kind, kind);
		}
		String name = reader.readUnquotedString();
		if (name.isEmpty()) {
			throw reader.error("Invalid name or UUID");
		}
		return new Selector(name, 'n');
	}
}
