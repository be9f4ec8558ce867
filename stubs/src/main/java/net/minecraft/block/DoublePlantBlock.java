// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.DoubleBlockHalf;

/** A two-block-tall plant: the half property tells the lower block from the upper one. */
public class DoublePlantBlock extends BushBlock {
	/** half */
	public static final EnumProperty<DoubleBlockHalf> field_176492_b = EnumProperty.func_177709_a("half", DoubleBlockHalf.class);

	/**
	 * Placing sets no upper half, unlike Minecraft.
	 */
	public DoublePlantBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_176492_b, DoubleBlockHalf.LOWER));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176492_b);
	}
}
