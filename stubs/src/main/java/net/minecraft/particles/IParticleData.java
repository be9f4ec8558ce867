// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.particles;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.PacketBuffer;

/** What a particle is made from: its type and any options. */
public interface IParticleData {
	// getType
	default ParticleType<?> func_197554_b() {
		// Abstract in the game; this default gives null.
		return null;
	}

	/** write: the options after the type in a particle packet (a type without options writes none). */
	default void func_197553_a(PacketBuffer buffer) {
	}

	/** getParameters: the data as command text, the type's name for a type without options. */
	default String func_197555_a() {
		ParticleType<?> type = func_197554_b();
		return String.valueOf(type == null ? null : type.getRegistryName());
	}

	/** Reads a type's data back from command text or from a packet. */
	interface IDeserializer<T extends IParticleData> {
		/** deserialize: from command text */
		T func_197544_b(ParticleType<T> type, StringReader reader) throws CommandSyntaxException;

		/** read: from a packet */
		T func_197543_b(ParticleType<T> type, PacketBuffer buffer);
	}
}
