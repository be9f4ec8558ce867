// Stand-in for Minecraft code (1.10.2 and 1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PortalInfo;
import net.minecraft.block.material.Material;
import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

/**
 * An entity of either era. Position and motion are the 1.10 fields; the 1.16 getters and setters
 * (func_226277_ct_, func_213322_ci, func_213317_d, ...) read and write the same fields.
 */
public class Entity {
	private static int nextEntityID;
	private final int entityId = nextEntityID++;
	private final EntityType<?> type;
	protected final EntityDataManager field_70180_af = new EntityDataManager(this);

	public World field_70170_p;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	public boolean field_70122_E;
	public boolean field_70123_F;
	public boolean field_70158_ak;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public int field_70173_aa;
	/** How far the entity has fallen since it last stood on the ground. */
	public float field_70143_R;
	/** Set when the entity's motion changed in a way clients must be told of (the mod sets it after a push). */
	public boolean field_70133_I;
	protected Random field_70146_Z = new Random();
	protected boolean field_70178_ae;
	protected UUID field_96093_i = UUID.randomUUID();
	private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	private int fire;
	private boolean sneaking;
	private boolean glowing;
	private boolean sprinting;
	private boolean invulnerable;
	private boolean silent;
	private boolean noGravity;
	private boolean invisible;

	public Entity(World world) {
		this(null, world);
	}

	/** 1.16: an entity of that type (its size comes from the type). */
	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		if (type != null) {
			field_70130_N = type.size.field_220315_a;
			field_70131_O = type.size.field_220316_b;
		}
		func_70107_b(0, 0, 0);
		func_70088_a();
	}

	/** Called when one of the entity's data parameters changed value. */
	public void func_184206_a(DataParameter<?> key) {
	}

	public int func_145782_y() {
		return entityId;
	}

	/**
	 * Minecraft's Entity declares this abstract; this stub's Entity is concrete and registers no
	 * data here.
	 */
	protected void func_70088_a() {
	}

	public UUID func_110124_au() {
		return field_96093_i;
	}

	public String func_189512_bd() {
		return field_96093_i.toString();
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public float func_70047_e() {
		return func_213348_b(Pose.STANDING, EntitySize.of(field_70130_N, field_70131_O));
	}

	/** Moves the entity; its box is centred on x/z and rests on y. */
	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		double w = field_70130_N / 2.0D;
		boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		field_70177_z = yaw;
		field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	public BlockPos func_180425_c() {
		return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
	}

	public Vec3d func_174791_d() {
		return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_174818_b(BlockPos pos) {
		return func_70092_e(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	public double func_70068_e(Entity other) {
		return func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v);
	}

	public void func_70024_g(double x, double y, double z) {
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
	}

	/** Whether projectiles and clicks hit this entity. */
	public boolean func_70067_L() {
		return false;
	}

	/** Base entities take no damage. */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70015_d(int seconds) {
		int ticks = seconds * 20;
		if (fire < ticks)
			fire = ticks;
	}

	public void func_70066_B() {
		fire = 0;
	}

	public boolean func_70027_ad() {
		return !field_70178_ae && fire > 0;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_184202_aL() {
		return glowing;
	}

	public void func_184195_f(boolean glowing) {
		this.glowing = glowing;
	}

	private boolean boxTouches(Material material) {
		AxisAlignedBB box = boundingBox.func_72314_b(-0.001D, -0.001D, -0.001D);
		for (int x = (int) Math.floor(box.field_72340_a); x <= (int) Math.floor(box.field_72336_d); x++)
			for (int y = (int) Math.floor(box.field_72338_b); y <= (int) Math.floor(box.field_72337_e); y++)
				for (int z = (int) Math.floor(box.field_72339_c); z <= (int) Math.floor(box.field_72334_f); z++)
					if (field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_185904_a() == material)
						return true;
		return false;
	}

	public boolean func_70090_H() {
		return field_70170_p != null && boxTouches(Material.field_151586_h);
	}

	public boolean func_180799_ab() {
		return field_70170_p != null && boxTouches(Material.field_151587_i);
	}

	/** One tick; the base keeps its previous position, counts ticksExisted and handles fire, water and lava. */
	public void func_70071_h_() {
		func_70030_z();
	}

	public void func_70030_z() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_70127_C = field_70125_A;
		field_70126_B = field_70177_z;
		field_70173_aa++;
		if (field_70170_p == null)
			return;
		if (func_70090_H())
			func_70066_B();
		else if (func_180799_ab()) {
			func_70097_a(DamageSource.field_76371_c, 4.0F);
			func_70015_d(15);
		} else if (boxTouches(Material.field_151581_o))
			func_70015_d(8);
		if (fire > 0) {
			if (!field_70178_ae && fire % 20 == 0)
				func_70097_a(DamageSource.field_76370_b, 1.0F);
			fire--;
		}
		// Below -64 this stub removes every entity at once, where Minecraft instead hurts a living
		// entity by 4 each tick.
		if (field_70163_u < -64.0D)
			func_70106_y();
	}

	public String func_70005_c_() {
		return getClass().getSimpleName();
	}

	public ITextComponent func_145748_c_() {
		return new TextComponentString(func_70005_c_());
	}

	/** Chat sent to a non-player entity goes nowhere. */
	public void func_145747_a(ITextComponent message) {
	}

	// ---- 1.16: position, motion and size (the same fields as the 1.10 API)

	public double func_226277_ct_() {
		return field_70165_t;
	}

	public double func_226278_cu_() {
		return field_70163_u;
	}

	public double func_226281_cx_() {
		return field_70161_v;
	}

	/** A random x within the entity's width, times the scale, around its middle. */
	public double func_226282_d_(double scale) {
		return field_70165_t + field_70130_N * (2.0D * field_70146_Z.nextDouble() - 1.0D) * scale;
	}

	/** A random height on the entity's body. */
	public double func_226279_cv_() {
		return func_226283_e_(field_70146_Z.nextDouble());
	}

	/** A random z within the entity's width, times the scale, around its middle. */
	public double func_226287_g_(double scale) {
		return field_70161_v + field_70130_N * (2.0D * field_70146_Z.nextDouble() - 1.0D) * scale;
	}

	/** The height at that fraction of the entity's height. */
	public double func_226283_e_(double scale) {
		return field_70163_u + field_70131_O * scale;
	}

	public Vector3d func_213303_ch() {
		return new Vector3d(field_70165_t, field_70163_u, field_70161_v);
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	public Vector3d func_213322_ci() {
		return new Vector3d(field_70159_w, field_70181_x, field_70179_y);
	}

	public void func_213317_d(Vector3d motion) {
		func_213293_j(motion.field_72450_a, motion.field_72448_b, motion.field_72449_c);
	}

	public void func_213293_j(double x, double y, double z) {
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
	}

	/** The squared horizontal length of a vector. */
	protected static double func_213296_b(Vector3d v) {
		return v.field_72450_a * v.field_72450_a + v.field_72449_c * v.field_72449_c;
	}

	public double func_195048_a(Vector3d v) {
		return func_70092_e(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public float func_213311_cf() {
		return field_70130_N;
	}

	public float func_213302_cg() {
		return field_70131_O;
	}

	/** The size in that pose: the type's size (or the current one for typeless entities). */
	public EntitySize func_213305_a(Pose pose) {
		return type != null ? type.size : EntitySize.of(field_70130_N, field_70131_O);
	}

	/** Takes the size of the standing pose again. */
	public void func_213323_x_() {
		EntitySize size = func_213305_a(Pose.STANDING);
		func_70105_a(size.field_220315_a, size.field_220316_b);
	}

	/** Eye height in that pose at that size. */
	protected float func_213348_b(Pose pose, EntitySize size) {
		return size.field_220316_b * 0.85F;
	}

	/** Unit vector the entity looks along at its rotation. */
	public Vector3d func_70040_Z() {
		return func_70676_i(1.0F);
	}

	/**
	 * partialTicks is ignored and the current rotation is always used; Minecraft blends the
	 * previous and current rotation for values below 1.
	 */
	public Vector3d func_70676_i(float partialTicks) {
		double pitch = Math.toRadians(field_70125_A), yaw = Math.toRadians(-field_70177_z);
		double cosPitch = Math.cos(pitch);
		return new Vector3d(Math.sin(yaw) * cosPitch, -Math.sin(pitch), Math.cos(yaw) * cosPitch);
	}

	/**
	 * partialTicks is ignored here too; Minecraft blends the previous and current position for
	 * values below 1.
	 */
	public Vector3d func_174824_e(float partialTicks) {
		return new Vector3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
	}

	/**
	 * pick: the world's ray trace of block outlines from the eyes up to that distance, a BlockRayTraceResult
	 * hit or miss (the stand-in's trace passes fluids; the mod asks for none).
	 */
	public RayTraceResult func_213324_a(double distance, float partialTicks, boolean hitFluids) {
		Vector3d eyes = func_174824_e(partialTicks);
		Vector3d end = eyes.func_178787_e(func_70676_i(partialTicks).func_186678_a(distance));
		return field_70170_p.func_217299_a(new RayTraceContext(eyes, end, RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, this));
	}

	/** Turns the entity to look at the point, seen from the anchor (FEET: the entity's position). */
	public void func_200602_a(EntityAnchorArgument.Type anchor, Vector3d target) {
		// The anchor is ignored, so the angles are measured from the feet even for EYES, which
		// Minecraft measures from eye height.
		double dx = target.field_72450_a - field_70165_t, dy = target.field_72448_b - field_70163_u, dz = target.field_72449_c - field_70161_v;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		field_70125_A = wrapDegrees((float) -Math.toDegrees(Math.atan2(dy, horizontal)));
		field_70177_z = wrapDegrees((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
		field_70127_C = field_70125_A;
		field_70126_B = field_70177_z;
	}

	private static float wrapDegrees(float degrees) {
		float d = degrees % 360.0F;
		if (d >= 180.0F)
			d -= 360.0F;
		if (d < -180.0F)
			d += 360.0F;
		return d;
	}

	/**
	 * A player right-clicked this entity (processInitialInteract; after func_184199_a passed): the base
	 * does nothing with it.
	 */
	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}

	/** A player right-clicked this entity at that point (relative to the entity); the base does nothing with it. */
	public ActionResultType func_184199_a(PlayerEntity player, Vector3d vec, Hand hand) {
		return ActionResultType.PASS;
	}

	public boolean func_70051_ag() {
		return sprinting;
	}

	public void func_70031_b(boolean sprinting) {
		this.sprinting = sprinting;
	}

	/** Crouching is the 1.16 name of sneaking. */
	public boolean func_213453_ef() {
		return sneaking;
	}

	public boolean func_175149_v() {
		return false;
	}

	public boolean func_82150_aj() {
		return invisible;
	}

	public boolean func_190530_aW() {
		return invulnerable;
	}

	public void func_184224_h(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public boolean func_174814_R() {
		return silent;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/** Whether other entities push this one aside; the base is not pushed. */
	public boolean func_70104_M() {
		return false;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	/** Whether the entity stands on the ground (1.16 name). */
	public boolean func_233570_aj_() {
		return field_70122_E;
	}

	public boolean func_241845_aY() {
		return false;
	}

	public boolean func_241849_j(Entity other) {
		return other.func_241845_aY();
	}

	public float func_70111_Y() {
		return 0.0F;
	}

	public boolean func_70112_a(double distanceSq) {
		// Only the x width is used, with no render distance weight; Minecraft uses the box's
		// average edge length times that weight.
		double size = func_174813_aQ().field_72336_d - func_174813_aQ().field_72340_a;
		size = Double.isNaN(size) ? 1.0D : size * 64.0D;
		return distanceSq < size * size;
	}

	public boolean func_184222_aU() {
		return true;
	}

	protected boolean func_184228_n(Entity rider) {
		return true;
	}

	/** Riding is not simulated: an entity is its own lowest mount. */
	public Entity func_184208_bv() {
		return this;
	}

	public boolean canRiderInteract() {
		return false;
	}

	/** Falling: true if the entity took damage from it. */
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	public Iterable<ItemStack> func_184214_aD() {
		return java.util.Collections.emptyList();
	}

	public SoundCategory func_184176_by() {
		return SoundCategory.NEUTRAL;
	}

	/** Sounds are not played. */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
	}

	protected void func_180429_a(BlockPos pos, BlockState block) {
	}

	/** A status byte the server sent for this entity (see World.func_72960_a). */
	public void func_70103_a(byte id) {
	}

	/** Particles of the ground under a running entity: draws nothing. */
	protected void func_233569_aL_() {
	}

	/** Drops one item of that kind at the entity's feet. */
	public ItemEntity func_199703_a(IItemProvider item) {
		return func_199701_a_(item instanceof Block ? new ItemStack((Block) item) : new ItemStack((Item) item));
	}

	public ItemEntity func_199701_a_(ItemStack stack) {
		// Only a null stack is refused; an empty stack is still dropped, where Minecraft returns
		// null for it.
		if (stack == null || field_70170_p == null || field_70170_p.field_72995_K)
			return null;
		ItemEntity drop = new ItemEntity(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack);
		drop.func_174867_a(10);
		field_70170_p.func_72838_d(drop);
		return drop;
	}

	/**
	 * Forge: moves the entity (this same object, on the server) into the destination world where the
	 * teleporter's portal info puts it (by default: the same position, motion and rotation). Returns the
	 * entity placed, or null if it could not go (not in a server world, dead, or no portal info).
	 */
	public Entity changeDimension(ServerWorld destination, ITeleporter teleporter) {
		if (!(field_70170_p instanceof ServerWorld current) || field_70128_L)
			return null;
		PortalInfo info = teleporter.getPortalInfo(this, destination, world -> new PortalInfo(func_213303_ch(), func_213322_ci(), field_70177_z, field_70125_A));
		if (info == null)
			return null;
		// The same object is moved; in Minecraft a non-player arrives as a new entity of its type,
		// copied from this one, which is then removed.
		return teleporter.placeEntity(this, current, destination, field_70177_z, spawnPortal -> {
			current.field_72996_f.remove(this);
			if (this instanceof EntityPlayer player)
				current.field_73010_i.remove(player);
			func_213317_d(info.field_222506_b);
			func_70012_b(info.field_222505_a.field_72450_a, info.field_222505_a.field_72448_b, info.field_222505_a.field_72449_c, info.field_242960_c, info.field_242961_d);
			destination.func_72838_d(this);
			return this;
		});
	}

	/** The packet that spawns this entity on clients. */
	public IPacket<?> func_213297_N() {
		// Minecraft's Entity declares this abstract; this stub returns null.
		return null;
	}

	/** A player started or stopped seeing this entity. */
	public void func_184178_b(ServerPlayerEntity player) {
	}

	public void func_184203_c(ServerPlayerEntity player) {
	}

	// ---- 1.16 moving with collisions

	/**
	 * Moves the entity by the offset, stopped by the collision boxes of the blocks on its way (first up or
	 * down, then along x, then along z). It then stands on the ground if a block stopped it falling; the
	 * motion along an axis where a block stopped it is 0. Falling counts the fall distance, and landing
	 * hands it to func_225503_b_ (on the server).
	 */
	public void func_213315_a(MoverType type, Vector3d offset) {
		// There is no step height: a block that stops sideways movement always stops it, where
		// Minecraft lets the entity step up onto low blocks.
		double dx = offset.field_72450_a, dy = offset.field_72448_b, dz = offset.field_72449_c;
		AxisAlignedBB box = func_174813_aQ();
		if (field_70170_p != null) {
			java.util.List<AxisAlignedBB> blocks = blockCollisions(box.func_72321_a(dx, dy, dz));
			dy = clip(blocks, box, 1, dy);
			box = box.func_72317_d(0.0D, dy, 0.0D);
			dx = clip(blocks, box, 0, dx);
			box = box.func_72317_d(dx, 0.0D, 0.0D);
			dz = clip(blocks, box, 2, dz);
			box = box.func_72317_d(0.0D, 0.0D, dz);
		} else
			box = box.func_72317_d(dx, dy, dz);
		boolean stoppedX = dx != offset.field_72450_a, stoppedY = dy != offset.field_72448_b, stoppedZ = dz != offset.field_72449_c;
		field_70123_F = stoppedX || stoppedZ;
		field_70122_E = stoppedY && offset.field_72448_b < 0.0D;
		func_70107_b((box.field_72340_a + box.field_72336_d) / 2.0D, box.field_72338_b, (box.field_72339_c + box.field_72334_f) / 2.0D);
		if (field_70122_E) {
			if (field_70143_R > 0.0F && field_70170_p != null && !field_70170_p.field_72995_K)
				func_225503_b_(field_70143_R, 1.0F);
			field_70143_R = 0.0F;
		} else if (dy < 0.0D)
			field_70143_R -= (float) dy;
		func_213293_j(stoppedX ? 0.0D : field_70159_w, stoppedY ? 0.0D : field_70181_x, stoppedZ ? 0.0D : field_70179_y);
	}

	/** The collision boxes (in world coordinates) of the solid blocks that meet the area; air and fluids have none. */
	private java.util.List<AxisAlignedBB> blockCollisions(AxisAlignedBB area) {
		java.util.List<AxisAlignedBB> boxes = new java.util.ArrayList<>();
		for (int x = (int) Math.floor(area.field_72340_a); x <= (int) Math.floor(area.field_72336_d); x++)
			for (int y = (int) Math.floor(area.field_72338_b) - 1; y <= (int) Math.floor(area.field_72337_e); y++)
				for (int z = (int) Math.floor(area.field_72339_c); z <= (int) Math.floor(area.field_72334_f); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					BlockState state = field_70170_p.func_180495_p(pos);
					Material material = state.func_185904_a();
					if (material == Material.field_151579_a || material.func_76224_d() || state.func_196952_d(field_70170_p, pos).func_197766_b())
						continue;
					AxisAlignedBB block = state.func_177230_c().func_180646_a(state, field_70170_p, pos);
					if (block != null && block.func_186670_a(pos).func_72326_a(area))
						boxes.add(block.func_186670_a(pos));
				}
		return boxes;
	}

	/** How far the box may go along the axis (0 x, 1 y, 2 z) towards the offset before it meets one of the boxes. */
	private static double clip(java.util.List<AxisAlignedBB> blocks, AxisAlignedBB box, int axis, double offset) {
		for (AxisAlignedBB b : blocks) {
			double[] lo = {box.field_72340_a, box.field_72338_b, box.field_72339_c}, hi = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
			double[] blo = {b.field_72340_a, b.field_72338_b, b.field_72339_c}, bhi = {b.field_72336_d, b.field_72337_e, b.field_72334_f};
			boolean overlaps = true;
			for (int other = 0; other < 3; other++)
				if (other != axis && (bhi[other] <= lo[other] || blo[other] >= hi[other]))
					overlaps = false;
			if (!overlaps)
				continue;
			if (offset > 0.0D && blo[axis] >= hi[axis])
				offset = Math.min(offset, blo[axis] - hi[axis]);
			else if (offset < 0.0D && bhi[axis] <= lo[axis])
				offset = Math.max(offset, bhi[axis] - lo[axis]);
		}
		return offset;
	}

	// ---- 1.16 saving: subclasses read and write their own entries

	protected void func_70037_a(CompoundNBT compound) {
	}

	protected void func_213281_b(CompoundNBT compound) {
	}

	/**
	 * Writes the entity with its type's id ("id"), as a spawner or a saved chunk holds it: its place,
	 * motion, rotation, fall distance, fire, UUID, then its own entries (func_213281_b). False (nothing
	 * written) for a removed entity or one without a registered type. The stand-in keeps the place,
	 * motion and rotation as single numbers (PosX, MotionX, Yaw...).
	 */
	public boolean func_70039_c(CompoundNBT compound) {
		if (field_70128_L || type == null || type.getRegistryName() == null)
			return false;
		compound.func_74778_a("id", type.getRegistryName().toString());
		compound.func_74780_a("PosX", field_70165_t);
		compound.func_74780_a("PosY", field_70163_u);
		compound.func_74780_a("PosZ", field_70161_v);
		compound.func_74780_a("MotionX", field_70159_w);
		compound.func_74780_a("MotionY", field_70181_x);
		compound.func_74780_a("MotionZ", field_70179_y);
		compound.func_74776_a("Yaw", field_70177_z);
		compound.func_74776_a("Pitch", field_70125_A);
		compound.func_74776_a("FallDistance", field_70143_R);
		compound.func_74777_a("Fire", (short) fire);
		compound.func_74757_a("OnGround", field_70122_E);
		compound.func_74757_a("NoGravity", noGravity);
		compound.func_186854_a("UUID", field_96093_i);
		func_213281_b(compound);
		return true;
	}

	/** Reads back what func_70039_c wrote (EntityType.func_220330_a). */
	void readWithId(CompoundNBT compound) {
		func_213293_j(compound.func_74769_h("MotionX"), compound.func_74769_h("MotionY"), compound.func_74769_h("MotionZ"));
		func_70012_b(compound.func_74769_h("PosX"), compound.func_74769_h("PosY"), compound.func_74769_h("PosZ"), compound.func_74760_g("Yaw"), compound.func_74760_g("Pitch"));
		field_70143_R = compound.func_74760_g("FallDistance");
		fire = compound.func_74765_d("Fire");
		field_70122_E = compound.func_74767_n("OnGround");
		noGravity = compound.func_74767_n("NoGravity");
		if (compound.func_186855_b("UUID"))
			field_96093_i = compound.func_186857_a("UUID");
		func_70037_a(compound);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + func_70005_c_() + ", x=" + field_70165_t + ", y=" + field_70163_u + ", z=" + field_70161_v + "]";
	}
}
