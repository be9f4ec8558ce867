// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;

/** The shared vanilla state properties the mod names. */
public class BlockStateProperties {
	/** snowy */
	public static final BooleanProperty field_208196_w = BooleanProperty.func_177716_a("snowy");
}
