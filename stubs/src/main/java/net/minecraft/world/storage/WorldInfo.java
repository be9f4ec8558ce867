// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.world.storage;

/** Time and weather of a world. */
public class WorldInfo {
	private String levelName;
	private long totalTime;
	private long worldTime;
	private boolean raining;
	private int rainTime;

	public WorldInfo(String levelName) {
		this.levelName = levelName;
	}

	public long func_82573_f() {
		return totalTime;
	}

	public void func_82572_b(long time) {
		this.totalTime = time;
	}

	public long func_76073_f() {
		return worldTime;
	}

	public void func_76068_b(long time) {
		this.worldTime = time;
	}

	public boolean func_76059_o() {
		return raining;
	}

	public void func_76084_b(boolean raining) {
		this.raining = raining;
	}

	public int func_76083_p() {
		return rainTime;
	}

	public void func_76080_g(int time) {
		this.rainTime = time;
	}
}
