// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

/**
 * A block's extra data and behaviour, for both eras: 1.10 tile entities are registered by class, 1.16
 * ones carry their TileEntityType. The 1.16 read and write hand on to the 1.10 ones, so a 1.16 caller
 * reaches either era's overrides.
 */
public class TileEntity {
	private static final Map<String, Class<? extends TileEntity>> ID_TO_CLASS = new HashMap<>();
	private static final Map<Class<? extends TileEntity>, String> CLASS_TO_ID = new HashMap<>();

	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	protected boolean field_145846_f;
	private int blockMetadata = -1;
	protected Block field_145854_h;
	private NBTTagCompound customTileData;
	private final TileEntityType<?> type;

	public TileEntity() {
		this.type = null;
	}

	public TileEntity(TileEntityType<?> type) {
		this.type = type;
	}

	/** Registers the save id of a tile entity class (GameRegistry.registerTileEntity ends here). */
	public static void func_145826_a(Class<? extends TileEntity> cls, String id) {
		if (ID_TO_CLASS.containsKey(id)) throw new IllegalArgumentException("Duplicate id: " + id);
		ID_TO_CLASS.put(id, cls);
		CLASS_TO_ID.put(cls, id);
	}

	public World func_145831_w() {
		return field_145850_b;
	}

	public void func_145834_a(World world) {
		this.field_145850_b = world;
	}

	public BlockPos func_174877_v() {
		return field_174879_c;
	}

	public void func_174878_a(BlockPos pos) {
		this.field_174879_c = pos;
	}

	public void func_145839_a(NBTTagCompound nbt) {
		this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
		if (nbt.func_74764_b("ForgeData")) this.customTileData = nbt.func_74775_l("ForgeData");
	}

	/** read (1.16): the same as the 1.10 read. */
	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		func_145839_a(nbt);
	}

	/** The save id: the registered class name (1.10) or the type's registry name (1.16). */
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		String id = CLASS_TO_ID.get(getClass());
		if (id == null && type != null && type.getRegistryName() != null) id = type.getRegistryName().toString();
		if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		nbt.func_74778_a("id", id);
		nbt.func_74768_a("x", field_174879_c.func_177958_n());
		nbt.func_74768_a("y", field_174879_c.func_177956_o());
		nbt.func_74768_a("z", field_174879_c.func_177952_p());
		if (customTileData != null) nbt.func_74782_a("ForgeData", customTileData);
		return nbt;
	}

	/** write (1.16): writes through the 1.10 write into the same compound. */
	public CompoundNBT func_189515_b(CompoundNBT nbt) {
		func_189515_b((NBTTagCompound) nbt);
		return nbt;
	}

	/** The data sent to clients when the chunk is sent. */
	public NBTTagCompound func_189517_E_() {
		return func_189515_b(new CompoundNBT());
	}

	/** The data sent with the chunk arrives on the client: read as the 1.16 handleUpdateTag says (which reads it as saved). */
	public void handleUpdateTag(NBTTagCompound tag) {
		handleUpdateTag(field_145850_b != null ? field_145850_b.func_180495_p(field_174879_c) : null, CompoundNBT.of(tag));
	}

	/** handleUpdateTag (1.16): reads the tag as a save. */
	public void handleUpdateTag(BlockState state, CompoundNBT tag) {
		func_230337_a_(state, tag);
	}

	/** The packet sent when the block is updated; null sends nothing. */
	public SPacketUpdateTileEntity func_189518_D_() {
		return null;
	}

	/** An update packet from the server arrives on the client; a 1.16 packet goes on to the 1.16 onDataPacket. */
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		if (pkt instanceof SUpdateTileEntityPacket packet) onDataPacket(net, packet);
	}

	/** onDataPacket (1.16): nothing unless the tile entity reads the packet. */
	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
	}

	/** Whether the tile entity goes when the state at its position changes from oldState to newState. */
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	/** Extra data kept per tile entity (saved under "ForgeData"). */
	public NBTTagCompound getTileData() {
		if (customTileData == null) customTileData = new NBTTagCompound();
		return customTileData;
	}

	public int func_145832_p() {
		if (blockMetadata == -1 && field_145850_b != null) {
			IBlockState state = field_145850_b.func_180495_p(field_174879_c);
			blockMetadata = state.func_177230_c().func_176201_c(state);
		}
		return blockMetadata;
	}

	public void func_145836_u() {
		this.field_145854_h = null;
		this.blockMetadata = -1;
	}

	public void func_70296_d() {
		if (field_145850_b != null) {
			IBlockState state = field_145850_b.func_180495_p(field_174879_c);
			this.blockMetadata = state.func_177230_c().func_176201_c(state);
			// After this, vanilla also updates comparator output for a non-air block; this stub
			// does not.
			field_145850_b.func_175646_b(field_174879_c, this);
		}
	}

	public boolean func_145837_r() {
		return field_145846_f;
	}

	public void func_145843_s() {
		this.field_145846_f = true;
	}

	public void func_145829_t() {
		this.field_145846_f = false;
	}

	/** Forge: what the tile entity offers for the capability on that side; nothing unless a subclass answers. */
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		// Forge would also offer capabilities attached through events; this stub never has any.
		return LazyOptional.empty();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{pos=" + field_174879_c + "}";
	}
}
