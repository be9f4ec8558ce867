// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;

public interface ItemMeshDefinition {
	// getModelLocation
	default ModelResourceLocation func_178113_a(ItemStack stack) {
		// The game's method is abstract; here null.
		return null;
	}
}
