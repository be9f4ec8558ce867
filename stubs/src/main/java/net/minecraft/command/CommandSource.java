// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

/**
 * Who runs a command: the server, the world it runs in, the entity that runs it (null for the
 * server console) and its permission level. Feedback goes to that entity as chat, or for the
 * console to standard output.
 */
public class CommandSource {
	private final MinecraftServer server;
	private final ServerWorld world;
	private final Entity entity;
	private final int permissionLevel;

	public CommandSource(MinecraftServer server, ServerWorld world, Entity entity, int permissionLevel) {
		this.server = server;
		this.world = world;
		this.entity = entity;
		this.permissionLevel = permissionLevel;
	}

	/** hasPermissionLevel */
	public boolean func_197034_c(int level) {
		return permissionLevel >= level;
	}

	/** asPlayer: the running entity when it is a server player. */
	public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
		if (entity instanceof ServerPlayerEntity player) {
			return player;
		}
		throw new CommandSyntaxException("A player is required to run this command here");
	}

	/** getEntity */
	public Entity func_197022_f() {
		return entity;
	}

	/** getWorld */
	public ServerWorld func_197023_e() {
		return world;
	}

	/** getServer */
	public MinecraftServer func_197028_i() {
		return server;
	}

	/** sendFeedback */
	public void func_197030_a(ITextComponent message, boolean allowLogging) {
		// allowLogging is ignored here; Minecraft also passes the message on to operators when it
		// is true.
		send(message);
	}

	/** sendErrorMessage */
	public void func_197021_a(ITextComponent message) {
		send(message);
	}

	private void send(ITextComponent message) {
		if (entity != null) {
			entity.func_145747_a(message);
		} else {
			System.out.println(message.func_150260_c());
		}
	}
}
