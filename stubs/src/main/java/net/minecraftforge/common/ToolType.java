// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common;

/** The kind of tool a block wants to be harvested with. */
public final class ToolType {
	/**
	 * Forge also offers ToolType.get(name).
	 */
	public static final ToolType AXE = new ToolType("axe");
	public static final ToolType HOE = new ToolType("hoe");
	public static final ToolType PICKAXE = new ToolType("pickaxe");
	public static final ToolType SHOVEL = new ToolType("shovel");

	private final String name;

	private ToolType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "ToolType[" + name + "]";
	}
}
