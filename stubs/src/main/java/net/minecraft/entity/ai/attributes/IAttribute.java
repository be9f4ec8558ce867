// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.attributes;

/**
 * These defaults stand in for methods that are abstract in Minecraft.
 */
public interface IAttribute {
	default String func_111108_a() {
		return "";
	}

	default double func_111110_b() {
		return 0.0D;
	}
}
