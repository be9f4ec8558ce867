// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.registry.RegistryKey;
import net.minecraft.world.World;

/** Who a message goes to: the server, one player, or every player in a dimension. */
public class PacketDistributor<T> {
	/**
	 * Forge also has ALL, NEAR, TRACKING_ENTITY and other distributors; only these three exist
	 * here.
	 */
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>("server");
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>("player");
	public static final PacketDistributor<RegistryKey<World>> DIMENSION = new PacketDistributor<>("dimension");

	private final String name;

	private PacketDistributor(String name) {
		this.name = name;
	}

	/** The target given by the argument (the player, the dimension). */
	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(this, input);
	}

	/** The target of a distributor that takes no argument (SERVER). */
	public PacketTarget noArg() {
		return new PacketTarget(this, () -> null);
	}

	@Override
	public String toString() {
		return name;
	}

	/** A distributor with its argument. */
	public static final class PacketTarget {
		private final PacketDistributor<?> distributor;
		private final Supplier<?> argument;

		PacketTarget(PacketDistributor<?> distributor, Supplier<?> argument) {
			this.distributor = distributor;
			this.argument = argument;
		}

		public PacketDistributor<?> getDistributor() {
			return distributor;
		}

		public Object getArgument() {
			return argument.get();
		}
	}
}
