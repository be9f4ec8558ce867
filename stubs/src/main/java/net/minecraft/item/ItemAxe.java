// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import java.util.Collections;

public class ItemAxe extends ItemTool {
	public ItemAxe(Item.ToolMaterial material, float damage, float speed) {
		// Unlike the game's axe, no blocks are listed as effective.
		super(damage, speed, material, Collections.emptySet());
	}
}
