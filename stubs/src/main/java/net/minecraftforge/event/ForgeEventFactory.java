// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.world.BlockEvent;

/** Fires Forge's game events on the Forge bus. */
public class ForgeEventFactory {
	/** An entity places a block: true if a listener canceled it. */
	public static boolean onBlockPlace(Entity entity, BlockSnapshot blockSnapshot, Direction direction) {
		// Ignores direction, which Forge uses to find the block placed against.
		return MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(blockSnapshot, entity));
	}
}
