// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.network.datasync;

public class DataSerializers {
	public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>() {
	};
	public static final IDataSerializer<Boolean> field_187198_h = new IDataSerializer<Boolean>() {
	};
}
