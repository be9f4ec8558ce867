// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.network;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

/** Forge's network helpers: mod GUIs opened from the server, and the spawn packet of mod entities. */
public class NetworkHooks {
	/** The last window id handed to each server player (ids run 1 to 100, then start again). */
	private static final Map<ServerPlayerEntity, Integer> WINDOW_IDS = new WeakHashMap<>();

	/**
	 * Opens the provider's container for the player, as Forge does: on the server any open container closes,
	 * the provider makes the container for a new window id and it becomes the player's open container. The
	 * bytes the extra-data writer puts out are what the client gets: where this JVM's client plays that player,
	 * the container type's factory makes the client's container from them, which becomes the client player's
	 * open container, and ScreenManager opens the screen registered for the type, titled with the provider's name.
	 */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
		ByteBuf bytes = Unpooled.buffer();
		try {
			extraDataWriter.accept(new PacketBuffer(bytes));
			if (bytes.readableBytes() > 32600) {
				throw new IllegalArgumentException("Extra data for openGui is " + bytes.readableBytes() + " bytes, more than 32600");
			}
			if (player.field_70170_p != null && player.field_70170_p.field_72995_K) {
				return; // the server opens containers; a client world has nothing to open
			}
			if (player.field_71070_bA != player.field_71069_bz) {
				player.func_71053_j();
			}
			int windowId;
			// Forge counts window ids on the player's own counter; this map keeps a separate
			// count, and both run 1 to 100.
			synchronized (WINDOW_IDS) {
				windowId = WINDOW_IDS.getOrDefault(player, 0) % 100 + 1;
				WINDOW_IDS.put(player, windowId);
			}
			Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
			if (container == null) {
				return;
			}
			// Unlike Forge, the player is not added as the container's listener, and no
			// PlayerContainerEvent.Open is posted.
			player.field_71070_bA = container;
			openOnClient(player, container, containerSupplier.func_145748_c_(), bytes);
		} finally {
			bytes.release();
		}
	}

	/** What the client does on the open-window message: only the client playing that player (same UUID) opens it. */
	private static void openOnClient(ServerPlayerEntity player, Container serverContainer, ITextComponent title, ByteBuf extraData) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc == null || mc.field_71439_g == null || !mc.field_71439_g.func_110124_au().equals(player.func_110124_au())) {
			return;
		}
		ContainerType<?> type = serverContainer.func_216957_a();
		if (type == null || !ScreenManager.getFactories().containsKey(type)) {
			return; // the game opens nothing on the client for a type without a registered screen
		}
		ClientPlayerEntity clientPlayer = mc.field_71439_g;
		Container container = type.create(serverContainer.field_75152_c, clientPlayer.field_71071_by, new PacketBuffer(extraData.copy()));
		if (container == null) {
			return;
		}
		clientPlayer.field_71070_bA = container;
		ScreenManager.openScreen(type, container, clientPlayer.field_71071_by, title);
	}

	/** The packet that spawns the entity on a client (a mod entity may add its spawn data). */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new SpawnEntity(entity);
	}

	/** The spawn packet of one entity. */
	public static final class SpawnEntity implements IPacket<INetHandler> {
		public final Entity entity;

		SpawnEntity(Entity entity) {
			this.entity = entity;
		}
	}
}
