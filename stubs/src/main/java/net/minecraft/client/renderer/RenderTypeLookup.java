// Stand-in for Minecraft/Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;

/** Keeps the render layer set per block (Forge's setRenderLayer); a block not set is drawn solid. */
public class RenderTypeLookup {
	private static final Map<Block, RenderType> BLOCK_LAYERS = new LinkedHashMap<>();

	public static synchronized void setRenderLayer(Block block, RenderType type) {
		BLOCK_LAYERS.put(block, type);
	}

	/**
	 * No such getter in the game.
	 */
	public static Map<Block, RenderType> getBlockLayers() {
		return Collections.unmodifiableMap(BLOCK_LAYERS);
	}
}
