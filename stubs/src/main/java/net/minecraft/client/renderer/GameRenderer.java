// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

/** The world renderer: it owns the camera and the first-person hands; drawing does nothing. */
public class GameRenderer {
	private final ActiveRenderInfo activeRender = new ActiveRenderInfo();
	private final FirstPersonRenderer itemRenderer = new FirstPersonRenderer();

	// tick: the hands' held stacks
	public void func_78464_a() {
		// Unlike the game's tick, this updates no field of view or lightmap.
		itemRenderer.func_78441_a();
	}

	// getActiveRenderInfo
	public ActiveRenderInfo func_215316_n() {
		return activeRender;
	}

	// displayItemActivation: the totem-style animation, drawing only.
	public void func_190565_a(ItemStack stack) {
	}

	/**
	 * updateCameraAndRender: one frame (the launcher draws one after each client tick). With the world drawn, every
	 * entity the client world holds goes through the entity render manager, which fails the frame for an entity
	 * type without a renderer as the game crashes on it. The stand-in's client keeps no copies of the integrated
	 * server's entities, so those the server would send it (in its dimension, within their type's tracking range of
	 * the client's player; any distance for 1.10 entities) are drawn from the server's world.
	 */
	public void func_195458_a(float partialTicks, long nanoTime, boolean renderWorldIn) {
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;
		if (!renderWorldIn || mc.field_71441_e == null || player == null) {
			return;
		}
		List<Entity> shown = new ArrayList<>(mc.field_71441_e.field_72996_f);
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		if (server != null) {
			for (Entity entity : server.func_71218_a(mc.field_71441_e.field_73011_w.getDimension()).field_72996_f) {
				EntityType<?> type = entity.func_200600_R();
				double range = type == null ? Double.MAX_VALUE : type.getTrackingRange() * 16.0D;
				if (!entity.func_110124_au().equals(player.func_110124_au()) && entity.func_70068_e(player) <= range * range) {
					shown.add(entity);
				}
			}
		}
		MatrixStack stack = new MatrixStack();
		for (Entity entity : shown) {
			// Offsets are from the player, not the camera, and not interpolated by partialTicks as
			// in the game.
			mc.func_175598_ae().func_229084_a_(entity, entity.field_70165_t - player.field_70165_t, entity.field_70163_u - player.field_70163_u,
					entity.field_70161_v - player.field_70161_v, entity.field_70177_z, partialTicks, stack, null, 15728880);
		}
	}
}
