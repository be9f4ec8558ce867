// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.registry;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import com.mojang.serialization.Codec;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;

/**
 * A 1.16 registry: entries by name, in the order registered. Apart from 1.10's GameRegistry, so
 * a name can stand in both. The item registry reads the 1.16 item index (Item.BY_NAME_116), which
 * every named 1.16 item enters: the vanilla ones of net.minecraft.item.Items and the mod's.
 */
public class Registry<T> {
	public static final Registry<Item> field_212630_s = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("item")), Item.BY_NAME_116, () -> Objects.requireNonNull(Items.field_190931_a));
	/** RECIPE_TYPE */
	public static final Registry<IRecipeType<?>> field_218367_H = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("recipe_type")));
	public static final Registry<Codec<? extends BiomeProvider>> field_239689_aA_ = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("biome_source")));
	public static final Registry<Codec<? extends ChunkGenerator>> field_239690_aB_ = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("chunk_generator")));
	/** The key of the dimension registry, whose entries' keys are the worlds' (World.func_234923_W_). */
	public static final RegistryKey<Registry<World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
	public static final RegistryKey<Registry<JigsawPattern>> field_243555_ax = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/template_pool"));

	private final RegistryKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byName;
	/** Run before each read: loads the class whose entries enter byName when it is first used. */
	private final Runnable bootstrap;

	public Registry(RegistryKey<? extends Registry<T>> key) {
		this(key, new LinkedHashMap<>(), () -> {
		});
	}

	private Registry(RegistryKey<? extends Registry<T>> key, Map<ResourceLocation, T> byName, Runnable bootstrap) {
		this.key = key;
		this.byName = byName;
		this.bootstrap = bootstrap;
	}

	/** Registers value under name in registry and returns it. */
	public static <T> T func_218322_a(Registry<? super T> registry, ResourceLocation name, T value) {
		registry.put(name, value);
		return value;
	}

	private void put(ResourceLocation name, T value) {
		byName.put(name, value);
	}

	/** The name value is registered under, or null. */
	public ResourceLocation func_177774_c(T value) {
		bootstrap.run();
		for (Map.Entry<ResourceLocation, T> e : byName.entrySet()) {
			if (e.getValue() == value) return e.getKey();
		}
		// Null even for the item registry, where Minecraft gives the air name.
		return null;
	}

	public Optional<T> func_241873_b(ResourceLocation name) {
		return Optional.ofNullable(func_82594_a(name));
	}

	/** The entry of that name, or null. */
	public T func_82594_a(ResourceLocation name) {
		bootstrap.run();
		// An unknown name gives null even for the item registry; Minecraft's item registry gives
		// air.
		return byName.get(name);
	}

	/** Every entry with its key, in the order registered. */
	public Set<Map.Entry<RegistryKey<T>, T>> func_239659_c_() {
		bootstrap.run();
		Set<Map.Entry<RegistryKey<T>, T>> entries = new LinkedHashSet<>();
		for (Map.Entry<ResourceLocation, T> e : byName.entrySet()) entries.add(new AbstractMap.SimpleImmutableEntry<>(RegistryKey.func_240903_a_(key, e.getKey()), e.getValue()));
		return entries;
	}

	@Override
	public String toString() {
		return "Registry[" + key.func_240901_a_() + "]";
	}
}
