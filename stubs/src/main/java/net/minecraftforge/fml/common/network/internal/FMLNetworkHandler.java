// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler {
	/**
	 * Opens a mod GUI: in a server world the handler's Container becomes the player's open
	 * container; in a client world the handler's screen is shown.
	 */
	public static void openGui(EntityPlayer player, Object mod, int modGuiId, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (handler == null) {
			throw new IllegalArgumentException("No GUI handler registered for " + mod);
		}
		// Forge also assigns a window id and tells the client to open its screen; not here.
		if (!world.field_72995_K) {
			Object element = handler.getServerGuiElement(modGuiId, player, world, x, y, z);
			if (element instanceof Container container) {
				if (player.field_71070_bA != player.field_71069_bz) {
					player.func_71053_j(); // the previous GUI closes first
				}
				player.field_71070_bA = container;
			}
		} else {
			Object element = handler.getClientGuiElement(modGuiId, player, world, x, y, z);
			if (element instanceof GuiScreen screen) {
				Minecraft.func_71410_x().func_147108_a(screen);
			}
		}
	}
}
