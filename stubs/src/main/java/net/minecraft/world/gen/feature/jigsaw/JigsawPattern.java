// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature.jigsaw;

/** A pool of structure pieces (jigsaw templates), found by name in the template pool registry. */
public class JigsawPattern {
}
