// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

/** A renderer that draws an entity through a model (layers attach to it). */
public interface IEntityRenderer<T extends Entity, M extends EntityModel<T>> {
}
