// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import java.util.Collections;

public class ItemSpade extends ItemTool {
	public ItemSpade(Item.ToolMaterial material) {
		// Unlike the game's spade, no blocks are listed as effective.
		super(1.5F, -3.0F, material, Collections.emptySet());
	}
}
