// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class SlabBlock extends Block implements IWaterLoggable {
	public SlabBlock(Material material) {
		super(material);
	}
}
