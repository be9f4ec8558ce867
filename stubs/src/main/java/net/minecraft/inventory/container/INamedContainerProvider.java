// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/** What a 1.16 GUI is opened on: makes the server's container for the player. */
public interface INamedContainerProvider extends IContainerProvider {
	/** getDisplayName: the title of the screen; none unless overridden. */
	default ITextComponent func_145748_c_() {
		return new StringTextComponent("");
	}

	/** The container for the window id; none unless overridden. */
	@Override
	default Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity player) {
		// The game's method is abstract.
		return null;
	}
}
