// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.world.server.ServerWorld;

/** The world, random and parameters a loot table is rolled with. */
public class LootContext {
	private final ServerWorld world;
	private final Random random;
	private final Map<LootParameter<?>, Object> parameters;

	private LootContext(ServerWorld world, Random random, Map<LootParameter<?>, Object> parameters) {
		this.world = world;
		this.random = random;
		this.parameters = parameters;
	}

	/** get: the parameter's value, or null. */
	@SuppressWarnings("unchecked")
	public <T> T func_216031_c(LootParameter<T> parameter) {
		return (T) parameters.get(parameter);
	}

	/** has */
	public boolean func_216033_a(LootParameter<?> parameter) {
		return parameters.containsKey(parameter);
	}

	/** getWorld */
	public ServerWorld func_202879_g() {
		return world;
	}

	/** getRandom */
	public Random func_216032_b() {
		return random;
	}

	/** Collects a context's world, random and parameters. */
	public static class Builder {
		private final ServerWorld world;
		private final Map<LootParameter<?>, Object> parameters = new HashMap<>();
		private Random random;

		public Builder(ServerWorld world) {
			this.world = world;
		}

		/** A builder holding a copy of the context's world, random and parameters. */
		public Builder(LootContext context) {
			this.world = context.world;
			this.random = context.random;
			this.parameters.putAll(context.parameters);
		}

		/** withRandom */
		public Builder func_216023_a(Random random) {
			this.random = random;
			return this;
		}

		/** withParameter */
		public <T> Builder func_216015_a(LootParameter<T> parameter, T value) {
			parameters.put(parameter, value);
			return this;
		}

		/** withNullableParameter: a null value removes the parameter. */
		public <T> Builder func_216021_b(LootParameter<T> parameter, T value) {
			if (value == null)
				parameters.remove(parameter);
			else
				parameters.put(parameter, value);
			return this;
		}

		/** get: the parameter's value so far, or null. */
		@SuppressWarnings("unchecked")
		public <T> T func_216024_a(LootParameter<T> parameter) {
			return (T) parameters.get(parameter);
		}

		/** getWorld */
		public ServerWorld func_216018_a() {
			return world;
		}

		/** build: checks the set's required parameters; a new random if none was given. */
		public LootContext func_216022_a(LootParameterSet set) {
			set.check(parameters.keySet());
			// No luck is kept; vanilla's context also carries the builder's luck (0 if unset) and
			// the server's loot managers.
			return new LootContext(world, random == null ? new Random() : random, new HashMap<>(parameters));
		}
	}
}
