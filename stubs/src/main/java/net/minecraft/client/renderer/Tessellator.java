// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer;

/** The one tessellator and its buffer; draw does nothing. */
public class Tessellator {
	private static final Tessellator INSTANCE = new Tessellator();

	private final BufferBuilder buffer = new BufferBuilder();

	// getInstance
	public static Tessellator func_178181_a() {
		return INSTANCE;
	}

	// getBuffer
	public BufferBuilder func_178180_c() {
		return buffer;
	}

	// draw
	public void func_78381_a() {
	}
}
