// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

/** Base of the lifecycle events the launcher passes to @Mod.EventHandler methods. */
public class FMLEvent {
	public Side getSide() {
		return FMLCommonHandler.instance().getSide();
	}
}
