// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.blockstateprovider.BlockStateProviderType;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;

/**
 * The 1.16 registries, created in the order Forge fires their registry events: blocks, items, then
 * the rest. Only the ones the mod names are fields; the launcher reaches all through
 * ForgeRegistry.getRegistries().
 */
public class ForgeRegistries {
	static {
		// Real Forge 1.16 creates more registries than these eighteen, such as fluids, potions,
		// paintings and villager professions; this stub has none of those, so forType returns
		// null, or a wider registry, for classes of those kinds.
		new ForgeRegistry<Block>("minecraft:block", Block.class);
		new ForgeRegistry<Item>("minecraft:item", Item.class);
		new ForgeRegistry<Attribute>("minecraft:attribute", Attribute.class);
		new ForgeRegistry<Effect>("minecraft:mob_effect", Effect.class);
		new ForgeRegistry<Enchantment>("minecraft:enchantment", Enchantment.class);
	}

	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("minecraft:sound_event", SoundEvent.class);

	static {
		new ForgeRegistry<EntityType<?>>("minecraft:entity_type", EntityType.class);
		new ForgeRegistry<TileEntityType<?>>("minecraft:block_entity_type", TileEntityType.class);
		new ForgeRegistry<ParticleType<?>>("minecraft:particle_type", ParticleType.class);
		new ForgeRegistry<ContainerType<?>>("minecraft:menu", ContainerType.class);
		new ForgeRegistry<IRecipeSerializer<?>>("minecraft:recipe_serializer", IRecipeSerializer.class);
		new ForgeRegistry<Biome>("minecraft:worldgen/biome", Biome.class);
		new ForgeRegistry<Feature<?>>("minecraft:worldgen/feature", Feature.class);
		new ForgeRegistry<SurfaceBuilder<?>>("minecraft:worldgen/surface_builder", SurfaceBuilder.class);
		new ForgeRegistry<WorldCarver<?>>("minecraft:worldgen/carver", WorldCarver.class);
		new ForgeRegistry<BlockStateProviderType<?>>("minecraft:worldgen/block_state_provider_type", BlockStateProviderType.class);
	}

	public static final IForgeRegistry<Structure<?>> STRUCTURE_FEATURES = new ForgeRegistry<>("minecraft:worldgen/structure_feature", Structure.class);

	static {
		new ForgeRegistry<GlobalLootModifierSerializer<?>>("forge:loot_modifier_serializers", GlobalLootModifierSerializer.class);
	}

	/** Runs the static initializer (which creates the registries). */
	static void init() {
	}
}
