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
	// keyBindForward, keyBindLeft, keyBindBack, keyBindRight, keyBindJump (W, A, S, D, space)
	public final KeyBinding field_74351_w = new KeyBinding("key.forward", 87, "key.categories.movement");
	public final KeyBinding field_74370_x = new KeyBinding("key.left", 65, "key.categories.movement");
	public final KeyBinding field_74368_y = new KeyBinding("key.back", 83, "key.categories.movement");
	public final KeyBinding field_74366_z = new KeyBinding("key.right", 68, "key.categories.movement");
	public final KeyBinding field_74314_A = new KeyBinding("key.jump", 32, "key.categories.movement");
}
