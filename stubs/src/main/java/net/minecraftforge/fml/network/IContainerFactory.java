// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;

/** A container factory that also reads the extra data the server wrote when it opened the container. */
public interface IContainerFactory<T extends Container> extends ContainerType.IFactory<T> {
	T create(int windowId, PlayerInventory playerInventory, PacketBuffer extraData);

	@Override
	default T create(int windowId, PlayerInventory playerInventory) {
		return create(windowId, playerInventory, null);
	}
}
