// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.audio;

/** The client's sound player. The stand-in plays nothing. */
public class SoundHandler {
	/** play */
	public void func_147682_a(ISound sound) {
	}
}
