// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.client.Minecraft;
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

	/**
	 * closeScreen: the open container closes, and the close-window message reaches the client playing
	 * this player (same UUID), which empties its cursor and closes its screen.
	 */
	@Override
	public void func_71053_j() {
		boolean open = field_71070_bA != field_71069_bz;
		super.func_71053_j();
		Minecraft mc = Minecraft.func_71410_x();
		// Only when a container was open; Minecraft sends the close message every time.
		if (open && mc != null && mc.field_71439_g != null && mc.field_71439_g.func_110124_au().equals(func_110124_au())) {
			mc.field_71439_g.field_71071_by.func_70437_b(null);
			mc.field_71439_g.field_71070_bA = mc.field_71439_g.field_71069_bz;
			mc.func_147108_a(null);
		}
	}
}
