/*
 * Entry point of the mod, which takes part in loading in two ways. The constructor subscribes this
 * object to the mod event bus, and its @SubscribeEvent methods each fill one registry as that
 * registry's Register event fires. Forge fires the Block event before the Item event, which is why
 * registerBlocks can queue block items into the ModItems list that registerItems later empties
 * into the item registry. Later registrations lean on earlier ones: the tile entity types name
 * ModBlocks blocks, and the surface builders, carvers and flower providers read blocks. The
 * @EventHandler methods pass lifecycle events to the sided proxy, and preInit also orders recipes
 * and registers the spell projectiles by numeric id.
 */
package com.dorlaro.lordcraft;

import com.dorlaro.lordcraft.Blocks.IModBlock;
import com.dorlaro.lordcraft.Blocks.Altar.AltarTE;
import com.dorlaro.lordcraft.Blocks.ArcaneWorkbench.ArcaneWorkbenchContBig;
import com.dorlaro.lordcraft.Blocks.ArcaneWorkbench.ArcaneWorkbenchContSmall;
import com.dorlaro.lordcraft.Blocks.ArcaneWorkbench.ArcaneWorkbenchTE;
import com.dorlaro.lordcraft.Blocks.Basin.BasinTE;
import com.dorlaro.lordcraft.Blocks.BlockTransmuter.TransmuterContainer;
import com.dorlaro.lordcraft.Blocks.BlockTransmuter.TransmuterTE;
import com.dorlaro.lordcraft.Blocks.Forge.ForgeContainer;
import com.dorlaro.lordcraft.Blocks.Forge.ForgeTE;
import com.dorlaro.lordcraft.Blocks.Furnace.FurnaceContainer;
import com.dorlaro.lordcraft.Blocks.Furnace.FurnaceTE;
import com.dorlaro.lordcraft.Blocks.Levitator.LevitatorContainer;
import com.dorlaro.lordcraft.Blocks.Levitator.LevitatorTE;
import com.dorlaro.lordcraft.Blocks.LootChest.LootChestContainer;
import com.dorlaro.lordcraft.Blocks.LootChest.LootChestTE;
import com.dorlaro.lordcraft.Blocks.MulticolouredBlocks.MultiColoredBlock;
import com.dorlaro.lordcraft.Blocks.PlayerInterface.PlayerInterfaceTE;
import com.dorlaro.lordcraft.Blocks.Realms.Terrain.Carvers.LordicCanyonCarver;
import com.dorlaro.lordcraft.Blocks.Realms.Terrain.Carvers.LordicCaveCarver;
import com.dorlaro.lordcraft.Blocks.Realms.Terrain.Foliage.LordicFlowersBlockStateProvider;
import com.dorlaro.lordcraft.Blocks.Realms.Terrain.Foliage.LordicTallFlowersBlockStateProvider;
import com.dorlaro.lordcraft.Blocks.Ritual.RitualTE;
import com.dorlaro.lordcraft.Blocks.SpellCrafter.SpellCrafterContainer;
import com.dorlaro.lordcraft.Blocks.SpellCrafter.SpellCrafterTE;
import com.dorlaro.lordcraft.Blocks.TranslocationMatrix.TranslocationTE;
import com.dorlaro.lordcraft.Entries.BlockStateProviderTypes;
import com.dorlaro.lordcraft.Entries.ConfiguredCarvers;
import com.dorlaro.lordcraft.Entries.Containers;
import com.dorlaro.lordcraft.Entries.Entities;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Entries.ModStructures;
import com.dorlaro.lordcraft.Entries.Particles;
import com.dorlaro.lordcraft.Entries.TileEntities;
import com.dorlaro.lordcraft.Items.Book.BookContainer;
import com.dorlaro.lordcraft.Passives.Abilities.PassiveLootEnchantment;
import com.dorlaro.lordcraft.Passives.Abilities.PassiveLootModifier;
import com.dorlaro.lordcraft.Proxy.CommonProxy;
import com.dorlaro.lordcraft.UI.Elements.Dialogue.DialogueContainer;
import com.dorlaro.lordcraft.Util.Config.MainConfig;
import com.dorlaro.lordcraft.Util.Entities.LordBase;
import com.dorlaro.lordcraft.Util.Entities.MoonwoodArrowEntity;
import com.dorlaro.lordcraft.Util.Entities.PrometheanShot;
import com.dorlaro.lordcraft.Util.Entities.PrometheanShotDark;
import com.dorlaro.lordcraft.Util.Entities.SpellArrow;
import com.dorlaro.lordcraft.Util.Entities.SpellProjectile;
import com.dorlaro.lordcraft.Util.Entities.WanderingSpirit;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Penguin.LordicPenguin;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Air.PrometheanAir;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Dark.PrometheanDark;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Earth.PrometheanEarth;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Rabbit.LordicRabbit;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Sheep.LordicSheep;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Voidwalker.VoidWalker;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Voidwalker.VoidWalkerClone;
import com.dorlaro.lordcraft.Util.Events.ModSoundEvents;
import com.dorlaro.lordcraft.Util.Recipes.BasinRecipe;
import com.dorlaro.lordcraft.Util.Recipes.LordShapedRecipe;
import com.dorlaro.lordcraft.Util.Recipes.LordShapelessRecipe;
import com.dorlaro.lordcraft.Util.Recipes.RitualRecipe;
import com.dorlaro.lordcraft.Util.SurfaceBuilders.LordicMountainBuilder;
import com.dorlaro.lordcraft.Util.SurfaceBuilders.LordicShatteredSavannah;
import com.dorlaro.lordcraft.Util.SurfaceBuilders.LordicSurfaceBuilder;
import com.dorlaro.lordcraft.Util.SurfaceBuilders.LordicSwampBuilder;
import com.dorlaro.lordcraft.Util.WorldGen.OreEntry;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.AirProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.AirProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.AirProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.AirProj4;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.PullProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.PushProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.PushProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Dark.DarkProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Dark.DarkProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Dark.DarkProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.EarthProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.EarthProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.EarthProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.EarthProj4;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.FireProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.FireProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.FireProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.FireProj4;
import com.dorlaro.lordcraft.Utils.Projectiles.Light.LightProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Light.LightProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Light.LightProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Other.CosmicProj;
import com.dorlaro.lordcraft.Utils.Projectiles.Other.LightningProj;
import com.dorlaro.lordcraft.Utils.Projectiles.Other.NatureProj;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.IceProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.IceProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.IceProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.IceProj4;
import com.dorlaro.lordcraft.Utils.Recipes.ShapedLordCrafting;
import com.dorlaro.lordcraft.Utils.Recipes.ShapelessLordCrafting;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.blockstateprovider.BlockStateProviderType;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.Mod.Instance;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.oredict.RecipeSorter;
import net.minecraftforge.oredict.RecipeSorter.Category;

/**
 * The modid "lordcraft" is the namespace that every ResourceLocation built below uses, such as
 * lordcraft:cave.
 */
@Mod(modid = "lordcraft", name = "Lord Craft", version = "1.0.0", acceptedMinecraftVersions = "[1.10.2]")
public class LordCraft {

	/**
	 * FML fills this with the loaded instance of the class; the block classes pass it to openGui.
	 */
	@Instance
	public static LordCraft instance;

	/**
	 * FML fills this with a ClientProxy on the client and a ServerProxy on a dedicated server, so
	 * each proxy call below runs that side's own code.
	 */
	@SidedProxy(clientSide = "com.dorlaro.lordcraft.Proxy.ClientProxy", serverSide = "com.dorlaro.lordcraft.Proxy.ServerProxy")
	public static CommonProxy proxy;

	/**
	 * The running server: set when the server has started and cleared when it stops, so it is
	 * null before that and on a client that is not hosting one.
	 */
	public static MinecraftServer server;

	/**
	 * The 1.16 part's start: the ore entries come before MainConfig loads (its ore options are made
	 * from them), then the config, the deferred registers and this object's listeners on the mod bus.
	 */
	public LordCraft() {
		OreEntry.preInit();
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MainConfig.spec);
		// Registry and setup events arrive on the mod bus, so the registers and this object are
		// attached to that bus.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// ModStructures and ModSoundEvents each receive the bus to attach their own entries, and
		// this happens before this object subscribes.
		ModStructures.register(bus);
		ModSoundEvents.register(bus);
		// Registering the instance rather than the class is what lets the non-static
		// @SubscribeEvent methods below receive events.
		bus.register(this);
	}

	@SubscribeEvent
	public void configLoading(ModConfig.Loading event) {
		// Runs when Forge loads a config of this mod and tells MainConfig that its values are now
		// loaded.
		MainConfig.setLoaded();
	}

	/**
	 * Items are made first: ModItems.init starts a new item list, into which the block items are
	 * queued here. The coloured blocks register themselves and queue their own items.
	 */
	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		ModItems.init();
		ModBlocks.init();
		// Blocks are handled in ModBlocks.toRegister order. Each block is registered before its
		// item is made, and the item takes the block's registry name, so a block and its item
		// share one id.
		for (Block block : ModBlocks.toRegister) {
			event.getRegistry().register(block);
			// Every listed block must implement IModBlock; otherwise the cast throws
			// ClassCastException.
			ModItems.toRegister.add(((IModBlock) block).getBlockItem().setRegistryName(block.getRegistryName()));
		}
		// The coloured blocks bypass ModBlocks.toRegister and go straight into the registry given
		// here.
		MultiColoredBlock.registerColouredBlocks(event.getRegistry());
	}

	/** Entities.init makes the mob types and then the spawn eggs, which join the item list. */
	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// This must run before the forEach, which registers only what is already in
		// ModItems.toRegister.
		Entities.init();
		// Items are registered in list order, and nothing added to the list after this line is
		// registered by this event.
		ModItems.toRegister.forEach(event.getRegistry()::register);
	}

	@SubscribeEvent
	public void registerEffects(RegistryEvent.Register<Effect> event) {
		// Each effect receives its lordcraft registry name in the same expression that registers
		// it.
		event.getRegistry().register(MainClass.frostbite.setRegistryName("lordcraft", "frostbite"));
		event.getRegistry().register(MainClass.hellfire.setRegistryName("lordcraft", "hellfire"));
		event.getRegistry().register(MainClass.ascendant_grace.setRegistryName("lordcraft", "ascendant_grace"));
	}

	@SubscribeEvent
	public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		// No registry name is set here, so fancyEnchant must already carry one when it is
		// registered.
		event.getRegistry().register(PassiveLootEnchantment.fancyEnchant);
	}

	/**
	 * The mobs Entities.init made (with their attributes), the wandering spirit's own type, and the
	 * projectile and spirit types the Entities holders name but no code builds.
	 */
	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		// The first nine types come ready-made. The last six are built here by type, with width
		// before height: for example 0.25 by 0.25 for the spell projectile, and 0.6 wide by 1.8
		// tall, classed as CREATURE, for the overlord spirit.
		for (EntityType<?> type : new EntityType<?>[] {Entities.lordic_sheep_registry_entry, Entities.lordic_rabbit_registry_entry, Entities.lordic_penguin_registry_entry, Entities.promethean_air_registry_entry, Entities.promethean_earth_registry_entry, Entities.promethean_dark_registry_entry, Entities.void_walker_registry_entry, Entities.void_walker_clone_registry_entry, WanderingSpirit.WANDERING_SPIRIT_ENTITY,
				type(EntityType.Builder.<SpellProjectile>func_220322_a(SpellProjectile::new, EntityClassification.MISC), 0.25F, 0.25F, Entities.SPELL_PROJECTILE), type(EntityType.Builder.<LordBase>func_220322_a(LordBase::new, EntityClassification.CREATURE), 0.6F, 1.8F, Entities.OVERLORD_SPIRIT),
				type(EntityType.Builder.<SpellArrow>func_220322_a(SpellArrow::new, EntityClassification.MISC), 0.5F, 0.5F, Entities.SPELL_ARROW), type(EntityType.Builder.<MoonwoodArrowEntity>func_220322_a(MoonwoodArrowEntity::new, EntityClassification.MISC), 0.5F, 0.5F, Entities.MOONWOOD_ARROW),
				type(EntityType.Builder.<PrometheanShot>func_220322_a(PrometheanShot::new, EntityClassification.MISC), 0.3125F, 0.3125F, Entities.PROMETHEAN_SHOT), type(EntityType.Builder.<PrometheanShotDark>func_220322_a(PrometheanShotDark::new, EntityClassification.MISC), 0.3125F, 0.3125F, Entities.PROMETHEAN_SHOT_DARK)}) {
			// Ready-made and freshly built types alike are registered in array order.
			event.getRegistry().register(type);
		}
		// Attributes are set here only for the eight mob types that Entities.init made, each from
		// its own class's setCustomAttributes builder. The wandering spirit and the six types
		// built above get none in this method.
		GlobalEntityTypeAttributes.put(Entities.lordic_sheep_registry_entry, LordicSheep.setCustomAttributes().func_233813_a_());
		GlobalEntityTypeAttributes.put(Entities.lordic_rabbit_registry_entry, LordicRabbit.setCustomAttributes().func_233813_a_());
		GlobalEntityTypeAttributes.put(Entities.lordic_penguin_registry_entry, LordicPenguin.setCustomAttributes().func_233813_a_());
		GlobalEntityTypeAttributes.put(Entities.promethean_air_registry_entry, PrometheanAir.setCustomAttributes().func_233813_a_());
		GlobalEntityTypeAttributes.put(Entities.promethean_earth_registry_entry, PrometheanEarth.setCustomAttributes().func_233813_a_());
		GlobalEntityTypeAttributes.put(Entities.promethean_dark_registry_entry, PrometheanDark.setCustomAttributes().func_233813_a_());
		GlobalEntityTypeAttributes.put(Entities.void_walker_registry_entry, VoidWalker.setCustomAttributes().func_233813_a_());
		GlobalEntityTypeAttributes.put(Entities.void_walker_clone_registry_entry, VoidWalkerClone.setCustomAttributes().func_233813_a_());
	}

	private static EntityType<?> type(EntityType.Builder<?> builder, float width, float height, String id) {
		// The same id string is passed to the builder and set as the registry name, so the two
		// agree. Width is applied before height.
		return builder.func_220321_a(width, height).func_206830_a(id).setRegistryName(id);
	}

	/** Each tile entity type under its TileEntities name, valid in the blocks that make it. */
	@SubscribeEvent
	public void registerTileEntities(RegistryEvent.Register<TileEntityType<?>> event) {
		// The workbench and basin types each serve two blocks, and the other ten types serve one
		// block each.
		event.getRegistry().register(tileEntity(TileEntities.ARCANE_WORKBENCH, ArcaneWorkbenchTE::new, ModBlocks.WORKBENCH_ADV, ModBlocks.WORKBENCH_VOID));
		event.getRegistry().register(tileEntity(TileEntities.ARCANE_BASIN, BasinTE::new, ModBlocks.ARCANE_BASIN, ModBlocks.SKY_BASIN));
		event.getRegistry().register(tileEntity(TileEntities.SPELL_CRAFTER, SpellCrafterTE::new, ModBlocks.SPELL_CRAFTER));
		event.getRegistry().register(tileEntity(TileEntities.RITUAL_CIRCLE, RitualTE::new, ModBlocks.RITUAL_CIRCLE));
		event.getRegistry().register(tileEntity(TileEntities.BLOCK_TRANSMUTER, TransmuterTE::new, ModBlocks.BLOCK_TRANSMUTER));
		event.getRegistry().register(tileEntity(TileEntities.FURNACE, FurnaceTE::new, ModBlocks.FURNACE));
		event.getRegistry().register(tileEntity(TileEntities.FORGE, ForgeTE::new, ModBlocks.FORGE));
		event.getRegistry().register(tileEntity(TileEntities.TRANSLOCATION_MATRIX, TranslocationTE::new, ModBlocks.TRANSLOCATOR));
		event.getRegistry().register(tileEntity(TileEntities.PLAYER_INTERFACE, PlayerInterfaceTE::new, ModBlocks.PLAYER_INTERFACE));
		event.getRegistry().register(tileEntity(TileEntities.LEVITATOR, LevitatorTE::new, ModBlocks.LEVITATOR));
		event.getRegistry().register(tileEntity(TileEntities.ALTAR, AltarTE::new, ModBlocks.LORDIC_ALTAR));
		event.getRegistry().register(tileEntity(TileEntities.LOOT_CHEST, LootChestTE::new, ModBlocks.LOOT_CHEST));
	}

	private static TileEntityType<?> tileEntity(String id, Supplier<? extends TileEntity> factory, Block... blocks) {
		// factory makes each new tile entity, blocks lists the blocks the type belongs to, and the
		// registry name is the TileEntities id string.
		return TileEntityType.Builder.func_223042_a(factory, blocks).func_206865_a(null).setRegistryName(id);
	}

	/** Each container type under its Containers name; the client makes its copy from the opening buffer (a block's position). */
	@SubscribeEvent
	public void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
		// The book and small workbench containers ignore the buffer. The big workbench, spell
		// crafter, transmuter, furnace, forge, levitator and loot chest containers each get their
		// tile entity through tileEntityAt.
		event.getRegistry().register(container(Containers.BOOK_ID, (id, inv, buf) -> new BookContainer(id, inv)));
		event.getRegistry().register(container(Containers.WORKBENCH_ID, (id, inv, buf) -> new ArcaneWorkbenchContSmall(id, inv)));
		event.getRegistry().register(container(Containers.WORKBENCH_BIG_ID, (id, inv, buf) -> new ArcaneWorkbenchContBig(id, inv, tileEntityAt(inv, buf))));
		event.getRegistry().register(container(Containers.SPELL_CRAFTER_ID, (id, inv, buf) -> new SpellCrafterContainer(id, inv, tileEntityAt(inv, buf))));
		event.getRegistry().register(container(Containers.BLOCK_TRANSMUTER_ID, (id, inv, buf) -> new TransmuterContainer(id, inv, tileEntityAt(inv, buf))));
		event.getRegistry().register(container(Containers.FURNACE_ID, (id, inv, buf) -> new FurnaceContainer(id, inv, tileEntityAt(inv, buf))));
		event.getRegistry().register(container(Containers.FORGE_ID, (id, inv, buf) -> new ForgeContainer(id, inv, tileEntityAt(inv, buf))));
		// DialogueContainer's constructor takes the id, inventory and buffer directly.
		event.getRegistry().register(container(Containers.DIALOGUE_ID, DialogueContainer::new));
		event.getRegistry().register(container(Containers.LEVITATOR_ID, (id, inv, buf) -> new LevitatorContainer(id, inv, tileEntityAt(inv, buf))));
		event.getRegistry().register(container(Containers.LOOT_CHEST_ID, (id, inv, buf) -> new LootChestContainer(id, inv, tileEntityAt(inv, buf))));
	}

	private static <T extends Container> ContainerType<?> container(String id, IContainerFactory<T> factory) {
		// The factory is wrapped as it is, and the type's registry name is the Containers id.
		return new ContainerType<>(factory).setRegistryName(id);
	}

	/**
	 * Reads one block position from buf and returns the tile entity at that position in the world
	 * reached from inv. The cast is unchecked, so a tile entity of another class at that spot
	 * throws ClassCastException at the caller. Each call consumes one position from the buffer, so
	 * it may run only once per buffer.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends TileEntity> T tileEntityAt(PlayerInventory inv, PacketBuffer buf) {
		return (T) inv.field_70458_d.field_70170_p.func_175625_s(buf.func_179259_c());
	}

	@SubscribeEvent
	public void registerParticles(RegistryEvent.Register<ParticleType<?>> event) {
		// Fifteen ids: eight spell particles and seven plate particles.
		for (String id : new String[] {Particles.SPELL, Particles.WATER_SPELL, Particles.EARTH_SPELL, Particles.AIR_SPELL, Particles.FIRE_SPELL, Particles.LIGHT_SPELL, Particles.DARK_SPELL, Particles.ENERGY_SPELL,
				Particles.PLATE_HEAL, Particles.PLATE_DEFENCE, Particles.PLATE_COMBAT, Particles.PLATE_AGILITY, Particles.PLATE_PURIFY, Particles.PLATE_TELEPORT, Particles.PLATE_CHANGE}) {
			// Each id gets its own BasicParticleType, built with false.
			event.getRegistry().register(new BasicParticleType(false).setRegistryName(id));
		}
	}

	/** The recipe serializers name themselves; the two recipe types of the mod's own recipes go into the vanilla registry. */
	@SubscribeEvent
	public void registerRecipeSerializers(RegistryEvent.Register<IRecipeSerializer<?>> event) {
		event.getRegistry().register(BasinRecipe.SERIALIZER);
		event.getRegistry().register(RitualRecipe.SERIALIZER);
		event.getRegistry().register(LordShapelessRecipe.SERIALIZER);
		event.getRegistry().register(LordShapedRecipe.SERIALIZER);
		// Each recipe type is keyed by the lordcraft namespace plus that class's own TYPE_ID, and
		// is registered straight into the registry rather than through the event.
		Registry.func_218322_a(Registry.field_218367_H, new ResourceLocation("lordcraft", BasinRecipe.TYPE_ID), BasinRecipe.BASIN_RECIPE_TYPE);
		Registry.func_218322_a(Registry.field_218367_H, new ResourceLocation("lordcraft", RitualRecipe.TYPE_ID), RitualRecipe.RITUAL_RECIPE_TYPE);
	}

	/** The surface palettes and flower lists read the blocks, which are registered by now. */
	@SubscribeEvent
	public void registerSurfaceBuilders(RegistryEvent.Register<SurfaceBuilder<?>> event) {
		// init is called before any of the three builders is constructed.
		LordicSurfaceBuilder.init();
		// All three builders share SurfaceBuilderConfig.field_237203_a_ as their config.
		event.getRegistry().register(new LordicMountainBuilder(SurfaceBuilderConfig.field_237203_a_));
		event.getRegistry().register(new LordicShatteredSavannah(SurfaceBuilderConfig.field_237203_a_));
		event.getRegistry().register(new LordicSwampBuilder(SurfaceBuilderConfig.field_237203_a_));
	}

	/** The carvers read the blocks they may cut, which are registered by now. */
	@SubscribeEvent
	public void registerCarvers(RegistryEvent.Register<WorldCarver<?>> event) {
		// The carvers are stored in ConfiguredCarvers before registration, because the configured
		// forms below are built from these same objects.
		ConfiguredCarvers.CAVE = new LordicCaveCarver(ProbabilityConfig.field_236576_b_, 256);
		ConfiguredCarvers.CANYON = new LordicCanyonCarver(ProbabilityConfig.field_236576_b_, 256);
		event.getRegistry().register(ConfiguredCarvers.CAVE.setRegistryName(new ResourceLocation("lordcraft", "cave")));
		event.getRegistry().register(ConfiguredCarvers.CANYON.setRegistryName(new ResourceLocation("lordcraft", "canyon")));
		// The configured forms go into the world-gen registry under the same lordcraft:cave and
		// lordcraft:canyon ids as their carvers, with 0.14 for the cave and 0.02 for the canyon.
		// They can only be built once the carvers above exist.
		ConfiguredCarvers.LORDIC_CAVE = Registry.func_218322_a(WorldGenRegistries.field_243652_d, new ResourceLocation("lordcraft", "cave"), ConfiguredCarvers.CAVE.func_242761_a(new ProbabilityConfig(0.14F)));
		ConfiguredCarvers.LORDIC_CANYON = Registry.func_218322_a(WorldGenRegistries.field_243652_d, new ResourceLocation("lordcraft", "canyon"), ConfiguredCarvers.CANYON.func_242761_a(new ProbabilityConfig(0.02F)));
	}

	@SubscribeEvent
	public void registerBlockStateProviders(RegistryEvent.Register<BlockStateProviderType<?>> event) {
		// Both init calls come before the provider types are built from the CODEC fields.
		LordicFlowersBlockStateProvider.init();
		LordicTallFlowersBlockStateProvider.init();
		event.getRegistry().register(new BlockStateProviderType<>(LordicFlowersBlockStateProvider.CODEC).setRegistryName(BlockStateProviderTypes.LORDIC_FLOWERS_ID));
		event.getRegistry().register(new BlockStateProviderType<>(LordicTallFlowersBlockStateProvider.CODEC).setRegistryName(BlockStateProviderTypes.LORDIC_TALL_FLOWERS_ID));
	}

	@SubscribeEvent
	public void registerLootModifiers(RegistryEvent.Register<GlobalLootModifierSerializer<?>> event) {
		// The serializer is registered under the id lordcraft:passive_loot.
		event.getRegistry().register(new PassiveLootModifier.Serializer().setRegistryName("lordcraft", "passive_loot"));
	}

	@SubscribeEvent
	public void commonSetup(FMLCommonSetupEvent event) {
		// The event is forwarded unchanged, so common setup runs in whichever proxy FML picked for
		// this side.
		proxy.commonSetup(event);
	}

	@SubscribeEvent
	public void clientSetup(FMLClientSetupEvent event) {
		// FMLClientSetupEvent fires only on the client, so proxy.clientSetup never runs on a
		// dedicated server.
		proxy.clientSetup(event);
	}

	@EventHandler
	public void load(FMLLoadEvent event) {
		// Forwarded unchanged; the load, init and postInit phases do all their work in the proxy.
		proxy.load(event);
	}

	@EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// The proxy's preInit runs before the recipe and entity registrations that follow.
		proxy.preInit(event);

		// shaped is placed before lordcraft:shapeless and shapeless after lordcraft:shaped, so the
		// two rules agree and shaped recipes are sorted ahead.
		RecipeSorter.register("lordcraft:shaped", ShapedLordCrafting.class, Category.SHAPED, "before:lordcraft:shapeless");
		RecipeSorter.register("lordcraft:shapeless", ShapelessLordCrafting.class, Category.SHAPELESS, "after:lordcraft:shaped");

		// Each projectile gets a numeric id that is unique within the mod, a tracking range of 64,
		// updates every 10 ticks and velocity updates turned on. The ids cover 1770 to 1797 with
		// each used exactly once, so a new projectile needs an id outside that range, such as
		// 1798.
		EntityRegistry.registerModEntity(IceProj1.class, "Ice Projectile 1", 1770, this, 64, 10, true);
		EntityRegistry.registerModEntity(IceProj2.class, "Ice Projectile 2", 1771, this, 64, 10, true);
		EntityRegistry.registerModEntity(IceProj3.class, "Ice Projectile 3", 1772, this, 64, 10, true);
		// The ids are not in list order: 1790 to 1797 are spread among the element groups, as 1794
		// is here.
		EntityRegistry.registerModEntity(IceProj4.class, "Ice Projectile 4", 1794, this, 64, 10, true);
		EntityRegistry.registerModEntity(EarthProj1.class, "Earth Projectile 1", 1773, this, 64, 10, true);
		EntityRegistry.registerModEntity(EarthProj2.class, " Earth Projectile 2", 1774, this, 64, 10, true);
		EntityRegistry.registerModEntity(EarthProj3.class, "Earth Projectile 3", 1775, this, 64, 10, true);
		EntityRegistry.registerModEntity(EarthProj4.class, "Earth Projectile 4", 1793, this, 64, 10, true);
		EntityRegistry.registerModEntity(FireProj1.class, "Fire Projectile 1", 1776, this, 64, 10, true);
		EntityRegistry.registerModEntity(FireProj2.class, "Fire Projectile 2", 1777, this, 64, 10, true);
		EntityRegistry.registerModEntity(FireProj3.class, "Fire Projectile 3", 1778, this, 64, 10, true);
		EntityRegistry.registerModEntity(FireProj4.class, "Fire Projectile 4", 1792, this, 64, 10, true);
		EntityRegistry.registerModEntity(AirProj1.class, "Air Projectile 1", 1779, this, 64, 10, true);
		EntityRegistry.registerModEntity(AirProj2.class, "Air Projectile 2", 1780, this, 64, 10, true);
		EntityRegistry.registerModEntity(AirProj3.class, "Air Projectile 3", 1781, this, 64, 10, true);
		EntityRegistry.registerModEntity(AirProj4.class, "Air Projectile 4", 1791, this, 64, 10, true);
		EntityRegistry.registerModEntity(PushProj2.class, "Push Projectile 2", 1782, this, 64, 10, true);
		EntityRegistry.registerModEntity(PushProj3.class, "Push Projectile 3", 1783, this, 64, 10, true);
		EntityRegistry.registerModEntity(PullProj3.class, "Pull Projectile 3", 1784, this, 64, 10, true);
		EntityRegistry.registerModEntity(LightProj1.class, "Light Projectile 1", 1785, this, 64, 10, true);
		EntityRegistry.registerModEntity(LightProj2.class, "Light Projectile 2", 1786, this, 64, 10, true);
		EntityRegistry.registerModEntity(LightProj3.class, "Light Projectile 3", 1790, this, 64, 10, true);
		EntityRegistry.registerModEntity(DarkProj1.class, "Dark Projectile 1", 1787, this, 64, 10, true);
		EntityRegistry.registerModEntity(DarkProj2.class, "Dark Projectile 2", 1788, this, 64, 10, true);
		EntityRegistry.registerModEntity(DarkProj3.class, "Dark Projectile 3", 1789, this, 64, 10, true);
		EntityRegistry.registerModEntity(NatureProj.class, "Nature Projectile", 1795, this, 64, 10, true);
		EntityRegistry.registerModEntity(CosmicProj.class, "Cosmic Projectile", 1796, this, 64, 10, true);
		EntityRegistry.registerModEntity(LightningProj.class, "Lightning Projectile", 1797, this, 64, 10, true);
	}

	@EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init(event);
	}

	@EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

    @EventHandler
    public void onServerStarting(FMLServerStartingEvent event){
    }
}
