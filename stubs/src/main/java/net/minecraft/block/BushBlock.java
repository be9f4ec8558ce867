// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.IPlantable;

/** A small plant: it stands only on ground that carries it (Forge: the ground's canSustainPlant). */
public class BushBlock extends Block implements IPlantable {
	public BushBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	/** isValidGround: vanilla plants grow on grass. */
	protected boolean func_200014_a_(BlockState state, IBlockReader world, BlockPos pos) {
		// Only the grass plant passes here; Minecraft accepts grass blocks, dirt, podzol and
		// farmland.
		return state.func_203425_a(Blocks.field_150349_c);
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		BlockPos below = pos.func_177977_b();
		if (!(world instanceof IBlockAccess access)) return false;
		BlockState soil = (BlockState) access.func_180495_p(below);
		return soil.func_177230_c().canSustainPlant(soil, world, below, Direction.UP, this);
	}
}
