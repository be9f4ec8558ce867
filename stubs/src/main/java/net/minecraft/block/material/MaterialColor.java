// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block.material;

/** A map colour: its index and RGB value. */
public class MaterialColor {
	public static final MaterialColor field_151661_c = new MaterialColor(1, 8368696);
	public static final MaterialColor field_151663_o = new MaterialColor(10, 9923917);
	public static final MaterialColor field_151646_E = new MaterialColor(35, 6704179);
	public static final MaterialColor field_193560_ab = new MaterialColor(52, 12696292);
	/** dirt */
	public static final MaterialColor field_151664_l = new MaterialColor(10, 9923917);
	public static final MaterialColor field_193561_M = new MaterialColor(41, 5001770);

	private final int index;
	private final int colorValue;

	/**
	 * Unlike Minecraft's, colours are not registered by index here.
	 */
	private MaterialColor(int index, int colorValue) {
		this.index = index;
		this.colorValue = colorValue;
	}

	@Override
	public String toString() {
		return "MaterialColor{" + index + ", #" + Integer.toHexString(colorValue) + "}";
	}
}
