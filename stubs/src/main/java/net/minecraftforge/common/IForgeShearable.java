// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Something shears work on (a sheep): whether it can be sheared now, and what shearing it gives. */
public interface IForgeShearable {
	default boolean isShearable(ItemStack item, World world, BlockPos pos) {
		return true;
	}

	/** Shears it (player may be null) and returns the drops. */
	default List<ItemStack> onSheared(PlayerEntity player, ItemStack item, World world, BlockPos pos, int fortune) {
		return Collections.emptyList();
	}
}
