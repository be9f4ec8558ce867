// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.network.play;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.client.CEntityActionPacket;
import net.minecraft.network.play.server.SEntityVelocityPacket;
import net.minecraft.network.play.server.SSetSlotPacket;

/**
 * The server end of a 1.16 player's connection. The stand-in has one client at most, in the same
 * process: packets sent here go to it (the player is taken to be the client's own player).
 */
public class ServerPlayNetHandler {
	public final ServerPlayerEntity field_147369_b;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.field_147369_b = player;
	}

	/** sendPacket: the client handles it at once; a dedicated server has no client, so it goes nowhere. */
	public void func_147359_a(IPacket<?> packet) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc == null || mc.field_71441_e == null) return;
		// Only velocity and set-slot packets take effect here; the rest are dropped.
		if (packet instanceof SEntityVelocityPacket velocity) velocity.applyOn(mc.field_71441_e);
		if (packet instanceof SSetSlotPacket slot && mc.field_71439_g != null) slot.applyOn(mc.field_71439_g);
	}

	/** processEntityAction: on START_FALL_FLYING the player tries to start gliding, and stops if it can't. */
	public void func_147357_a(CEntityActionPacket packet) {
		if (packet.func_180764_b() == CEntityActionPacket.Action.START_FALL_FLYING && !field_147369_b.func_226566_ei_())
			field_147369_b.func_226568_ek_();
	}
}
