// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.entity;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.StatisticsManager;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

/** The client's own player (in the client world, field_72995_K == true). */
public class EntityPlayerSP extends ClientPlayerEntity {
	public EntityPlayerSP(World world, String name) {
		super(world, name);
	}

	public EntityPlayerSP(World world, String name, UUID id) {
		super(world, name, id);
	}

	public StatisticsManager func_146107_m() {
		return getStats();
	}

	/**
	 * closeScreen (Esc in a container screen): "sends" the window close to the server, whose player
	 * closes its open container, then empties the cursor and closes the screen.
	 */
	@Override
	public void func_71053_j() {
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		EntityPlayerMP onServer = server == null ? null : server.func_184103_al().func_177451_a(func_110124_au());
		if (onServer != null)
			onServer.func_71053_j();
		field_71071_by.func_70437_b(null);
		field_71070_bA = field_71069_bz;
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
