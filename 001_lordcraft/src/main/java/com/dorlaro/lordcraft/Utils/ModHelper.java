package com.dorlaro.lordcraft.Utils;

import com.dorlaro.lordcraft.Block.TileEntity.manaStorageTE;
import com.dorlaro.lordcraft.Item.pendantItem;
import com.dorlaro.lordcraft.MainClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Static helpers shared by the machines, staffs, runes and projectiles.
 */
public class ModHelper {

	/**
	 * Metadata that matches any metadata, as used by ore dictionary entries.
	 */
	private static final int WILDCARD = 32767;

	/**
	 * Same item, metadata and NBT, so one stack can be merged into the other.
	 */
	public static boolean compareItemStacks(ItemStack a, ItemStack b) {
		if (a == null || b == null) {
			// Two nulls count as equal; one null never does.
			return a == b;
		}
		// Stack sizes are not compared.
		return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && ItemStack.func_77970_a(a, b);
	}

	// ============================== Mana ==============================

	/**
	 * The battery a crystal pool is linked to through its "dimension", "x", "y", "z" tags, or null
	 * when it is unlinked or the battery is gone.
	 */
	@Nullable
	public static manaStorageTE getLinkedBattery(World world, ItemStack pendant) {
		if (pendant == null || !(pendant.func_77973_b() instanceof pendantItem) || !pendant.func_77942_o()) {
			return null;
		}
		NBTTagCompound tag = pendant.func_77978_p();
		// Only "x" is checked; a missing "y", "z" or "dimension" reads as 0.
		if (!tag.func_74764_b("x")) {
			return null;
		}
		World batteryWorld = world;
		// The battery may be in another dimension; the server has all of them loaded.
		if (world.func_73046_m() != null) {
			batteryWorld = world.func_73046_m().func_71218_a(tag.func_74762_e("dimension"));
		}
		if (batteryWorld == null) {
			return null;
		}
		TileEntity te = batteryWorld.func_175625_s(new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z")));
		return te instanceof manaStorageTE ? (manaStorageTE) te : null;
	}

	/**
	 * Energy of the pool's linked battery; 0 when there is none.
	 */
	public static int getEnergyStorage(World world, ItemStack pendant) {
		manaStorageTE te = getLinkedBattery(world, pendant);
		return te == null ? 0 : te.getEnergy();
	}

	public static void setEnergyStorage(World world, ItemStack pendant, int energy) {
		manaStorageTE te = getLinkedBattery(world, pendant);
		if (te != null) {
			// Clamped to the battery: with a maximum of 50000, 60000 stores 50000 and -5 stores 0.
			// An unlinked pool changes nothing.
			te.setEnergy(Math.max(0, Math.min(energy, te.getMaxEnergy())));
		}
	}

	/**
	 * Of the player's crystal pools of this element (main inventory and off hand), the linked
	 * battery holding the most energy; null if there is none.
	 */
	@Nullable
	public static manaStorageTE getLargestManaBattery(World world, EntityPlayer player, EElements element) {
		manaStorageTE best = null;
		// Main inventory first, then the off hand; armour is not searched.
		List<ItemStack> stacks = new ArrayList<>();
		for (ItemStack stack : player.field_71071_by.field_70462_a) {
			stacks.add(stack);
		}
		for (ItemStack stack : player.field_71071_by.field_184439_c) {
			stacks.add(stack);
		}
		for (ItemStack stack : stacks) {
			// The pool's attunement is compared to the element's ordinal, so pool numbers must
			// follow the EElements order.
			if (stack != null && stack.func_77973_b() instanceof pendantItem && ((pendantItem) stack.func_77973_b()).attunement == element.ordinal()) {
				manaStorageTE te = getLinkedBattery(world, stack);
				// Strictly greater, so on a tie the pool found first, the main inventory one,
				// wins.
				if (te != null && (best == null || te.getEnergy() > best.getEnergy())) {
					best = te;
				}
			}
		}
		return best;
	}

	/**
	 * Each worn mage robe piece of the element takes 10 percent off, so a full set gives 40.
	 */
	public static int getDiscountPercent(EElements element, EntityPlayer player) {
		int discount = 0;
		// Matched on the unlocalized name; only four armour slots exist, so the discount never
		// passes 40.
		for (ItemStack stack : player.field_71071_by.field_70460_b) {
			if (stack != null && stack.func_77977_a().contains("mage") && stack.func_77977_a().contains("_" + element.toString())) {
				discount += 10;
			}
		}
		return discount;
	}

	// ============================== Forging ==============================

	/**
	 * Result of the arcane forge recipe whose inputs, in order, are met by these stacks (same item,
	 * metadata unless the recipe's is the wildcard, and at least the recipe's count); null if none.
	 */
	@Nullable
	public static ItemStack getForgeResult(ItemStack[] inputs) {
		ItemStack[] key = getForgeRecipe(inputs);
		return key == null ? null : MainClass.arcaneForging.get(key);
	}

	/**
	 * How many items each input position uses in the recipe these stacks match; zeros if none.
	 */
	public static int[] getForgeInputStackSizes(ItemStack[] inputs) {
		ItemStack[] key = getForgeRecipe(inputs);
		// At least two entries even for fewer inputs: one input that matches no recipe gives [0,
		// 0].
		int[] sizes = new int[Math.max(inputs.length, 2)];
		if (key != null) {
			for (int i = 0; i < key.length && i < sizes.length; i++) {
				sizes[i] = key[i].field_77994_a;
			}
		}
		return sizes;
	}

	@Nullable
	private static ItemStack[] getForgeRecipe(ItemStack[] inputs) {
		// The map is keyed by arrays, which only match by identity, so every key is compared.
		for (Map.Entry<ItemStack[], ItemStack> entry : MainClass.arcaneForging.entrySet()) {
			ItemStack[] key = entry.getKey();
			// Inputs must match position by position, so the same items in another order are a
			// different recipe.
			if (key.length != inputs.length) {
				continue;
			}
			boolean match = true;
			for (int i = 0; i < key.length && match; i++) {
				match = matches(key[i], inputs[i]);
			}
			// If several recipes match, the first in the map's iteration order wins.
			if (match) {
				return key;
			}
		}
		return null;
	}

	/**
	 * Result of the rune forge recipe made of these reactants in any order; null if none.
	 */
	@Nullable
	public static ItemStack getRuneResult(List<ItemStack> stacks) {
		for (Map.Entry<ItemStack[], ItemStack> entry : MainClass.arcaneRuneForging.entrySet()) {
			ItemStack[] key = entry.getKey();
			// The reactant count must equal the recipe length, so one extra stack means no match.
			if (key.length != stacks.size()) {
				continue;
			}
			// Each recipe entry uses up one reactant
			List<ItemStack> left = new ArrayList<>(stacks);
			boolean match = true;
			for (ItemStack wanted : key) {
				ItemStack found = null;
				for (ItemStack have : left) {
					if (matches(wanted, have)) {
						found = have;
						break;
					}
				}
				if (found == null) {
					match = false;
					break;
				}
				// Removing the stack that was found keeps one reactant from serving two recipe
				// entries.
				left.remove(found);
			}
			if (match) {
				return entry.getValue();
			}
		}
		return null;
	}

	private static boolean matches(ItemStack wanted, ItemStack have) {
		if (wanted == null || have == null) {
			return wanted == have;
		}
		// The recipe count is a minimum, so six of an item meets a recipe asking for four; NBT is
		// not compared.
		return wanted.func_77973_b() == have.func_77973_b() && (wanted.func_77960_j() == WILDCARD || wanted.func_77960_j() == have.func_77960_j()) && have.field_77994_a >= wanted.field_77994_a;
	}

	// ============================== World ==============================

	/**
	 * Breaks the block with its break sound and particles. With drop set, its drops appear at
	 * playerPos, so the caster collects what a spell digs out.
	 */
	public static void destroyBlock(World world, BlockPos pos, BlockPos playerPos, boolean drop) {
		destroyBlock(world, pos, playerPos, drop, 0);
	}

	/**
	 * As above; fortune raises the drops like the enchantment does.
	 */
	public static void destroyBlock(World world, BlockPos pos, BlockPos playerPos, boolean drop, int fortune) {
		if (!canDestroy(world, pos)) {
			return;
		}
		if (drop) {
			// Drops are spawned before the block is broken, since afterwards the state read there
			// would be air.
			dropAt(world, pos, playerPos, fortune);
		}
		// false, so the world drops nothing itself; any drops come only from dropAt.
		world.func_175655_b(pos, false);
	}

	/**
	 * Breaks the block silently, for the inner layers of large digs.
	 */
	public static void destroyBlockNoSound(World world, BlockPos pos, BlockPos playerPos, boolean drop) {
		destroyBlockNoSound(world, pos, playerPos, drop, 0);
	}

	public static void destroyBlockNoSound(World world, BlockPos pos, BlockPos playerPos, boolean drop, int fortune) {
		if (!canDestroy(world, pos)) {
			return;
		}
		if (drop) {
			dropAt(world, pos, playerPos, fortune);
		}
		world.func_175698_g(pos);
	}

	// Air and unbreakable blocks such as bedrock are left alone
	private static boolean canDestroy(World world, BlockPos pos) {
		// Only the server breaks blocks; air is skipped.
		if (world.field_72995_K || world.func_175623_d(pos)) {
			return false;
		}
		IBlockState state = world.func_180495_p(pos);
		// Blocks with negative hardness count as unbreakable.
		return state.func_177230_c().func_176195_g(state, world, pos) >= 0;
	}

	private static void dropAt(World world, BlockPos pos, BlockPos playerPos, int fortune) {
		IBlockState state = world.func_180495_p(pos);
		// A null playerPos drops at the block itself; chance 1.0 means every drop is spawned.
		state.func_177230_c().func_180653_a(world, playerPos == null ? pos : playerPos, state, 1.0F, fortune);
	}

	// ============================== Misc ==============================

	/**
	 * Unit vector pointing from one position to another; zero if they are the same.
	 */
	public static Vec3d getNormalVector(Vec3d from, Vec3d to) {
		double x = to.field_72450_a - from.field_72450_a;
		double y = to.field_72448_b - from.field_72448_b;
		double z = to.field_72449_c - from.field_72449_c;
		double length = Math.sqrt(x * x + y * y + z * z);
		// Lengths under 1.0E-4 are treated as zero so nothing is divided by a near-zero length.
		if (length < 1.0E-4D) {
			return new Vec3d(0.0D, 0.0D, 0.0D);
		}
		return new Vec3d(x / length, y / length, z / length);
	}

	/**
	 * Letter of an advanced inscription tile: metadata 1 to 26 are "a" to "z", 0 is the blank
	 * tile and adds nothing.
	 */
	public static String getLetter(int meta) {
		if (meta >= 1 && meta <= 26) {
			// Meta 3 gives "c"; anything outside 1 to 26 gives the empty string.
			return String.valueOf((char) ('a' + meta - 1));
		}
		return "";
	}
}
