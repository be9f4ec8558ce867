// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.loot;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3d;

/** The loot context parameters the mod reads or sets. */
public class LootParameters {
	/** THIS_ENTITY */
	public static final LootParameter<Entity> field_216281_a = new LootParameter<>("this_entity");
	/** BLOCK_STATE */
	public static final LootParameter<BlockState> field_216287_g = new LootParameter<>("block_state");
	/** TOOL */
	public static final LootParameter<ItemStack> field_216289_i = new LootParameter<>("tool");
	/** ORIGIN */
	public static final LootParameter<Vector3d> field_237457_g_ = new LootParameter<>("origin");
}
