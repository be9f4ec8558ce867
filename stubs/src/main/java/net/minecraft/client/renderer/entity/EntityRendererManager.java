// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.entity;

/** The 1.16 name of the entity render manager; it is the 1.10 RenderManager (renderers by entity class). */
public class EntityRendererManager extends RenderManager {
}
