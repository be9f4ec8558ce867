// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;

/** A snow layer, 1 to 8 eighths of a block deep. */
public class SnowBlock extends Block {
	/** layers */
	public static final IntegerProperty field_176315_a = IntegerProperty.func_177719_a("layers", 1, 8);

	public SnowBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_176315_a, 1));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176315_a);
	}
}
