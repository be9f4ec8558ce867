// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

/** The item handler capability: the key a tile entity answers getCapability with its item handler for. */
public class CapabilityItemHandler {
	public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<>();
}
