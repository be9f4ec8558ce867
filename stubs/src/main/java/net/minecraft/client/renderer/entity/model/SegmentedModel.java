// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public class SegmentedModel<E extends Entity> extends EntityModel<E> {
}
