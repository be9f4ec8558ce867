// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

// Keeps the render factory registered per entity class (1.10) or per entity type (1.16); loadEntityRenderers
// makes the renderers.
public class RenderingRegistry {
	private static final Map<Class<? extends Entity>, IRenderFactory<? extends Entity>> ENTITY_RENDERERS = new LinkedHashMap<>();
	private static final Map<EntityType<?>, IRenderFactory<? extends Entity>> TYPE_RENDERERS = new LinkedHashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory) {
		ENTITY_RENDERERS.put(entityClass, renderFactory);
	}

	// 1.16 (the factory is a plain function here, as IRenderFactory serves both eras and has no abstract method)
	public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityType,
			Function<? super EntityRendererManager, ? extends EntityRenderer<? super T>> renderFactory) {
		TYPE_RENDERERS.put(entityType, new IRenderFactory<T>() {
			@Override
			public EntityRenderer<? super T> createRenderFor(EntityRendererManager manager) {
				return renderFactory.apply(manager);
			}
		});
	}

	public static Map<EntityType<?>, IRenderFactory<? extends Entity>> getEntityTypeRenderingHandlers() {
		return Collections.unmodifiableMap(TYPE_RENDERERS);
	}

	public static Map<Class<? extends Entity>, IRenderFactory<? extends Entity>> getEntityRenderingHandlers() {
		return Collections.unmodifiableMap(ENTITY_RENDERERS);
	}

	// Asks every factory for its renderer and puts it into the manager's map: the 1.10 ones by entity class and,
	// for a 1.16 manager, the 1.16 ones by entity type.
	public static void loadEntityRenderers(RenderManager manager) {
		for (Map.Entry<Class<? extends Entity>, IRenderFactory<? extends Entity>> e : ENTITY_RENDERERS.entrySet()) {
			Render<? extends Entity> render = e.getValue().createRenderFor(manager);
			// Null renderers are skipped here; Forge puts whatever the factory returns into the
			// map.
			if (render != null) {
				manager.entityRenderMap.put(e.getKey(), render);
			}
		}
		if (manager instanceof EntityRendererManager typed) {
			for (Map.Entry<EntityType<?>, IRenderFactory<? extends Entity>> e : TYPE_RENDERERS.entrySet()) {
				EntityRenderer<? extends Entity> render = e.getValue().createRenderFor(typed);
				if (render != null) {
					typed.renderers.put(e.getKey(), render);
				}
			}
		}
	}
}
