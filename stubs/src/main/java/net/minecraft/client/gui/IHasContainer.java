// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.gui;

import net.minecraft.inventory.container.Container;

/** A screen that shows a container. */
public interface IHasContainer<T extends Container> {
	// getContainer
	T func_212873_a_();
}
