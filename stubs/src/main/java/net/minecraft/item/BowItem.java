// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import net.minecraft.entity.projectile.AbstractArrowEntity;

/** A 1.16 bow. */
public class BowItem extends Item {
	public BowItem(Item.Properties properties) {
		super(properties);
	}

	/** Forge: lets the bow replace the arrow it shoots; the default keeps it. */
	public AbstractArrowEntity customArrow(AbstractArrowEntity arrow) {
		return arrow;
	}
}
