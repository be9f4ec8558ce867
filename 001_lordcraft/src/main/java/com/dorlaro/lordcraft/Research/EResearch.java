package com.dorlaro.lordcraft.Research;

import com.dorlaro.lordcraft.MainClass;

import java.util.UUID;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.world.World;

/**
 * The research entries. Ordinal order matters because getIndex returns the ordinal, so reordering
 * or inserting entries changes the stored indexes.
 */
public enum EResearch {
	// Null Research
	NONE("NO"),
	// Start
	BASICS("BASICS"),
	// Water
	WATER("Aqua"), WATER_TOOLS("Control"), ICE("Frozen"), STEAM("Boiling"),
	// Earth
	EARTH("Terra"), EARTH_TOOLS("Control"), METAL("Metal"), PLANTS("Organic"),
	// Fire
	FIRE("Ignis"), FIRE_TOOLS("Control"), UNDERWORLD("Magma"), DRAGON("Breath"),
	// Air
	AIR("Aer"), AIR_TOOLS("Control"), SELF("Agility"), OTHER("Force"),
	// Light
	LIGHT("Lux"), LIGHT_TOOLS("Control"), CALM("Mind"), CORRUPT("Consume"),
	// Dark
	DARKNESS("Tenebrae"), DARK_TOOLS("Control"), SHADOW("Shadow"), VOID("Dimension"),
	// Other
	STAFFS("Staff"), WOOD("Stable"), CLAW("Powerful"), RUNES("Rune"), SATCHEL("Satchel"), NATURE("Natural"),
	COSMIC("Cosmic"), ROBES("Robe"), INGOTS("Forge"), GEMS("Crystal"), REFINEMENT("Refine"),
	// THELOS
	THELOS("Zaloweist"), LIGHTNING("Ultimate");

	/**
	 * A short label kept apart from the display name. Several entries share "Control", so it is
	 * not unique.
	 */
	final String translate;

	private EResearch(String translate) {
		this.translate = translate;
	}

	public String toString() {
		String str = super.toString();
		str = str.replaceAll("_", " ");
		// Turns the constant name into a display name, for example WATER_TOOLS becomes "Water
		// tools".
		return str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
	}

	public String toString2() {
		return translate;
	}

	/**
	 * First parameter: What research is required? Second Parameter: What
	 * itemstack is being checked? Third Parameter: Minecraft world
	 * OUTPUT: Does the owner of that itemstack have that research? (Depends on
	 * the stack's owner NBTTag)
	 */
	public static boolean hasResearch(EResearch req, ItemStack stack, World world) {
		// NONE always counts as held, even when the stack is null.
		if (req.equals(EResearch.NONE)) {
			return true;
		}
		if (stack == null) {
			return false;
		}
		if (!stack.func_77942_o()) {
			// No NBT Tag
			return false;
		} else if (stack.func_77978_p().func_74764_b("owner")) {
			// The owner tag has to be a valid UUID string, or UUID.fromString throws. If the owner
			// is not loaded in this world, the lookup gives null and the result is false.
			return hasResearch(req, world.func_152378_a(UUID.fromString(stack.func_77978_p().func_74779_i("owner"))));
		}
		return false;
	}

	public static boolean hasResearch(EResearch req, EntityPlayer player) {
		// Null Research
		if (req.equals(EResearch.NONE)) {
			return true;
		}
		// Null Player
		else if (player == null) {
			return false;
		}
		// Player Creative
		else if (player.func_184812_l_()) {
			// Creative players pass every research check without any stat lookup.
			return true;
		}
		// Other
		else {
			// The server reads the player's stat directly. The client has to go through the local
			// player's stat file, which means the cast only holds for the local player on the
			// client.
			if (!player.func_130014_f_().field_72995_K) {
				return player.func_189102_a(MainClass.researchMap.get(req));
			} else {
				// Relies on researchMap having an entry for req; a research with no mapped stat
				// has no defined result here.
				return ((EntityPlayerSP) player).func_146107_m().func_77443_a(MainClass.researchMap.get(req));
			}
		}
	}

	/**
	 * This gives the same result as value.ordinal(). It returns -1 only when value is null.
	 */
	public static int getIndex(EResearch value) {
		for (int i = 0; i < EResearch.values().length; i++) {
			if (EResearch.values()[i].equals(value)) {
				return i;
			}
		}
		return -1;
	}

	public void unlockResearch(EntityPlayer player) {
		// Adds 1 to the research stat, and any value above zero counts as unlocked.
		player.func_71064_a((StatBase) MainClass.researchMap.get(this), 1);
	}

	public static void unlockResearch(EResearch req, EntityPlayer player) {
		player.func_71064_a((StatBase) MainClass.researchMap.get(req), 1);
	}
}
