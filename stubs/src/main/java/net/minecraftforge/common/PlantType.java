// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common;

/** The kind of ground a plant grows on. */
public final class PlantType {
	/**
	 * Forge defines more, plus get(name).
	 */
	public static final PlantType PLAINS = new PlantType("plains");
	public static final PlantType CROP = new PlantType("crop");
	public static final PlantType NETHER = new PlantType("nether");

	private final String name;

	private PlantType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "PlantType[" + name + "]";
	}
}
