// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity;

/** An entity's width and height. */
public class EntitySize {
	public final float field_220315_a;
	public final float field_220316_b;

	EntitySize(float width, float height) {
		this.field_220315_a = width;
		this.field_220316_b = height;
	}

	static EntitySize of(float width, float height) {
		return new EntitySize(width, height);
	}

	public EntitySize func_220313_a(float factor) {
		return new EntitySize(field_220315_a * factor, field_220316_b * factor);
	}

	@Override
	public String toString() {
		return "EntityDimensions w=" + field_220315_a + ", h=" + field_220316_b;
	}
}
