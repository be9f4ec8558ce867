// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);
	/** What the server does when this player uses items and blocks (both eras). */
	public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager(this);
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);

	public ServerPlayerEntity(World world, String name) {
		super(world, name);
	}

	public ServerPlayerEntity(World world, String name, UUID id) {
		super(world, name, id);
	}

	public ServerWorld func_71121_q() {
		return (ServerWorld) field_70170_p;
	}

	/** getCommandSource: this player, in its world, with its permission level on the server. */
	public CommandSource func_195051_bN() {
		MinecraftServer server = field_70170_p.func_73046_m();
		return new CommandSource(server, func_71121_q(), this, server.func_184103_al().getPermissionLevel(func_110124_au()));
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}
}
