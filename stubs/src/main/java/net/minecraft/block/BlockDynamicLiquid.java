// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Never spreads in this stub, unlike Minecraft's flowing liquid.
 */
public class BlockDynamicLiquid extends BlockLiquid {
	public BlockDynamicLiquid(Material material) {
		super(material);
	}
}
