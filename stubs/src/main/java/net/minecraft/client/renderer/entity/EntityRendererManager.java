// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

/**
 * The 1.16 entity render manager; it is the 1.10 RenderManager (renderers by entity class) too. 1.16 entities are
 * drawn by the renderer of their type: the game's own (for the game's types the stand-in has, the vex) and those
 * made from the mods' factories (RenderingRegistry). An entity of a type without one crashes the game when it is
 * drawn, as in 1.16; an entity without a type (1.10's) is drawn by its class.
 */
public class EntityRendererManager extends RenderManager {
	public final Map<EntityType<?>, EntityRenderer<? extends Entity>> renderers = new LinkedHashMap<>();

	public EntityRendererManager() {
		renderers.put(EntityType.field_200755_au, new EntityRenderer<>(this));
	}

	// getRenderer
	@SuppressWarnings("unchecked")
	@Override
	public <T extends Entity> Render<? super T> func_78713_a(T entity) {
		if (entity.func_200600_R() == null) {
			return super.func_78713_a(entity);
		}
		// Players get no skin-specific renderer here, unlike the game.
		return (Render<? super T>) renderers.get(entity.func_200600_R());
	}

	// renderEntityStatic: the entity's renderer draws it (1.10 renderers draw nothing here).
	@SuppressWarnings("unchecked")
	public <E extends Entity> void func_229084_a_(E entity, double x, double y, double z, float rotationYaw, float partialTicks, MatrixStack matrixStack,
			IRenderTypeBuffer buffer, int packedLight) {
		Render<? super E> renderer = func_78713_a(entity);
		if (renderer == null) {
			// The game reports this through a crash report instead.
			throw new IllegalStateException("Rendering entity in world: no renderer for entity type " + entity.func_200600_R().getRegistryName() + " (" + entity + ")");
		}
		if (renderer instanceof EntityRenderer) {
			((EntityRenderer<E>) renderer).func_225623_a_(entity, rotationYaw, partialTicks, matrixStack, buffer, packedLight);
		}
	}
}
