// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {
	/**
	 * Abstract in Minecraft; null here.
	 */
	default TileEntity func_149915_a(World worldIn, int meta) {
		return null;
	}
}
