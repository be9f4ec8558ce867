// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client;

/** The game window, by its GUI-scaled size. */
public class MainWindow {
	private final int scaledWidth;
	private final int scaledHeight;

	/**
	 * Unlike Minecraft's, this size never follows resizing.
	 */
	public MainWindow(int scaledWidth, int scaledHeight) {
		this.scaledWidth = scaledWidth;
		this.scaledHeight = scaledHeight;
	}

	// getScaledWidth
	public int func_198107_o() {
		return scaledWidth;
	}

	// getScaledHeight
	public int func_198087_p() {
		return scaledHeight;
	}
}
