// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import java.util.Collections;

public class ItemPickaxe extends ItemTool {
	public ItemPickaxe(Item.ToolMaterial material) {
		// Unlike the game's pickaxe, no blocks are listed as effective.
		super(1.0F, -2.8F, material, Collections.emptySet());
	}
}
