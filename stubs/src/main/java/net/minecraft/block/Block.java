// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTable;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

/**
 * A kind of block, for both eras: 1.10 blocks are built from a Material and set up by chained setters,
 * 1.16 blocks from AbstractBlock.Properties. Each era overrides its own hooks; where one era's hook has
 * an equivalent in the other, the 1.16 default hands on to the 1.10 one, so both see the same blocks.
 */
public class Block extends AbstractBlock implements IForgeRegistryEntry<Block>, IItemProvider {
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
	protected static final Random RANDOM = new Random();
	private static final Map<ResourceLocation, List<Block>> NAMED = new HashMap<>();

	protected final Material field_149764_J;
	protected final BlockStateContainer field_176227_L;
	private BlockState defaultState;
	private String unlocalizedName;
	private ResourceLocation registryName;
	private CreativeTabs creativeTab;
	SoundType soundType = SoundType.field_185851_d;
	protected float field_149782_v;
	protected float field_149781_w;
	protected int field_149784_t;
	protected int field_149786_r = 255;
	private int harvestLevel = -1;
	/** The 1.10 tool class that harvests the block ("pickaxe", "axe", ...), or null. */
	String harvestToolClass;
	/** Made from AbstractBlock.Properties (the 1.16 era). */
	private final boolean era116;

	/** A 1.10 block; air, as vanilla's, is neither solid nor in the way. */
	public Block(Material material) {
		super(material == Material.field_151579_a ? AbstractBlock.Properties.func_200945_a(material).func_200942_a() : AbstractBlock.Properties.func_200945_a(material));
		this.era116 = false;
		this.field_149764_J = material;
		if (material == Material.field_151579_a) this.field_149786_r = 0; // air lets light through, as vanilla's BlockAir does
		this.field_176227_L = this.func_180661_e();
		this.func_180632_j(this.field_176227_L.func_177621_b());
	}

	/** A 1.16 block: material, sound, hardness, light and harvest level come from the properties. */
	public Block(AbstractBlock.Properties properties) {
		super(properties);
		this.era116 = true;
		this.field_149764_J = properties.material;
		this.soundType = properties.soundType;
		this.field_149782_v = properties.hardness;
		this.field_149781_w = properties.resistance * 5.0F; // kept as 1.10 keeps it (five times the explosion resistance)
		this.harvestLevel = properties.harvestLevel;
		this.field_149786_r = properties.solid ? 255 : 0;
		this.field_176227_L = this.func_180661_e();
		this.func_180632_j(this.field_176227_L.func_177621_b());
		this.field_149784_t = properties.lightLevel.applyAsInt(func_176223_P());
	}

	// ---- states ----

	/** The block's states: one per combination of the properties that func_206840_a (1.16) declares. */
	protected BlockStateContainer func_180661_e() {
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		func_206840_a(builder);
		return new BlockStateContainer(this, builder.properties().toArray(new IProperty<?>[0]));
	}

	/** fillStateContainer: a 1.16 block adds its properties here. */
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	/** getStateContainer */
	public StateContainer<Block, BlockState> func_176194_O() {
		return field_176227_L;
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	protected final void func_180632_j(IBlockState state) {
		this.defaultState = (BlockState) state;
	}

	public IBlockState func_176203_a(int meta) {
		return func_176223_P();
	}

	public int func_176201_c(IBlockState state) {
		return 0;
	}

	public Material func_149688_o(IBlockState state) {
		return field_149764_J;
	}

	// ---- properties set by the mod ----

	public Block func_149663_c(String name) {
		this.unlocalizedName = name;
		return this;
	}

	/** The translation key: "tile.<name>" once a 1.10 name is set, else "block.<domain>.<path>" from the registry name. */
	public String func_149739_a() {
		if (unlocalizedName == null && registryName != null) return "block." + registryName.func_110624_b() + "." + registryName.func_110623_a().replace('/', '.');
		return "tile." + (unlocalizedName == null ? "" : unlocalizedName);
	}

	@Override
	public Block setRegistryName(ResourceLocation name) {
		if (registryName != null && !registryName.equals(name)) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
		// Forge throws on any second call, even with the same name; this stub lets the same name
		// be set again.
		if (registryName == null) NAMED.computeIfAbsent(name, n -> new ArrayList<>()).add(this);
		this.registryName = name;
		return this;
	}

	/**
	 * The n-th block given that registry name (in the order named), or null: both eras register some of the same
	 * names, so a saved world knows a block by its name and its place among the blocks of that name.
	 */
	public static Block byName(ResourceLocation name, int n) {
		List<Block> named = NAMED.get(name);
		return named == null || n >= named.size() ? null : named.get(n);
	}

	/** This block's place among the blocks of its registry name (see byName). */
	public int nameIndex() {
		return NAMED.get(registryName).indexOf(this);
	}

	@Override
	public Block setRegistryName(String name) {
		return setRegistryName(new ResourceLocation(name));
	}

	public Block setRegistryName(String domain, String path) {
		return setRegistryName(new ResourceLocation(domain, path));
	}

	@Override
	public ResourceLocation getRegistryName() {
		return registryName;
	}

	public Block func_149647_a(CreativeTabs tab) {
		this.creativeTab = tab;
		return this;
	}

	public Block func_149672_a(SoundType sound) {
		this.soundType = sound;
		return this;
	}

	public Block func_149711_c(float hardness) {
		this.field_149782_v = hardness;
		if (this.field_149781_w < hardness * 5.0F) this.field_149781_w = hardness * 5.0F;
		return this;
	}

	public float func_176195_g(IBlockState state, World world, BlockPos pos) {
		return field_149782_v;
	}

	public Block func_149752_b(float resistance) {
		this.field_149781_w = resistance * 3.0F;
		return this;
	}

	public Block func_149715_a(float value) {
		this.field_149784_t = (int) (15.0F * value);
		return this;
	}

	public Block func_149713_g(int opacity) {
		this.field_149786_r = opacity;
		return this;
	}

	public void setHarvestLevel(String toolClass, int level) {
		this.harvestToolClass = toolClass;
		this.harvestLevel = level;
	}

	/** Tool level needed to harvest the block, -1 if any tool or none will do. */
	public int getHarvestLevel(IBlockState state) {
		return harvestLevel;
	}

	// ---- shape and rendering ----

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return field_185505_j;
	}

	public AxisAlignedBB func_180646_a(IBlockState state, World world, BlockPos pos) {
		return func_185496_a(state, world, pos);
	}

	public boolean func_149730_j(IBlockState state) {
		return true;
	}

	public boolean func_149686_d(IBlockState state) {
		return true;
	}

	/** isOpaqueCube: 1.16 blocks built notSolid are not. */
	public boolean func_149662_c(IBlockState state) {
		return properties.solid;
	}

	public boolean func_149710_n(IBlockState state) {
		return false;
	}

	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.SOLID;
	}

	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
	}

	// ---- placing, using, breaking ----

	public boolean func_176205_b(IBlockAccess world, BlockPos pos) {
		return field_149764_J.func_76222_j();
	}

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		return func_176203_a(meta);
	}

	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
	}

	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
	}

	/** onBlockActivated; a block that does not override it is a 1.16 one, whose own onBlockActivated runs (PASS: not handled). */
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
		if (!(player instanceof PlayerEntity)) return false;
		BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + hitX, pos.func_177956_o() + hitY, pos.func_177952_p() + hitZ), Direction.valueOf(side.name()), pos, false);
		return func_225533_a_((BlockState) state, world, pos, (PlayerEntity) player, Hand.valueOf(hand.name()), hit) != ActionResultType.PASS;
	}

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbor) {
	}

	/** Called on the server when the block at pos is replaced by another block (the new state is already set). */
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		func_196243_a((BlockState) state, world, pos, world.func_180495_p(pos), false);
	}

	// ---- drops ----

	public int func_149745_a(Random random) {
		return 1;
	}

	public int func_149679_a(int fortune, Random random) {
		return func_149745_a(random);
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}

	public int func_180651_a(IBlockState state) {
		return 0;
	}

	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		List<ItemStack> drops = new ArrayList<>();
		Random rand = world instanceof World w ? w.field_73012_v : RANDOM;
		int count = func_149679_a(fortune, rand);
		for (int i = 0; i < count; i++) {
			Item item = func_180660_a(state, rand, fortune);
			if (item != null) drops.add(new ItemStack(item, 1, func_180651_a(state)));
		}
		return drops;
	}

	public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
		func_180653_a(world, pos, state, 1.0F, fortune);
	}

	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
		if (world.field_72995_K) return;
		// Unlike Forge, no harvest-drops event is posted first, so handlers cannot change these
		// drops or the chance.
		for (ItemStack stack : getDrops(world, pos, state, fortune)) {
			if (world.field_73012_v.nextFloat() <= chance) func_180635_a(world, pos, stack);
		}
	}

	/**
	 * getDrops (1.16, static): what the state drops when broken at pos by the entity (may be null)
	 * with the tool, rolled with the block's own 1.16 getDrops.
	 */
	public static List<ItemStack> func_220077_a(BlockState state, ServerWorld world, BlockPos pos, TileEntity tileEntity, Entity entity, ItemStack tool) {
		// Unlike vanilla, the tile entity is not put in the loot context, so tables that read it
		// see none.
		LootContext.Builder builder = new LootContext.Builder(world).func_216023_a(world.field_73012_v)
				.func_216015_a(LootParameters.field_237457_g_, new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D))
				.func_216015_a(LootParameters.field_216289_i, tool)
				.func_216015_a(LootParameters.field_216287_g, state)
				.func_216021_b(LootParameters.field_216281_a, entity);
		return state.func_177230_c().func_220076_a(state, builder);
	}

	/**
	 * dropXpOnBlockBreak: the experience a broken block gives, at pos. The stand-in has no
	 * experience orbs yet, so the amount is not spawned.
	 */
	public void func_180637_b(ServerWorld world, BlockPos pos, int amount) {
	}

	/** Drops a stack as an item entity near the middle of the block (server only). */
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		// Unlike vanilla, the doTileDrops game rule is not checked and the item gets no default
		// pickup delay.
		if (world.field_72995_K || stack == null) return;
		double x = pos.func_177958_n() + 0.25D + world.field_73012_v.nextFloat() * 0.5D;
		double y = pos.func_177956_o() + 0.25D + world.field_73012_v.nextFloat() * 0.5D;
		double z = pos.func_177952_p() + 0.25D + world.field_73012_v.nextFloat() * 0.5D;
		world.func_72838_d(new EntityItem(world, x, y, z, stack));
	}

	// ---- tile entities (Forge) ----

	public boolean hasTileEntity(IBlockState state) {
		return this instanceof ITileEntityProvider;
	}

	/** 1.16 form; by default the 1.10 answer. */
	public boolean hasTileEntity(BlockState state) {
		return hasTileEntity((IBlockState) state);
	}

	public TileEntity createTileEntity(World world, IBlockState state) {
		return this instanceof ITileEntityProvider provider ? provider.func_149915_a(world, func_176201_c(state)) : createTileEntity((BlockState) state, world);
	}

	/** 1.16 form (a 1.16 block with a tile entity overrides it). */
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return null;
	}

	// ---- 1.16 hooks, each with the plain vanilla default ----

	/**
	 * asItem: the block's item. A 1.10 block gets its ItemBlock (made on first use); a 1.16 block has the
	 * BlockItem made for it, or air while it has none.
	 */
	public Item func_199767_j() {
		if (!era116)
			return Item.func_150898_a(this);
		Item item = Item.BLOCK_TO_ITEM.get(this);
		return item != null ? item : Items.field_190931_a;
	}

	/** Forge: the block itself. */
	public Block getBlock() {
		return this;
	}

	/** getFluidState: no fluid unless the block holds one. */
	public FluidState func_204507_t(BlockState state) {
		return Fluids.field_204541_a.func_207188_f();
	}

	/** getShape: nothing for air and liquids, else the 1.10 bounding box by default (a full cube). */
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		Material material = func_149688_o(state);
		if (material == Material.field_151579_a || material.func_76224_d()) return VoxelShapes.func_197880_a();
		return VoxelShapes.func_197881_a(func_185496_a(state, world instanceof IBlockAccess access ? access : null, pos));
	}

	/** isValidPosition */
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		return true;
	}

	/** onBlockActivated */
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return ActionResultType.PASS;
	}

	/** getStateForPlacement */
	public BlockState func_196258_a(BlockItemUseContext context) {
		return func_176223_P();
	}

	/** isReplaceable: whether placing a block here replaces this one. */
	public boolean func_196253_a(BlockState state, BlockItemUseContext context) {
		// Vanilla also refuses when the item being placed is this block's own item; this stub does
		// not check that.
		return func_149688_o(state).func_76222_j();
	}

	/** onBlockPlacedBy (1.16 form): hands on to the 1.10 one. */
	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		func_180633_a(world, pos, (IBlockState) state, (EntityLivingBase) placer, stack);
	}

	/** updatePostPlacement: the state after a neighbour on that side changed. */
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		return state;
	}

	/** onReplaced: a block with a tile entity loses it when another block takes its place. */
	public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Vanilla also removes the tile entity when the new state of the same block has none; here
		// only a change of block does.
		if (hasTileEntity(state) && state.func_177230_c() != newState.func_177230_c()) world.func_175713_t(pos);
	}

	/** onPlayerDestroy: the player has broken this block at pos (nothing to do by default). */
	public void func_176206_d(IWorld world, BlockPos pos, BlockState state) {
	}

	/** neighborChanged (1.16 form): hands on to the 1.10 one. */
	public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
		func_189540_a(state, world, pos, block);
	}

	/** randomTick */
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
	}

	/** rotate */
	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state;
	}

	/** mirror */
	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		return state;
	}

	/** hasComparatorInputOverride */
	public boolean func_149740_M(BlockState state) {
		return false;
	}

	/** getComparatorInputOverride */
	public int func_180641_l(BlockState state, World world, BlockPos pos) {
		return 0;
	}

	/**
	 * getDrops (1.16): nothing from a block without drops; else a roll of the block's loot table when
	 * the server has one (func_220068_i), or else one of the block's item (if it has one). As Forge
	 * ends every loot roll, the global loot modifiers then change it (blocks that override this roll
	 * no table and get no modifiers).
	 */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		List<ItemStack> drops = new ArrayList<>();
		if (properties.noDrops)
			return drops;
		LootContext context = builder.func_216022_a(net.minecraft.loot.LootParameterSets.field_216267_h);
		LootTable table = builder.func_216018_a().func_73046_m().func_200249_aQ().func_186521_a(func_220068_i());
		ItemStack stack = new ItemStack(func_199767_j());
		// With no such table on the server, vanilla drops nothing; here the block's own item drops
		// instead.
		if (table != LootTable.field_186462_a)
			drops.addAll(table.func_216113_a(context));
		else if (!stack.func_190926_b())
			drops.add(stack);
		return net.minecraftforge.common.loot.LootModifierManager.modifyLoot(drops, context);
	}

	/** getLootTable: "namespace:blocks/path" from the registry name, or the empty table for a block without drops. */
	public ResourceLocation func_220068_i() {
		if (properties.noDrops || registryName == null)
			return new ResourceLocation("minecraft", "empty");
		return new ResourceLocation(registryName.func_110624_b(), "blocks/" + registryName.func_110623_a());
	}

	/** Forge: whether an entity of the type may spawn on the block, as the properties' allows-spawn test says. */
	public boolean canCreatureSpawn(BlockState state, IBlockReader world, BlockPos pos, EntitySpawnPlacementRegistry.PlacementType type, EntityType<?> entityType) {
		return properties.allowsSpawn.test(state, world, pos, entityType);
	}

	/** Forge: whether the player gets drops (vanilla asks for the right tool only of blocks that require one; none here do). */
	public boolean canHarvestBlock(BlockState state, IBlockReader world, BlockPos pos, PlayerEntity player) {
		return true;
	}

	/** Forge: whether a plant can grow on this block: blocks that say so, and ground a bush names as its own (isValidGround). */
	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
		// Forge also accepts ground by plant type (such as sand for desert plants); here only the
		// bush's own ground test runs.
		return plantable instanceof BushBlock bush && bush.func_200014_a_(state, world, pos);
	}

	/** Forge: the state a tool turns this one into (stripping, tilling), or null. */
	public BlockState getToolModifiedState(BlockState state, World world, BlockPos pos, PlayerEntity player, ItemStack stack, ToolType toolType) {
		return null;
	}

	/** The ids of the block states, in the order they were first asked for. */
	private static final List<BlockState> STATE_IDS = new ArrayList<>();
	private static final java.util.Map<BlockState, Integer> IDS_OF_STATES = new java.util.HashMap<>();

	/** getStateId: a number for the state, the same for the whole game (the stand-in numbers states as they are asked for). */
	public static synchronized int func_196246_j(BlockState state) {
		if (state == null) return 0;
		Integer id = IDS_OF_STATES.get(state);
		if (id == null) {
			id = STATE_IDS.size();
			STATE_IDS.add(state);
			IDS_OF_STATES.put(state, id);
		}
		return id;
	}

	/** makeCuboidShape: a box given in pixels (0 to 16) of the block. */
	public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return VoxelShapes.func_197881_a(new AxisAlignedBB(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D));
	}

	/**
	 * nudgeEntitiesWithNewState: entities standing in the space that the new state fills at pos are
	 * lifted onto its top. The new state is returned.
	 */
	public static BlockState func_199601_a(BlockState oldState, BlockState newState, IWorld world, BlockPos pos) {
		if (!(world instanceof World w)) return newState;
		VoxelShape shape = newState.func_196952_d(w, pos);
		if (shape.func_197766_b()) return newState;
		AxisAlignedBB box = shape.func_197752_a().func_186670_a(pos);
		// Entities are lifted to the top of the shape's whole bounding box, where vanilla measures
		// only the part of the shape under each entity.
		for (Entity entity : w.func_72839_b(null, box)) {
			double top = box.field_72337_e;
			if (entity.field_70163_u < top) entity.func_70634_a(entity.field_70165_t, top + 0.001D, entity.field_70161_v);
		}
		return newState;
	}

	/** ticksRandomly: whether the world gives the block random ticks (1.16 blocks built tickRandomly). */
	public boolean func_149653_t(BlockState state) {
		return properties.ticksRandomly;
	}

	/** tick: a tick scheduled for this block at pos has come (nothing by default). */
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
	}

	/** onFallenUpon: an entity fell onto the block; it takes the usual fall damage. */
	public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance) {
		entity.func_225503_b_(fallDistance, 1.0F);
	}

	/** onEntityCollision: an entity stands in the block's space (nothing by default). */
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
	}

	/** isTransparent (whether light goes by the block's shape); whole blocks say no. */
	public boolean func_220074_n(BlockState state) {
		return false;
	}

	/** allowsMovement: whether a mob may path through the state (anything but a solid full cube). */
	public boolean func_196266_a(BlockState state, IBlockReader world, BlockPos pos, net.minecraft.pathfinding.PathType type) {
		// The path type is ignored; vanilla answers water paths by whether the spot holds water.
		return !state.func_235785_r_(world, pos);
	}

	/** getPushReaction: the stand-in has no pistons, so every block is pushed as usual unless it says otherwise. */
	public net.minecraft.block.material.PushReaction func_149656_h(BlockState state) {
		// Vanilla takes the material's push reaction; this stub gives NORMAL for every block.
		return net.minecraft.block.material.PushReaction.NORMAL;
	}

	/** getContainer: the screen the block opens, its tile entity's when that offers one, else none. */
	public net.minecraft.inventory.container.INamedContainerProvider func_220052_b(BlockState state, World world, BlockPos pos) {
		// Vanilla's default gives none, and only container blocks ask their tile entity; here
		// every block does.
		TileEntity te = world.func_175625_s(pos);
		return te instanceof net.minecraft.inventory.container.INamedContainerProvider provider ? provider : null;
	}

	/** getWeakPower: the redstone power the state gives the block on its side (none unless it is a power source). */
	public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
		return 0;
	}

	/** getStrongPower: the power the state gives through the block on its side. */
	public int func_176211_b(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
		return 0;
	}

	@Override
	public String toString() {
		return "Block{" + (registryName != null ? registryName : unlocalizedName) + "}";
	}
}
