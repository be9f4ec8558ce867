// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;

/** Forge's network helpers: mod GUIs opened from the server, and the spawn packet of mod entities. */
public class NetworkHooks {
	/**
	 * Opens the provider's container for the player. The extra data (written here as it would be
	 * sent) is what the client's container factory reads.
	 * <p>
	 * Not finished in the stand-in: making the container needs INamedContainerProvider.createMenu and
	 * the 1.16 Container on the player (PlayerEntity.field_71070_bA), and the client side
	 * ScreenManager's factories; none exist yet, so this throws after writing the extra data.
	 */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
		ByteBuf bytes = Unpooled.buffer();
		try {
			extraDataWriter.accept(new PacketBuffer(bytes));
			if (bytes.readableBytes() > 32600) {
				throw new IllegalArgumentException("Extra data for openGui is " + bytes.readableBytes() + " bytes, more than 32600");
			}
		} finally {
			bytes.release();
		}
		throw new UnsupportedOperationException("NetworkHooks.openGui: the stand-in's INamedContainerProvider has no createMenu yet");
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
