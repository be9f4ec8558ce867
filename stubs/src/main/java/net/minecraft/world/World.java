// Stand-in for Minecraft code (1.10.2 and 1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.init.Blocks;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.RegistryKey;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.KnownBiomes;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.server.ServerTickList;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldInfo;

/**
 * A world held in memory: block states and tile entities by position (absent = air), and a list
 * of entities. tick() advances time and weather and updates entities and ITickable tile entities.
 * The 1.16 methods read and write the same state as the 1.10 ones.
 */
public class World implements IBlockAccess, IWorld {
	private static final RegistryKey<Registry<World>> DIMENSIONS = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
	/** The overworld's key. */
	public static final RegistryKey<World> field_234918_g_ = keyOf(0);
	/** The stand-in keeps one recipe manager for the game, shared by the server's and the client's worlds. */
	private static final RecipeManager RECIPES = new RecipeManager();
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final WorldProvider field_73011_w;
	protected final WorldInfo field_72986_A;
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<TileEntity> field_147482_g = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	protected final List<IWorldEventListener> field_73021_x = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	/** The positions of blocks that take random ticks. */
	private final Set<BlockPos> randomTicking = new LinkedHashSet<>();
	/** Ticks asked for by blocks and fluids; a client world takes none. */
	private final ServerTickList<Block> blockTicks;
	private final ServerTickList<Fluid> fluidTicks;
	/** The one biome of every column in a dimension that is not a vanilla one: no features, and no surface of its own (air). */
	private final Biome biome = new Biome(new BiomeGenerationSettings(new SurfaceBuilderConfig(Blocks.field_150350_a.func_176223_P(), Blocks.field_150350_a.func_176223_P(), Blocks.field_150350_a.func_176223_P()), new HashMap<>()));

	public World(WorldInfo info, WorldProvider provider, boolean isRemote) {
		this.field_72986_A = info;
		this.field_73011_w = provider;
		this.field_72995_K = isRemote;
		this.blockTicks = new ServerTickList<>(!isRemote, () -> field_72986_A.func_82573_f());
		this.fluidTicks = new ServerTickList<>(!isRemote, () -> field_72986_A.func_82573_f());
	}

	@Override
	public ITickList<Block> func_205220_G_() {
		return blockTicks;
	}

	@Override
	public ITickList<Fluid> func_205219_F_() {
		return fluidTicks;
	}

	public World(int dimension, boolean isRemote) {
		this(new WorldInfo("world"), new WorldProvider(dimension), isRemote);
	}

	/** The server this world belongs to; null for a client world. */
	public MinecraftServer func_73046_m() {
		return null;
	}

	/** The key of a dimension number: overworld 0, the_nether -1, the_end 1, dimension_N otherwise. */
	static RegistryKey<World> keyOf(int dimension) {
		String name = dimension == 0 ? "overworld" : dimension == -1 ? "the_nether" : dimension == 1 ? "the_end" : "dimension_" + dimension;
		return RegistryKey.func_240903_a_(DIMENSIONS, new ResourceLocation(name));
	}

	/** This world's dimension key. */
	public RegistryKey<World> func_234923_W_() {
		return field_73011_w.key();
	}

	public RecipeManager func_199532_z() {
		return RECIPES;
	}

	@Override
	public Random func_201674_k() {
		return field_73012_v;
	}

	/** The stand-in's worlds are played on normal difficulty. */
	@Override
	public Difficulty func_175659_aa() {
		return Difficulty.NORMAL;
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance(func_175659_aa(), field_72986_A.func_82573_f());
	}

	/** Sea level. */
	public int func_181545_F() {
		return 63;
	}

	/** Height of the world (blocks are kept at y 0 to 255). */
	public int func_234938_ad_() {
		return 256;
	}

	/** Every part of a stand-in world is in memory. */
	public boolean isAreaLoaded(BlockPos center, int range) {
		return true;
	}

	/** The biome at pos: the dimension's vanilla biome (KnownBiomes) in every column, or the world's own. */
	public Biome func_226691_t_(BlockPos pos) {
		Biome known = KnownBiomes.of(func_234923_W_());
		return known != null ? known : biome;
	}

	// ---- light: the sky's light only (15 where no block is above, 0 below a block); blocks give none ----

	private int skyLight(BlockPos pos) {
		for (int y = Math.max(pos.func_177956_o() + 1, 0); y < 256; y++) {
			if (func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_185904_a() != Material.field_151579_a) return 0;
		}
		return 15;
	}

	@Override
	public int func_226659_b_(BlockPos pos, int amount) {
		return Math.max(0, skyLight(pos) - amount);
	}

	/** The light at pos now: the sky gives 4 at night. */
	public int func_201696_r(BlockPos pos) {
		return func_226659_b_(pos, func_72935_r() ? 0 : 11);
	}

	public WorldInfo func_72912_H() {
		return field_72986_A;
	}

	public void func_72954_a(IWorldEventListener listener) {
		field_73021_x.add(listener);
	}

	// ---- blocks ----

	private static boolean isValid(BlockPos pos) {
		return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256 && Math.abs(pos.func_177958_n()) < 30000000 && Math.abs(pos.func_177952_p()) < 30000000;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = isValid(pos) ? blocks.get(pos) : null;
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_185904_a() == Material.field_151579_a;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return func_180501_a(pos, state, 3);
	}

	/**
	 * Sets a block state. Flags: 1 = tell the neighbours, 2 = send the change (notifyBlockUpdate),
	 * 16 = no shape updates, 32 = no drops from blocks that shape updates break.
	 * When the block changes, the old block's breakBlock runs (server), its tile entity goes if
	 * shouldRefresh says so, and a new block with a tile entity gets a fresh one. Then (unless flag
	 * 16) each of the six neighbours takes its shape update (1.16 updatePostPlacement): a neighbour
	 * whose state changes is set to its new state, or broken if that is air.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
		return setBlockState(pos, newState, flags, 512);
	}

	private boolean setBlockState(BlockPos pos, IBlockState newState, int flags, int recursionLeft) {
		if (!isValid(pos)) return false;
		BlockState state = (BlockState) newState;
		BlockState old = func_180495_p(pos);
		if (old == state) return false;
		Block oldBlock = old.func_177230_c();
		Block newBlock = state.func_177230_c();
		if (newBlock == Blocks.field_150350_a) blocks.remove(pos);
		else blocks.put(pos.func_185334_h(), state);
		if (newBlock.func_149653_t(state)) randomTicking.add(pos.func_185334_h());
		else randomTicking.remove(pos);

		if (oldBlock != newBlock && !field_72995_K) oldBlock.func_180663_b(this, pos, old);
		TileEntity te = tileEntities.get(pos);
		if (te != null && te.shouldRefresh(this, pos, old, state)) func_175713_t(pos);
		else if (te != null) te.func_145836_u();
		if (newBlock.hasTileEntity(state) && tileEntities.get(pos) == null) {
			TileEntity created = newBlock.createTileEntity(this, state);
			if (created != null) func_175690_a(pos, created);
		}
		if (oldBlock != newBlock && !field_72995_K) newBlock.func_176213_c(this, pos, state);

		if ((flags & 2) != 0) func_184138_a(pos, old, state, flags);
		if ((flags & 1) != 0) func_175685_c(pos, newBlock);
		if ((flags & 16) == 0 && recursionLeft > 0) shapeUpdates(pos.func_185334_h(), state, flags, recursionLeft - 1);
		return true;
	}

	/** The shape updates of the six neighbours of pos, whose block became state. */
	private void shapeUpdates(BlockPos pos, BlockState state, int flags, int recursionLeft) {
		for (Direction side : Direction.values()) {
			BlockPos n = pos.func_177972_a(side);
			BlockState old = func_180495_p(n);
			BlockState updated = old.func_177230_c().func_196271_a(old, side.func_176734_d(), state, this, n, pos);
			if (updated == old) continue;
			if (updated.func_196958_f()) {
				if (!old.func_196958_f()) destroy(n, (flags & 32) == 0, recursionLeft);
			} else {
				setBlockState(n, updated, (flags & ~32) | 3, recursionLeft);
			}
		}
	}

	/** Breaks the block at pos (with its drops if asked, on a server), leaving its fluid. */
	private boolean destroy(BlockPos pos, boolean drop, int recursionLeft) {
		BlockState state = func_180495_p(pos);
		if (state.func_196958_f()) return false;
		FluidState fluid = func_204610_c(pos);
		if (drop && this instanceof ServerWorld server) {
			TileEntity te = state.func_177230_c().hasTileEntity(state) ? func_175625_s(pos) : null;
			for (ItemStack stack : Block.func_220077_a(state, server, pos, te, null, ItemStack.field_190927_a)) Block.func_180635_a(this, pos, stack);
		}
		return setBlockState(pos, fluid.func_206883_i(), 3, recursionLeft);
	}

	public boolean func_175698_g(BlockPos pos) {
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	/** Breaks a block, dropping its items if asked (server), and leaves air. */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (state.func_185904_a() == Material.field_151579_a) return false;
		if (dropBlock) state.func_177230_c().func_176226_b(this, pos, state, 0);
		return func_175698_g(pos);
	}

	/**
	 * destroyBlock (1.16): breaks the block, leaving its fluid (or air). With drop set a server world
	 * spawns the block's drops, rolled as for the breaking entity with no tool.
	 */
	public boolean func_225521_a_(BlockPos pos, boolean drop, Entity entity) {
		BlockState state = func_180495_p(pos);
		if (state.func_196958_f()) return false;
		FluidState fluid = func_204610_c(pos);
		if (drop && this instanceof ServerWorld server) {
			TileEntity te = state.func_177230_c().hasTileEntity(state) ? func_175625_s(pos) : null;
			for (ItemStack stack : Block.func_220077_a(state, server, pos, te, entity, ItemStack.field_190927_a)) Block.func_180635_a(this, pos, stack);
		}
		return func_180501_a(pos, fluid.func_206883_i(), 3);
	}

	/** isBlockModifiable: whether the player may change the block at pos (any place inside the world's bounds). */
	public boolean func_175660_a(PlayerEntity player, BlockPos pos) {
		return isValid(pos);
	}

	/**
	 * Tells the six neighbours of pos that the block there changed, through the 1.16 neighborChanged
	 * (which hands on to the 1.10 one unless a block overrides it).
	 */
	public void func_175685_c(BlockPos pos, Block changed) {
		BlockPos from = pos.func_185334_h();
		for (EnumFacing facing : EnumFacing.field_82609_l) {
			BlockPos n = from.func_177972_a(facing);
			BlockState ns = func_180495_p(n);
			ns.func_177230_c().func_220069_a(ns, this, n, changed, from, false);
		}
	}

	public void func_195593_d(BlockPos pos, Block changed) {
		func_175685_c(pos, changed);
	}

	/** Tells the four blocks beside pos (comparators read from there) that pos changed. */
	public void func_175666_e(BlockPos pos, Block changed) {
		BlockPos from = pos.func_185334_h();
		for (EnumFacing facing : new EnumFacing[] {EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST}) {
			BlockPos n = from.func_177972_a(facing);
			BlockState ns = func_180495_p(n);
			ns.func_177230_c().func_220069_a(ns, this, n, changed, from, false);
		}
	}

	/**
	 * isBlockPowered: whether redstone powers pos, from a neighbouring power source (a button, a
	 * pressure plate) or through a solid block that such a source powers strongly.
	 */
	public boolean func_175640_z(BlockPos pos) {
		for (Direction side : Direction.values()) {
			BlockPos n = pos.func_177972_a(side);
			BlockState ns = func_180495_p(n);
			if (ns.func_177230_c().func_180656_a(ns, this, n, side) > 0) return true;
			if (ns.func_235785_r_(this, n)) {
				for (Direction inner : Direction.values()) {
					BlockPos source = n.func_177972_a(inner);
					BlockState ss = func_180495_p(source);
					if (!source.equals(pos) && ss.func_177230_c().func_176211_b(ss, this, source, inner) > 0) return true;
				}
			}
		}
		return false;
	}

	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
		for (IWorldEventListener listener : new ArrayList<>(field_73021_x)) listener.func_184376_a(this, pos, oldState, newState, flags);
	}

	/** Marks the chunk at pos as changed (for saving); the stand-in saves all of a world's blocks each time (saveBlocks). */
	public void func_175646_b(BlockPos pos, TileEntity te) {
	}

	// ---- tile entities ----

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		TileEntity te = tileEntities.get(pos);
		return te != null && !te.func_145837_r() ? te : null;
	}

	public void func_175690_a(BlockPos pos, TileEntity te) {
		if (te == null || !isValid(pos)) return;
		pos = pos.func_185334_h();
		TileEntity old = tileEntities.get(pos);
		if (old != null && old != te) func_175713_t(pos);
		te.func_145834_a(this);
		te.func_174878_a(pos);
		te.func_145829_t();
		tileEntities.put(pos, te);
		if (!field_147482_g.contains(te)) field_147482_g.add(te);
	}

	public void func_175713_t(BlockPos pos) {
		TileEntity te = tileEntities.remove(pos);
		if (te != null) {
			te.func_145843_s();
			field_147482_g.remove(te);
		}
	}

	// ---- saving ----

	/**
	 * The world's blocks and tile entities as its chunks are saved (and sent to a client that joins): each block
	 * but air by registry name (and place among the blocks of that name, see Block.byName) and property values,
	 * with its tile entity's saved data.
	 */
	public CompoundNBT saveBlocks() {
		ListNBT list = new ListNBT();
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
			BlockState state = e.getValue();
			CompoundNBT tag = new CompoundNBT();
			tag.func_74768_a("x", e.getKey().func_177958_n());
			tag.func_74768_a("y", e.getKey().func_177956_o());
			tag.func_74768_a("z", e.getKey().func_177952_p());
			tag.func_74778_a("block", state.func_177230_c().getRegistryName().toString());
			tag.func_74768_a("n", state.func_177230_c().nameIndex());
			CompoundNBT properties = new CompoundNBT();
			for (IProperty<?> property : state.func_177227_a()) properties.func_74778_a(property.func_177701_a(), valueName(state, property));
			tag.func_218657_a("properties", properties);
			TileEntity te = func_175625_s(e.getKey());
			if (te != null) tag.func_218657_a("te", te.func_189515_b(new CompoundNBT()));
			list.add(tag);
		}
		CompoundNBT data = new CompoundNBT();
		data.func_218657_a("blocks", list);
		return data;
	}

	/** Puts back the blocks and tile entities saveBlocks wrote, as a chunk loads (no block hears of it). */
	public void loadBlocks(CompoundNBT data) {
		ListNBT list = data.func_150295_c("blocks", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundNBT tag = list.func_150305_b(i);
			Block block = Block.byName(new ResourceLocation(tag.func_74779_i("block")), tag.func_74762_e("n"));
			if (block == null) continue;
			BlockState state = block.func_176223_P();
			CompoundNBT properties = tag.func_74775_l("properties");
			for (IProperty<?> property : state.func_177227_a()) state = withValue(state, property, properties.func_74779_i(property.func_177701_a()));
			BlockPos pos = new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
			blocks.put(pos, state);
			if (block.func_149653_t(state)) randomTicking.add(pos);
			TileEntity te = block.hasTileEntity(state) ? block.createTileEntity(this, state) : null;
			if (te == null) continue;
			func_175690_a(pos, te);
			if (tag.func_74764_b("te")) te.func_230337_a_(state, tag.func_74775_l("te"));
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static String valueName(BlockState state, IProperty property) {
		return property.func_177702_a(state.func_177229_b(property));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static BlockState withValue(BlockState state, IProperty property, String name) {
		for (Object value : property.func_177700_c()) {
			if (property.func_177702_a((Comparable) value).equals(name)) return state.func_177226_a(property, (Comparable) value);
		}
		return state;
	}

	// ---- entities ----

	public boolean func_72838_d(Entity entity) {
		if (field_72996_f.contains(entity)) return false;
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer player) field_73010_i.add(player);
		for (IWorldEventListener listener : new ArrayList<>(field_73021_x)) listener.func_72703_a(entity);
		return true;
	}

	public boolean func_217376_c(Entity entity) {
		return func_72838_d(entity);
	}

	/** Kills the entity and takes it out of the world at once. */
	public void func_72900_e(Entity entity) {
		entity.func_70106_y();
		removeNow(entity);
	}

	private void removeNow(Entity entity) {
		if (field_72996_f.remove(entity)) {
			if (entity instanceof EntityPlayer player) field_73010_i.remove(player);
			for (IWorldEventListener listener : new ArrayList<>(field_73021_x)) listener.func_72709_b(entity);
		}
	}

	/**
	 * Dead entities are left out and spectating players are kept, unlike the game, which leaves
	 * spectators out of this search.
	 */
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> cls, AxisAlignedBB box) {
		List<T> found = new ArrayList<>();
		for (Entity e : field_72996_f) {
			if (cls.isInstance(e) && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box)) found.add(cls.cast(e));
		}
		return found;
	}

	/** All live entities but one whose boxes meet the given box. */
	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : field_72996_f) {
			if (e != except && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box)) found.add(e);
		}
		return found;
	}

	/** All live entities but one whose boxes meet the given box and that pass the filter. */
	public List<Entity> func_175674_a(Entity except, AxisAlignedBB box, Predicate<? super Entity> filter) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : func_72839_b(except, box)) {
			if (filter == null || filter.test(e)) found.add(e);
		}
		return found;
	}

	public <T extends Entity> List<T> func_217357_a(Class<? extends T> cls, AxisAlignedBB box) {
		return func_72872_a(cls, box);
	}

	public PlayerEntity func_217371_b(UUID uuid) {
		for (EntityPlayer player : field_73010_i) {
			if (player instanceof PlayerEntity p && uuid.equals(p.func_110124_au())) return p;
		}
		return null;
	}

	/**
	 * The nearest live player within distance (any distance if negative); creative players count
	 * only if creativePlayers.
	 */
	public PlayerEntity func_217366_a(double x, double y, double z, double distance, boolean creativePlayers) {
		PlayerEntity nearest = null;
		double best = distance < 0 ? Double.MAX_VALUE : distance * distance;
		for (EntityPlayer player : field_73010_i) {
			if (!(player instanceof PlayerEntity p) || p.field_70128_L || (!creativePlayers && p.func_184812_l_())) continue;
			double d = p.func_70092_e(x, y, z);
			if (d <= best) {
				best = d;
				nearest = p;
			}
		}
		return nearest;
	}

	/**
	 * The live players in the box that the predicate lets target pick (asked through the target's
	 * func_213344_a, which tests the predicate for it).
	 */
	public List<PlayerEntity> func_217373_a(EntityPredicate predicate, LivingEntity target, AxisAlignedBB box) {
		List<PlayerEntity> found = new ArrayList<>();
		for (EntityPlayer player : field_73010_i) {
			if (player instanceof PlayerEntity p && !p.field_70128_L && p.func_174813_aQ().func_72326_a(box)
					&& (target == null || target.func_213344_a(p, predicate))) found.add(p);
		}
		return found;
	}

	/** Sends a status byte to the clients that watch the entity; the stand-in has none to send to. */
	public void func_72960_a(Entity entity, byte state) {
	}

	public EntityPlayer func_152378_a(UUID uuid) {
		for (EntityPlayer player : field_73010_i) {
			if (uuid.equals(player.func_110124_au())) return player;
		}
		return null;
	}

	// ---- ray tracing ----

	/**
	 * First block the segment start-end meets. Air is passed through, liquids unless
	 * stopOnLiquid, blocks without collision box if ignoreBlockWithoutBoundingBox. Null if none
	 * (or a MISS result at the end if returnLastUncollidableBlock).
	 */
	public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
		RayTraceResult hit = trace(start, end, (state, pos) -> {
			Block block = state.func_177230_c();
			Material material = state.func_185904_a();
			boolean liquid = material.func_76224_d();
			if (material == Material.field_151579_a || (liquid && !stopOnLiquid)
					|| (ignoreBlockWithoutBoundingBox && !liquid && block.func_180646_a(state, this, pos) == null)) return null;
			return liquid ? Block.field_185505_j : block.func_185496_a(state, this, pos);
		});
		if (hit != null) return hit;
		return returnLastUncollidableBlock ? new RayTraceResult(RayTraceResult.Type.MISS, end, EnumFacing.UP, new BlockPos(end)) : null;
	}

	/**
	 * First block outline the segment of the context meets (1.16). Air and fluids are passed
	 * through, and so is a block whose shape is empty; a block with a shape is hit at its bounding
	 * box. A miss ends at the segment's end, seen from the side the segment comes from.
	 */
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		Vector3d from = context.func_222253_b(), to = context.func_222250_a();
		Vec3d start = new Vec3d(from.field_72450_a, from.field_72448_b, from.field_72449_c);
		Vec3d end = new Vec3d(to.field_72450_a, to.field_72448_b, to.field_72449_c);
		RayTraceResult hit = trace(start, end, (state, pos) -> {
			Block block = state.func_177230_c();
			Material material = state.func_185904_a();
			if (material == Material.field_151579_a || material.func_76224_d()) return null;
			if (block.func_220053_a(state, this, pos, ANY_CONTEXT).func_197766_b()) return null;
			return block.func_185496_a(state, this, pos);
		});
		if (hit != null) {
			Vec3d v = hit.field_72307_f;
			return new BlockRayTraceResult(new Vector3d(v.field_72450_a, v.field_72448_b, v.field_72449_c), Direction.values()[hit.field_178784_b.ordinal()], hit.func_178782_a(), false);
		}
		Direction back = Direction.func_210769_a(from.field_72450_a - to.field_72450_a, from.field_72448_b - to.field_72448_b, from.field_72449_c - to.field_72449_c);
		return BlockRayTraceResult.func_216352_a(to, back, new BlockPos(to.field_72450_a, to.field_72448_b, to.field_72449_c));
	}

	/** The selection context of a ray trace: no entity's view of the shapes. */
	private static final ISelectionContext ANY_CONTEXT = new ISelectionContext() {
	};

	/**
	 * Walks the blocks along start-end in order and returns the first hit on the box (in block
	 * coordinates) that boxOf gives for a block; boxOf gives null for blocks the ray passes.
	 */
	private RayTraceResult trace(Vec3d start, Vec3d end, BiFunction<BlockState, BlockPos, AxisAlignedBB> boxOf) {
		double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
		int x = (int) Math.floor(start.field_72450_a), y = (int) Math.floor(start.field_72448_b), z = (int) Math.floor(start.field_72449_c);
		int endX = (int) Math.floor(end.field_72450_a), endY = (int) Math.floor(end.field_72448_b), endZ = (int) Math.floor(end.field_72449_c);
		int stepX = (int) Math.signum(dx), stepY = (int) Math.signum(dy), stepZ = (int) Math.signum(dz);
		double tDeltaX = dx != 0 ? Math.abs(1.0D / dx) : Double.POSITIVE_INFINITY;
		double tDeltaY = dy != 0 ? Math.abs(1.0D / dy) : Double.POSITIVE_INFINITY;
		double tDeltaZ = dz != 0 ? Math.abs(1.0D / dz) : Double.POSITIVE_INFINITY;
		double tMaxX = dx > 0 ? (x + 1 - start.field_72450_a) / dx : dx < 0 ? (start.field_72450_a - x) / -dx : Double.POSITIVE_INFINITY;
		double tMaxY = dy > 0 ? (y + 1 - start.field_72448_b) / dy : dy < 0 ? (start.field_72448_b - y) / -dy : Double.POSITIVE_INFINITY;
		double tMaxZ = dz > 0 ? (z + 1 - start.field_72449_c) / dz : dz < 0 ? (start.field_72449_c - z) / -dz : Double.POSITIVE_INFINITY;
		for (int i = 0; i <= 200; i++) {
			BlockPos pos = new BlockPos(x, y, z);
			AxisAlignedBB box = boxOf.apply(func_180495_p(pos), pos);
			if (box != null) {
				RayTraceResult hit = intercept(box.func_186670_a(pos), start, end, pos);
				if (hit != null) return hit;
			}
			if (x == endX && y == endY && z == endZ) break;
			if (tMaxX <= tMaxY && tMaxX <= tMaxZ) {
				if (tMaxX > 1) break;
				x += stepX;
				tMaxX += tDeltaX;
			} else if (tMaxY <= tMaxZ) {
				if (tMaxY > 1) break;
				y += stepY;
				tMaxY += tDeltaY;
			} else {
				if (tMaxZ > 1) break;
				z += stepZ;
				tMaxZ += tDeltaZ;
			}
		}
		return null;
	}

	private static RayTraceResult intercept(AxisAlignedBB box, Vec3d a, Vec3d b, BlockPos pos) {
		double[] from = {a.field_72450_a, a.field_72448_b, a.field_72449_c};
		double[] d = {b.field_72450_a - from[0], b.field_72448_b - from[1], b.field_72449_c - from[2]};
		double[] lo = {box.field_72340_a, box.field_72338_b, box.field_72339_c};
		double[] hi = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
		EnumFacing[] negative = {EnumFacing.WEST, EnumFacing.DOWN, EnumFacing.NORTH};
		EnumFacing[] positive = {EnumFacing.EAST, EnumFacing.UP, EnumFacing.SOUTH};
		double tMin = 0, tMax = 1;
		EnumFacing side = null;
		for (int axis = 0; axis < 3; axis++) {
			if (Math.abs(d[axis]) < 1.0E-9D) {
				if (from[axis] < lo[axis] || from[axis] > hi[axis]) return null;
				continue;
			}
			double t1 = (lo[axis] - from[axis]) / d[axis], t2 = (hi[axis] - from[axis]) / d[axis];
			double near = Math.min(t1, t2), far = Math.max(t1, t2);
			if (near > tMin) {
				tMin = near;
				side = d[axis] > 0 ? negative[axis] : positive[axis];
			}
			tMax = Math.min(tMax, far);
			if (tMin > tMax) return null;
		}
		if (side == null) {
			int main = Math.abs(d[0]) >= Math.abs(d[1]) && Math.abs(d[0]) >= Math.abs(d[2]) ? 0 : Math.abs(d[1]) >= Math.abs(d[2]) ? 1 : 2;
			side = d[main] > 0 ? negative[main] : positive[main];
		}
		Vec3d hitVec = new Vec3d(from[0] + d[0] * tMin, from[1] + d[1] * tMin, from[2] + d[2] * tMin);
		return new RayTraceResult(hitVec, side, pos);
	}

	// ---- time and weather ----

	public long func_72820_D() {
		return field_72986_A.func_76073_f();
	}

	public void func_72877_b(long time) {
		field_72986_A.func_76068_b(time);
	}

	/** isRainingAt: it rains in the world and pos is open to the sky. */
	public boolean func_175727_C(BlockPos pos) {
		return field_72986_A.func_76059_o() && skyLight(pos) == 15;
	}

	/** Day from sunrise (tick 23500 of the day) to sunset (tick 12500). */
	public boolean func_72935_r() {
		long t = Math.floorMod(func_72820_D(), 24000L);
		return t < 12500L || t >= 23500L;
	}

	// ---- effects: nothing is drawn or played ----

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
	}

	public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
	}

	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	/** Plays a level event (sound and particles) for the players near pos. */
	public void func_217379_c(int type, BlockPos pos, int data) {
	}

	// ---- ticking ----

	/**
	 * One game tick: time, weather, the due block ticks and random ticks (server), then every live
	 * entity (which the block at its feet then learns of) and every ITickable tile entity.
	 */
	public void tick() {
		field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1);
		field_72986_A.func_76068_b(field_72986_A.func_76073_f() + 1);
		if (!field_72995_K) tickWeather();
		if (this instanceof ServerWorld server) tickBlocks(server);

		for (Entity entity : new ArrayList<>(field_72996_f)) {
			if (!entity.field_70128_L) entity.func_70071_h_();
			if (entity.field_70128_L) removeNow(entity);
			else collide(entity);
		}
		for (TileEntity te : new ArrayList<>(field_147482_g)) {
			if (te instanceof ITickable tickable && !te.func_145837_r() && te.func_145831_w() == this) tickable.func_73660_a();
		}
	}

	/**
	 * The block ticks that are due (to blocks still there), then random ticks: each block that takes
	 * them gets one with a chance of 3 in 4096 a game tick. Fluids do not flow in the stand-in, so
	 * their ticks pass without effect.
	 */
	private void tickBlocks(ServerWorld server) {
		blockTicks.tick((pos, block) -> {
			BlockState state = func_180495_p(pos);
			if (state.func_177230_c() == block) block.func_225534_a_(state, server, pos, field_73012_v);
		});
		fluidTicks.tick((pos, fluid) -> {
		});
		for (BlockPos pos : new ArrayList<>(randomTicking)) {
			if (field_73012_v.nextInt(4096) >= 3) continue;
			BlockState state = func_180495_p(pos);
			if (state.func_177230_c().func_149653_t(state)) state.func_177230_c().func_225542_b_(state, server, pos, field_73012_v);
		}
	}

	/** The block in whose space an entity stands (at its feet) learns of it (1.16 onEntityCollision). */
	private void collide(Entity entity) {
		BlockPos feet = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
		BlockState state = func_180495_p(feet);
		if (!state.func_196958_f()) state.func_177230_c().func_196262_a(state, this, feet, entity);
	}

	/** Rain stops or starts when its timer runs out; a new timer is then drawn. */
	private void tickWeather() {
		int rainTime = field_72986_A.func_76083_p();
		if (rainTime <= 0) {
			field_72986_A.func_76080_g(field_72986_A.func_76059_o() ? field_73012_v.nextInt(12000) + 12000 : field_73012_v.nextInt(168000) + 12000);
		} else if (--rainTime > 0) {
			field_72986_A.func_76080_g(rainTime);
		} else {
			field_72986_A.func_76080_g(0);
			field_72986_A.func_76084_b(!field_72986_A.func_76059_o());
		}
	}
}
