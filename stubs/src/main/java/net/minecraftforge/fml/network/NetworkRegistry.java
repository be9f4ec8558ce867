// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/** Makes the 1.16 network channels (apart from 1.10's SimpleNetworkWrapper ones). */
public class NetworkRegistry {
	private static final List<SimpleChannel> CHANNELS = new ArrayList<>();

	/**
	 * A new channel. Both ends here are this stand-in, so the protocol version is checked against
	 * the channel's own acceptance tests once, as a client and server of this version would.
	 */
	public static synchronized SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
		for (SimpleChannel c : CHANNELS) {
			if (c.getName().equals(name)) {
				throw new IllegalArgumentException("Network channel " + name + " already exists");
			}
		}
		String version = networkProtocolVersion.get();
		if (!clientAcceptedVersions.test(version) || !serverAcceptedVersions.test(version)) {
			throw new IllegalStateException("Network channel " + name + " refuses its own protocol version " + version);
		}
		SimpleChannel channel = new SimpleChannel(name);
		CHANNELS.add(channel);
		return channel;
	}

	/** The channels made so far. */
	public static synchronized List<SimpleChannel> getChannels() {
		return Collections.unmodifiableList(new ArrayList<>(CHANNELS));
	}
}
