// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.HandSide;

/** The client options the mod reads. */
public class GameSettings {
	// mainHand (the game's default is RIGHT; set by the launcher or a test)
	public HandSide field_186715_A;
	// advancedItemTooltips (F3+H)
	public boolean field_82882_x;
	// keyBindJump (space)
	public final KeyBinding field_74314_A = new KeyBinding("key.jump", 32, "key.categories.movement");
}
