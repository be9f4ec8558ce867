// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

// Holds the renderer made for each entity class (filled by RenderingRegistry.loadEntityRenderers), and the game's
// plain one for Entity itself, which a class without a renderer of its own (or of a superclass) is drawn with.
public class RenderManager {
	public final Map<Class<? extends Entity>, Render<? extends Entity>> entityRenderMap = new LinkedHashMap<>();

	public RenderManager() {
		entityRenderMap.put(Entity.class, new Render<>(this));
	}

	// getEntityRenderObject: the renderer of the entity's class or its nearest superclass that has one.
	@SuppressWarnings("unchecked")
	public <T extends Entity> Render<? super T> func_78713_a(T entity) {
		// Not cached for the subclass, as the game does.
		for (Class<?> cls = entity.getClass(); cls != null; cls = cls.getSuperclass()) {
			Render<? extends Entity> render = entityRenderMap.get(cls);
			if (render != null) {
				return (Render<? super T>) render;
			}
		}
		return null;
	}
}
