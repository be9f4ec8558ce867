// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Registries the mod fills: items and blocks (in registration order, by name), tile entity ids,
 * world generators, crafting and smelting recipes.
 */
public class GameRegistry {
	private static final Map<ResourceLocation, Item> ITEMS = new LinkedHashMap<>();
	private static final Map<ResourceLocation, Block> BLOCKS = new LinkedHashMap<>();
	private static final Map<ResourceLocation, Object> OTHERS = new LinkedHashMap<>();
	private static final Map<Object, ResourceLocation> NAMES = new IdentityHashMap<>();
	private static final Map<String, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<>();
	private static final List<IWorldGenerator> WORLD_GENERATORS = new ArrayList<>();
	private static final Map<IWorldGenerator, Integer> WORLD_GENERATOR_WEIGHTS = new IdentityHashMap<>();

	// ---- items, blocks and other named things

	public static <K> K register(K object) {
		ResourceLocation name = object instanceof IForgeRegistryEntry<?> e ? e.getRegistryName() : null;
		if (name == null) {
			throw new IllegalArgumentException("Registering " + object + " without a registry name");
		}
		return register(object, name);
	}

	public static <K> K register(K object, ResourceLocation name) {
		if (NAMES.containsKey(object)) {
			throw new IllegalArgumentException(object + " is already registered as " + NAMES.get(object));
		}
		Map<ResourceLocation, ?> target = object instanceof Item ? ITEMS : object instanceof Block ? BLOCKS : OTHERS;
		if (target.containsKey(name)) {
			throw new IllegalArgumentException("Registry name " + name + " is already taken by " + target.get(name));
		}
		if (object instanceof IForgeRegistryEntry<?> e) {
			ResourceLocation old = e.getRegistryName();
			if (old != null && !old.equals(name)) {
				throw new IllegalArgumentException(object + " already has the registry name " + old + ", not " + name);
			}
			e.setRegistryName(name);
		}
		// Only the name is stored here. Forge's registries also give each entry a numeric id.
		if (object instanceof Item item) {
			ITEMS.put(name, item);
		} else if (object instanceof Block block) {
			BLOCKS.put(name, block);
		} else {
			OTHERS.put(name, object);
		}
		NAMES.put(object, name);
		return object;
	}

	/** Items in registration order. */
	public static List<Item> getItems() {
		return new ArrayList<>(ITEMS.values());
	}

	/** Blocks in registration order. */
	public static List<Block> getBlocks() {
		return new ArrayList<>(BLOCKS.values());
	}

	// ---- tile entities

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
		TileEntity.func_145826_a(tileEntityClass, id);
		TILE_ENTITIES.put(id, tileEntityClass);
	}

	/** id -> class, in registration order. */
	public static Map<String, Class<? extends TileEntity>> getTileEntities() {
		return Collections.unmodifiableMap(TILE_ENTITIES);
	}

	// ---- world generation

	public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
		WORLD_GENERATORS.add(generator);
		WORLD_GENERATOR_WEIGHTS.put(generator, modGenerationWeight);
		// lighter weights run first; the sort is stable so equal weights keep registration order
		WORLD_GENERATORS.sort((a, b) -> Integer.compare(WORLD_GENERATOR_WEIGHTS.get(a), WORLD_GENERATOR_WEIGHTS.get(b)));
	}

	public static List<IWorldGenerator> getWorldGenerators() {
		return Collections.unmodifiableList(WORLD_GENERATORS);
	}

	/** Runs every registered generator on one chunk, each with a random seeded from the given one and the chunk. */
	public static void generateWorld(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		long base = random.nextLong();
		for (IWorldGenerator generator : WORLD_GENERATORS) {
			// Here each generator's seed comes from the given random, the chunk and the
			// generator's class name. Forge derives one chunk seed from the world seed and gives
			// that same seed to every generator.
			long seed = base ^ (chunkX * 341873128712L) ^ (chunkZ * 132897987541L) ^ generator.getClass().getName().hashCode();
			generator.generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
		}
	}

	// ---- recipes

	public static void addRecipe(IRecipe recipe) {
		CraftingManager.func_77594_a().func_77592_b().add(recipe);
	}

	public static void addSmelting(ItemStack input, ItemStack output, float xp) {
		FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
	}

	public static void addSmelting(Item input, ItemStack output, float xp) {
		FurnaceRecipes.func_77602_a().func_151396_a(input, output, xp);
	}

	public static void addSmelting(Block input, ItemStack output, float xp) {
		FurnaceRecipes.func_77602_a().func_151393_a(input, output, xp);
	}
}
