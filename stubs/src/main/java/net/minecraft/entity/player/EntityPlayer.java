// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.StatBase;
import net.minecraft.stats.StatisticsManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

/**
 * A player. Make one with a name (the UUID is then the offline UUID of that name, so the server
 * and client player of one name share it) and spawn it into its world with World.func_72838_d.
 */
public class EntityPlayer extends LivingEntity {
	public InventoryPlayer field_71071_by = new PlayerInventory(this);
	public Container field_71069_bz;
	public Container field_71070_bA;
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	/** Every chat message this player received, oldest first. */
	public final List<ITextComponent> receivedChat = new ArrayList<>();
	private final String name;

	public EntityPlayer(World world, String name) {
		this(world, name, offlineUUID(name));
	}

	public EntityPlayer(World world, String name, UUID id) {
		super(world);
		this.name = name;
		this.field_96093_i = id;
		func_70105_a(0.6F, 1.8F);
		this.field_71069_bz = new ContainerPlayer(field_71071_by, world == null || !world.field_72995_K, this);
		this.field_71070_bA = field_71069_bz;
	}

	public static UUID offlineUUID(String name) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new TextComponentString(name);
	}

	@Override
	public float func_70047_e() {
		return 1.62F;
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) {
		// Ignores its arguments; Minecraft also allows a stack that may be placed on or edit that
		// block.
		return field_71075_bZ.field_75099_e;
	}

	/** Creative players take no damage; players are not removed from the world when they die. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Minecraft still lets through damage that can hit creative players, such as the void.
		if (field_71075_bZ.field_75102_a)
			return false;
		return super.func_70097_a(source, amount);
	}

	/**
	 * Does nothing here; Minecraft's player drops its inventory unless keepInventory is on.
	 */
	@Override
	public void func_70645_a(DamageSource cause) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		for (int i = 0; i < field_71071_by.field_70462_a.length; i++) {
			ItemStack stack = field_71071_by.field_70462_a[i];
			if (stack != null && stack.func_77973_b() != null)
				stack.func_77973_b().func_77663_a(stack, field_70170_p, this, i, i == field_71071_by.field_70461_c);
		}
		// Checked on both sides here; Minecraft checks only on the server.
		if (field_71070_bA != field_71069_bz && !field_71070_bA.func_75145_c(this))
			func_71053_j();
	}

	// ---- equipment comes from the inventory

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		switch (slot) {
		case MAINHAND:
			return field_71071_by.func_70448_g();
		case OFFHAND:
			return field_71071_by.field_184439_c[0];
		default:
			return field_71071_by.field_70460_b[slot.func_188454_b()];
		}
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		switch (slot) {
		case MAINHAND:
			field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
			break;
		case OFFHAND:
			field_71071_by.field_184439_c[0] = stack;
			break;
		default:
			field_71071_by.field_70460_b[slot.func_188454_b()] = stack;
		}
	}

	/** Throws the stack out in front of the player as an item entity (the player can't pick it up for 2 seconds). */
	public EntityItem func_71019_a(ItemStack stack, boolean dropAround) {
		if (stack == null || stack.field_77994_a <= 0 || field_70170_p == null)
			return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
		item.func_174867_a(40);
		if (dropAround) {
			float speed = field_70146_Z.nextFloat() * 0.5F;
			float angle = field_70146_Z.nextFloat() * (float) Math.PI * 2.0F;
			item.field_70159_w = -Math.sin(angle) * speed;
			item.field_70179_y = Math.cos(angle) * speed;
			item.field_70181_x = 0.2D;
		} else {
			double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
			item.field_70159_w = -Math.sin(yaw) * Math.cos(pitch) * 0.3D;
			item.field_70179_y = Math.cos(yaw) * Math.cos(pitch) * 0.3D;
			item.field_70181_x = -Math.sin(pitch) * 0.3D + 0.1D;
		}
		field_70170_p.func_72838_d(item);
		return item;
	}

	// ---- GUIs

	/** Forge: opens the mod's GUI (server: its container; client: its screen) through FML's network handler. */
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		FMLNetworkHandler.openGui(this, mod, modGuiId, world, x, y, z);
	}

	public void func_71053_j() {
		if (field_71070_bA != null)
			field_71070_bA.func_75134_a(this);
		field_71070_bA = field_71069_bz;
	}

	// ---- stats and achievements (one StatisticsManager per UUID, see StatisticsManager)

	public StatisticsManager getStats() {
		return StatisticsManager.forPlayer(func_110124_au());
	}

	public void func_71064_a(StatBase stat, int amount) {
		getStats().func_150871_b(this, stat, amount);
	}

	public boolean func_189102_a(Achievement achievement) {
		return getStats().func_77443_a(achievement);
	}

	// ---- chat

	@Override
	public void func_145747_a(ITextComponent message) {
		receivedChat.add(message);
	}

}
