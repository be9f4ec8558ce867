// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.common.launcher;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.KnownBiomes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TagsUpdatedEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.event.server.FMLServerStoppedEvent;
import net.minecraftforge.fml.event.server.FMLServerStoppingEvent;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.RecipeSorter;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Does Forge's part of starting the game, one side per JVM: finds the @Mod class on the class path,
 * constructs it, fills its @Mod.Instance and @SidedProxy fields, subscribes the
 * @Mod.EventBusSubscriber classes (on the Forge bus or the mod's own 1.16 bus). Then Forge 1.16's
 * part: loads the configs the mod registered with ModLoadingContext (config/*.toml), fires the
 * registry events on the mod bus (blocks, items, then the rest), filling the @ObjectHolder fields
 * after each, then common and client set-up. Then 1.10's: load, pre-init (config file in ./config),
 * init and post-init. It loads the vanilla biomes (BiomeLoadingEvent), creates the server (and on the
 * client the Minecraft client and its world), fires TagsUpdatedEvent as the server's data packs load, and fires the server-starting events of both eras (1.16:
 * server configs, commands, starting, started); on the client JEI then loads its plugins
 * (mezz.jei.JeiHost), which may read the client world. reopenWorld saves the world and starts a new
 * server on it. "main client|server" also joins
 * a player on the client, ticks a second, prints what the mod registered and stops the server.
 * 1.16 events are fired only where some listener takes them.
 */
public class Launcher {
	private static final String MOD_DESC = "L" + Mod.class.getName().replace('.', '/') + ";";
	private static final String SUBSCRIBER_DESC = "L" + Mod.EventBusSubscriber.class.getName().replace('.', '/') + ";";
	private static final String HOLDER_DESC = "L" + ObjectHolder.class.getName().replace('.', '/') + ";";

	private static Side side;
	private static File runDir;
	private static final List<Object> MODS = new ArrayList<>();
	private static MinecraftServer server;
	private static Minecraft client;

	public static void main(String[] args) {
		Side s = Side.CLIENT;
		if (args.length > 0) {
			if (args[0].equalsIgnoreCase("server")) {
				s = Side.SERVER;
			} else if (!args[0].equalsIgnoreCase("client")) {
				System.err.println("usage: Launcher [client|server]");
				System.exit(2);
			}
		}
		start(s);
		if (s == Side.CLIENT) {
			joinPlayer("Player");
		}
		tick(20);
		printSummary(System.out);
		stop();
	}

	/** Starts the given side with the current working directory as the run directory. */
	public static void start(Side s) {
		start(s, new File("").getAbsoluteFile());
	}

	public static synchronized void start(Side s, File dir) {
		if (side != null) {
			throw new IllegalStateException("Already started as " + side + "; one side per JVM");
		}
		side = s;
		runDir = dir.getAbsoluteFile();
		File configDir = new File(runDir, "config");
		configDir.mkdirs();
		FMLCommonHandler.instance().setSide(s);
		registerVanillaOres();
		net.minecraft.item.Items.bootstrap(); // vanilla's 1.16 items, before anything (a data pack's tags) names them
		if (s == Side.CLIENT) {
			client = new Minecraft();
		}

		// construct the mods
		ClassLoader loader = classLoader();
		List<String> modClasses = findClassesWith(MOD_DESC);
		if (modClasses.isEmpty()) {
			throw new IllegalStateException("No @Mod class on the class path");
		}
		for (String name : modClasses) {
			Class<?> cls = load(name, loader, false);
			Mod info = cls.getAnnotation(Mod.class);
			if (info == null) {
				continue;
			}
			ModLoadingContext.setActiveMod(info.modid());
			try {
				Object mod = construct(cls);
				MODS.add(mod);
				// A repeated modid replaces the earlier mod here; FML stops with a duplicate-mods
				// error.
				Loader.MODS.put(info.modid(), mod);
				injectFields(cls, mod, info, loader);
			} finally {
				ModLoadingContext.setActiveMod(null);
			}
		}
		Dist dist = s == Side.CLIENT ? Dist.CLIENT : Dist.DEDICATED_SERVER;
		for (String name : findClassesWith(SUBSCRIBER_DESC)) {
			Class<?> cls = load(name, loader, false);
			Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub != null && List.of(sub.value()).contains(dist)) {
				if (sub.bus() == Mod.EventBusSubscriber.Bus.MOD) {
					for (Object mod : MODS) {
						String modid = modid(mod);
						// An empty modid registers on every mod's bus here; Forge uses only the
						// mod whose file holds the class.
						if (sub.modid().isEmpty() || sub.modid().equals(modid)) {
							ModLoadingContext.of(modid).getModEventBus().register(cls);
						}
					}
				} else {
					MinecraftForge.EVENT_BUS.register(cls);
				}
			}
		}

		// Forge 1.16's loading: configs, registries, set-up
		loadConfigs(configDir, ModConfig.Type.COMMON);
		if (s == Side.CLIENT) {
			loadConfigs(configDir, ModConfig.Type.CLIENT);
		}
		fillRegistries(loader);
		// Each mod's set-up runs on this thread in turn; Forge 1.16 runs these set-up events in
		// parallel.
		fireOnModBuses(new FMLCommonSetupEvent());
		if (s == Side.CLIENT) {
			fireOnModBuses(new FMLClientSetupEvent());
		}

		// 1.10's lifecycle
		fire(new FMLLoadEvent());
		for (Object mod : MODS) {
			fire(mod, new FMLPreInitializationEvent(configDir, mod.getClass().getAnnotation(Mod.class).modid()));
		}
		fire(new FMLInitializationEvent());
		if (s == Side.CLIENT) {
			RenderingRegistry.loadEntityRenderers(client.func_175598_ae());
		}
		fire(new FMLPostInitializationEvent());

		// the server loads its biomes first
		loadBiomes();
		startServer();
		if (s == Side.CLIENT) {
			mezz.jei.JeiHost.start(); // JEI loads its plugins once the client has its world
		}
	}

	/**
	 * The server (integrated on the client) on the run folder's world ("world") and the client's
	 * world, then the server-start events of both eras.
	 */
	private static void startServer() {
		server = new MinecraftServer(side == Side.SERVER, new File(runDir, "world"));
		FMLCommonHandler.instance().setMinecraftServerInstance(server);
		if (side == Side.CLIENT) {
			client.field_71441_e = new WorldClient(0);
			client.field_71439_g = null;
			client.setConnection(new NetHandlerPlayClient(client, server));
		}
		net.minecraft.resources.DataPacks.load(runDir.toPath(), getServerWorld().func_199532_z());
		fireOnForgeBus(new TagsUpdatedEvent()); // the server's data packs load, with their tags
		server.func_200249_aQ().load(Launcher.class.getClassLoader(), runDir.toPath()); // and the loot tables of the mods and data packs
		net.minecraftforge.common.loot.LootModifierManager.load(Launcher.class.getClassLoader()); // and the mods' global loot modifiers
		server.loadWorlds(Launcher.class.getClassLoader(), runDir.toPath()); // then its worlds, of the game's and the data's dimensions
		fire(new FMLServerStartingEvent(server));
		loadConfigs(new File(runDir, "config"), ModConfig.Type.SERVER);
		if (MinecraftForge.EVENT_BUS.hasListener(RegisterCommandsEvent.class)) {
			MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.func_195571_aL().func_197054_a()));
		}
		fireOnForgeBus(new net.minecraftforge.fml.event.server.FMLServerStartingEvent(server));
		fireOnForgeBus(new FMLServerStartedEvent(server));
	}

	/** The server stops: the 1.16 stopping event, the server saves its worlds, then the stopped event. */
	public static void stop() {
		requireStarted();
		fireOnForgeBus(new FMLServerStoppingEvent(server));
		server.func_240785_a_(false, true, true);
		fireOnForgeBus(new FMLServerStoppedEvent(server));
	}

	/**
	 * The world is saved and opened again, as a player quits it and reopens it: the server stops and
	 * a new server starts on the same world folder (on the client with a new client world). The
	 * players have to join again.
	 */
	public static void reopenWorld() {
		stop();
		startServer();
	}

	public static Side getSide() {
		return side;
	}

	public static List<Object> getMods() {
		return List.copyOf(MODS);
	}

	public static MinecraftServer getServer() {
		return server;
	}

	public static WorldServer getServerWorld() {
		return server.func_71218_a(0);
	}

	/**
	 * A player joins: a server player in the overworld and the server's player list; on the client
	 * also the client's own player (same UUID) in the client world. Returns the server player.
	 */
	public static EntityPlayerMP joinPlayer(String name) {
		requireStarted();
		UUID id = EntityPlayer.offlineUUID(name);
		WorldServer world = getServerWorld();
		EntityPlayerMP player = new EntityPlayerMP(world, name, id);
		if (side == Side.CLIENT) { // the client has its player before the server's login events send it anything
			EntityPlayerSP own = new EntityPlayerSP(client.field_71441_e, name, id);
			own.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
			client.field_71441_e.func_72838_d(own);
			client.field_71439_g = own;
		}
		server.func_184103_al().addPlayer(player, world);
		return player;
	}

	/** Runs n game ticks: the server's worlds, then the client's (within the client tick's start and end events) and a frame. */
	public static void tick(int n) {
		requireStarted();
		for (int i = 0; i < n; i++) {
			server.tick();
			if (client != null) {
				fireOnForgeBus(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
				if (client.func_147114_u() != null) {
					client.func_147114_u().func_147233_a();
				}
				if (client.field_71441_e != null) {
					client.field_71441_e.tick();
				}
				client.func_71407_l();
				client.field_71460_t.func_195458_a(1.0F, System.nanoTime(), true);
				fireOnForgeBus(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			}
		}
	}

	private static void requireStarted() {
		if (server == null) {
			throw new IllegalStateException("Launcher.start(side) has not run");
		}
	}

	// ---- Forge 1.16's part

	private static void fireOnForgeBus(Event event) {
		if (MinecraftForge.EVENT_BUS.hasListener(event.getClass())) {
			MinecraftForge.EVENT_BUS.post(event);
		}
	}

	private static void fireOnModBuses(Event event) {
		for (ModLoadingContext ctx : ModLoadingContext.getContexts()) {
			if (ctx.getModEventBus().hasListener(event.getClass())) {
				ctx.getModEventBus().post(event);
			}
		}
	}

	/**
	 * Loads the vanilla biomes (KnownBiomes): each one's settings go through a BiomeLoadingEvent on the
	 * Forge bus, whose listeners add features and structures. Only when some listener takes it.
	 */
	private static void loadBiomes() {
		if (!MinecraftForge.EVENT_BUS.hasListener(BiomeLoadingEvent.class)) {
			return;
		}
		for (KnownBiomes.Known known : KnownBiomes.all()) {
			BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder(known.biome().func_242440_e());
			MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(known.name(), known.category(), generation));
			known.load(generation);
		}
	}

	/** Loads the configs of that type that the mods registered, each followed by ModConfig.Loading on its mod's bus. */
	private static void loadConfigs(File configDir, ModConfig.Type type) {
		for (ModLoadingContext ctx : ModLoadingContext.getContexts()) {
			for (ModConfig config : ctx.getConfigs()) {
				if (config.getType() == type) {
					config.load(configDir);
					if (ctx.getModEventBus().hasListener(ModConfig.Loading.class)) {
						ctx.getModEventBus().post(new ModConfig.Loading(config));
					}
				}
			}
		}
	}

	/**
	 * Fires RegistryEvent.Register for each 1.16 registry on the mod buses (blocks, items, then the
	 * rest), and after each fills the @ObjectHolder fields whose type that registry holds.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void fillRegistries(ClassLoader loader) {
		List<Field> holders = new ArrayList<>();
		List<String> holderNames = new ArrayList<>();
		for (String name : findClassesWith(HOLDER_DESC)) {
			Class<?> cls = load(name, loader, false);
			ObjectHolder classHolder = cls.getAnnotation(ObjectHolder.class);
			// Only annotated fields are filled; Forge also fills the unannotated public static
			// final fields of a class-level @ObjectHolder, named by the lowercased field name.
			for (Field f : cls.getDeclaredFields()) {
				ObjectHolder h = f.getAnnotation(ObjectHolder.class);
				if (h == null) {
					continue;
				}
				// Final fields are refused here; Forge fills the usual public static final holders
				// by reflection.
				if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) {
					throw new IllegalStateException("@ObjectHolder field " + f + " must be static and not final");
				}
				String id = h.value();
				if (!id.contains(":")) {
					if (classHolder == null) {
						throw new IllegalStateException("@ObjectHolder(\"" + id + "\") on " + f + " has no namespace");
					}
					id = classHolder.value() + ":" + id;
				}
				holders.add(f);
				holderNames.add(id);
			}
		}
		for (ForgeRegistry<?> registry : ForgeRegistry.getRegistries()) {
			RegistryEvent.Register event = new RegistryEvent.Register(registry.getRegistrySuperType(), registry);
			fireOnModBuses(event);
			for (int i = 0; i < holders.size(); i++) {
				Field f = holders.get(i);
				if (ForgeRegistry.forType(f.getType()) == registry) {
					Object value = registry.getValue(new ResourceLocation(holderNames.get(i)));
					if (value != null) {
						set(f, value);
					}
				}
			}
		}
	}

	// ---- mod set-up

	private static void injectFields(Class<?> cls, Object mod, Mod info, ClassLoader loader) {
		for (Field f : cls.getDeclaredFields()) {
			Mod.Instance inst = f.getAnnotation(Mod.Instance.class);
			if (inst != null && (inst.value().isEmpty() || inst.value().equals(info.modid()))) {
				set(f, mod);
			}
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null) {
				String proxyClass = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
				set(f, construct(load(proxyClass, loader, true)));
			}
		}
	}

	private static void set(Field f, Object value) {
		if (!Modifier.isStatic(f.getModifiers())) {
			throw new IllegalStateException(f + " must be static to be filled");
		}
		try {
			f.setAccessible(true);
			f.set(null, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException("Can't set " + f, e);
		}
	}

	private static Object construct(Class<?> cls) {
		try {
			var ctor = cls.getDeclaredConstructor();
			ctor.setAccessible(true);
			return ctor.newInstance();
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Can't construct " + cls.getName(), e);
		}
	}

	private static Class<?> load(String name, ClassLoader loader, boolean init) {
		try {
			return Class.forName(name, init, loader);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException("Class " + name + " not found", e);
		}
	}

	private static void fire(Object event) {
		for (Object mod : MODS) {
			fire(mod, event);
		}
	}

	/** Calls the mod's @Mod.EventHandler methods that take this event. */
	private static void fire(Object mod, Object event) {
		for (Method m : mod.getClass().getMethods()) {
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event)) {
				try {
					m.invoke(mod, event);
				} catch (InvocationTargetException e) {
					throw rethrow(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	private static RuntimeException rethrow(Throwable t) {
		if (t instanceof RuntimeException r) {
			throw r;
		}
		if (t instanceof Error e) {
			throw e;
		}
		throw new RuntimeException(t);
	}

	/** The ore names Forge itself fills with vanilla blocks and items (those the mod's recipes name). */
	private static void registerVanillaOres() {
		OreDictionary.registerOre("stone", new ItemStack(net.minecraft.init.Blocks.field_150348_b));
		OreDictionary.registerOre("cobblestone", net.minecraft.init.Blocks.field_150347_e);
		OreDictionary.registerOre("sandstone", net.minecraft.init.Blocks.field_150322_A);
		OreDictionary.registerOre("blockGlass", net.minecraft.init.Blocks.field_150359_w);
		OreDictionary.registerOre("oreIron", net.minecraft.init.Blocks.field_150366_p);
		OreDictionary.registerOre("oreGold", net.minecraft.init.Blocks.field_150352_o);
		OreDictionary.registerOre("stickWood", net.minecraft.init.Items.field_151055_y);
	}

	// ---- finding classes by annotation

	private static ClassLoader classLoader() {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		return cl != null ? cl : Launcher.class.getClassLoader();
	}

	/** Names of the classes on the class path whose class file mentions the annotation descriptor. */
	public static List<String> findClassesWith(String descriptor) {
		byte[] needle = descriptor.getBytes(StandardCharsets.UTF_8);
		Set<String> found = new LinkedHashSet<>();
		for (Path root : classPathRoots()) {
			try {
				if (Files.isDirectory(root)) {
					try (Stream<Path> files = Files.walk(root)) {
						for (Path p : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
							if (contains(Files.readAllBytes(p), needle)) {
								found.add(className(root.relativize(p).toString().replace(File.separatorChar, '/')));
							}
						}
					}
				} else if (Files.isRegularFile(root) && root.toString().endsWith(".jar")) {
					try (JarFile jar = new JarFile(root.toFile())) {
						for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements();) {
							JarEntry e = en.nextElement();
							if (e.getName().endsWith(".class") && !e.getName().startsWith("META-INF/")) {
								try (InputStream in = jar.getInputStream(e)) {
									if (contains(in.readAllBytes(), needle)) {
										found.add(className(e.getName()));
									}
								}
							}
						}
					}
				}
			} catch (IOException e) {
				throw new IllegalStateException("Can't scan " + root, e);
			}
		}
		return new ArrayList<>(found);
	}

	private static String className(String path) {
		return path.substring(0, path.length() - ".class".length()).replace('/', '.');
	}

	private static Set<Path> classPathRoots() {
		Set<Path> roots = new LinkedHashSet<>();
		for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
			if (!entry.isEmpty()) {
				roots.add(Path.of(entry).toAbsolutePath().normalize());
			}
		}
		for (ClassLoader cl = classLoader(); cl != null; cl = cl.getParent()) {
			if (cl instanceof URLClassLoader ucl) {
				for (URL url : ucl.getURLs()) {
					addUrl(roots, url);
				}
			}
		}
		try {
			for (Enumeration<URL> en = classLoader().getResources(""); en.hasMoreElements();) {
				addUrl(roots, en.nextElement());
			}
		} catch (IOException e) {
			// the other sources are enough
		}
		return roots;
	}

	private static void addUrl(Set<Path> roots, URL url) {
		if ("file".equals(url.getProtocol())) {
			try {
				roots.add(Path.of(url.toURI()).toAbsolutePath().normalize());
			} catch (URISyntaxException | IllegalArgumentException e) {
				// not a plain file
			}
		}
	}

	private static boolean contains(byte[] hay, byte[] needle) {
		outer: for (int i = 0; i <= hay.length - needle.length; i++) {
			for (int j = 0; j < needle.length; j++) {
				if (hay[i + j] != needle[j]) {
					continue outer;
				}
			}
			return true;
		}
		return false;
	}

	// ---- summary

	public static void printSummary(PrintStream out) {
		requireStarted();
		for (Object mod : MODS) {
			Mod info = mod.getClass().getAnnotation(Mod.class);
			out.println("== " + info.name() + " (" + info.modid() + " " + info.version() + ", Minecraft " + info.acceptedMinecraftVersions() + ") on the " + side + " side, run dir " + runDir);
		}
		List<String> blocks = new ArrayList<>();
		for (Block b : GameRegistry.getBlocks()) {
			blocks.add(String.valueOf(b.getRegistryName()));
		}
		out.println(line("blocks", blocks));
		List<String> items = new ArrayList<>();
		for (Item i : GameRegistry.getItems()) {
			items.add(String.valueOf(i.getRegistryName()));
		}
		out.println(line("items", items));
		List<String> tes = new ArrayList<>();
		GameRegistry.getTileEntities().forEach((id, cls) -> tes.add(id + "=" + cls.getSimpleName()));
		out.println(line("tile entities", tes));
		out.println(line("mod entities", EntityRegistry.getEntries()));
		List<String> gui = new ArrayList<>();
		NetworkRegistry.INSTANCE.getGuiHandlers().forEach((mod, h) -> gui.add(modid(mod) + "=" + h.getClass().getSimpleName()));
		out.println(line("gui handlers", gui));
		List<String> channels = new ArrayList<>();
		for (SimpleNetworkWrapper c : SimpleNetworkWrapper.getChannels()) {
			channels.add(c.getChannelName() + " " + c.getRegistrations());
		}
		out.println(line("network channels", channels));
		for (SimpleChannel c : net.minecraftforge.fml.network.NetworkRegistry.getChannels()) {
			out.println("1.16 network channel " + c.getName() + ": " + c.getRegistrations());
		}
		for (ForgeRegistry<?> registry : ForgeRegistry.getRegistries()) {
			List<String> names = new ArrayList<>();
			registry.getEntries().keySet().forEach(k -> names.add(k.toString()));
			if (!names.isEmpty()) {
				out.println(line("1.16 " + registry.getRegistryName(), names));
			}
		}
		for (ModLoadingContext ctx : ModLoadingContext.getContexts()) {
			for (ModConfig config : ctx.getConfigs()) {
				out.println("1.16 config: " + config.getType() + " " + config.getFileName());
			}
		}
		List<String> gens = new ArrayList<>();
		for (IWorldGenerator g : GameRegistry.getWorldGenerators()) {
			gens.add(g.getClass().getSimpleName());
		}
		out.println(line("world generators", gens));
		Map<String, Integer> byClass = new TreeMap<>();
		for (IRecipe r : CraftingManager.func_77594_a().func_77592_b()) {
			byClass.merge(r.getClass().getSimpleName(), 1, Integer::sum);
		}
		List<String> recipes = new ArrayList<>();
		byClass.forEach((k, v) -> recipes.add(k + "=" + v));
		out.println("crafting recipes: " + CraftingManager.func_77594_a().func_77592_b().size() + " " + recipes);
		List<String> smelting = new ArrayList<>();
		FurnaceRecipes.func_77602_a().func_77599_b().forEach((in, res) -> smelting.add(describe(in) + "->" + describe(res)));
		out.println(line("smelting recipes", smelting));
		out.println(line("recipe sorter", RecipeSorter.getEntries()));
		List<String> pages = new ArrayList<>();
		for (AchievementPage p : AchievementPage.getAchievementPages()) {
			pages.add(p.getName() + " (" + p.getAchievements().size() + " achievements)");
		}
		out.println(line("achievement pages", pages));
		List<String> subscribers = new ArrayList<>();
		for (var l : MinecraftForge.EVENT_BUS.getListeners()) {
			subscribers.add(l.toString());
		}
		out.println(line("event subscribers", subscribers));
		for (ModLoadingContext ctx : ModLoadingContext.getContexts()) {
			List<String> modSubscribers = new ArrayList<>();
			for (EventBus.Listener l : ctx.getModEventBus().getListeners()) {
				modSubscribers.add(l.toString());
			}
			if (!modSubscribers.isEmpty()) {
				out.println(line("1.16 mod bus subscribers (" + ctx.getModId() + ")", modSubscribers));
			}
		}
		printModTable(out, "arcane forging recipes", "arcaneForging");
		printModTable(out, "arcane rune forging recipes", "arcaneRuneForging");
		if (side == Side.CLIENT) {
			printClientSummary(out);
		}
		List<String> players = new ArrayList<>();
		for (EntityPlayerMP p : server.func_184103_al().func_181057_v()) {
			players.add(p.func_70005_c_());
		}
		out.println(line("players", players));
	}

	private static void printClientSummary(PrintStream out) {
		List<String> keys = new ArrayList<>();
		for (var k : ClientRegistry.getKeyBindings()) {
			keys.add(k.func_151464_g() + " (" + k.func_151466_e() + ", key " + k.func_151463_i() + ")");
		}
		out.println(line("key bindings", keys));
		List<String> models = new ArrayList<>();
		ModelLoader.getMeshDefinitions().keySet().forEach(i -> models.add(String.valueOf(i.getRegistryName())));
		ModelLoader.getCustomModels().forEach((i, m) -> models.add(i.getRegistryName() + "" + m.keySet()));
		out.println(line("item models", models));
		List<String> renderers = new ArrayList<>();
		RenderingRegistry.getEntityRenderingHandlers().forEach((cls, f) -> renderers.add(cls.getSimpleName() + "=" + f.getClass().getSimpleName()));
		out.println(line("entity renderers", renderers));
		List<String> unrendered = new ArrayList<>();
		ForgeRegistry.forType(EntityType.class).getEntries().forEach((id, type) -> {
			if (!client.func_175598_ae().renderers.containsKey(type)) unrendered.add(id.toString());
		});
		out.println(line("1.16 entity types without a renderer", unrendered));
		mezz.jei.JeiHost.printSummary(out);
	}

	/** Size of one of the mod's own recipe maps (public static fields of com.dorlaro.lordcraft.MainClass). */
	private static void printModTable(PrintStream out, String label, String field) {
		try {
			Class<?> main = Class.forName("com.dorlaro.lordcraft.MainClass", false, classLoader());
			Object table = main.getField(field).get(null);
			out.println(label + ": " + (table instanceof Map<?, ?> m ? m.size() : table));
		} catch (ReflectiveOperationException e) {
			out.println(label + ": (no " + field + ")");
		}
	}

	private static String modid(Object mod) {
		Mod info = mod.getClass().getAnnotation(Mod.class);
		return info != null ? info.modid() : String.valueOf(mod);
	}

	private static String describe(ItemStack stack) {
		if (stack == null) {
			return "nothing";
		}
		Item item = stack.func_77973_b();
		String name = item == null ? "?" : String.valueOf(item.getRegistryName());
		int meta = stack.func_77960_j();
		return stack.field_77994_a + "x" + name + (meta == OreDictionary.WILDCARD_VALUE ? "@*" : meta != 0 ? "@" + meta : "");
	}

	private static String line(String label, List<?> entries) {
		return label + ": " + entries.size() + " " + entries;
	}
}
