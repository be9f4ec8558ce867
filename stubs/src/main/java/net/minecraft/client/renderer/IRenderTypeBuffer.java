// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer;

/** The buffers a frame draws into, one per RenderType; nothing is drawn. */
public interface IRenderTypeBuffer {
}
