// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.network.play;

import net.minecraft.client.Minecraft;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SEntityVelocityPacket;

/**
 * The server end of a 1.16 player's connection. The stand-in has one client at most, in the same
 * process: packets sent here go to it (the player is taken to be the client's own player).
 */
public class ServerPlayNetHandler {
	/** sendPacket: the client handles it at once; a dedicated server has no client, so it goes nowhere. */
	public void func_147359_a(IPacket<?> packet) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc == null || mc.field_71441_e == null) return;
		if (packet instanceof SEntityVelocityPacket velocity) velocity.applyOn(mc.field_71441_e);
	}
}
