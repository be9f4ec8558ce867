// Stand-in for Minecraft code (1.10.2 and 1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * An enchantment of either era. Stacks keep enchantments by number (ItemStack.func_77966_a): the 1.10
 * table's numbers, and for an enchantment a 1.16 mod makes, the next free number, given when a stack
 * first takes it.
 */
public class Enchantment extends ForgeRegistryEntry<Enchantment> {
	private static final Map<Integer, Enchantment> BY_ID = new LinkedHashMap<>();

	static {
		Object[][] table = {
				{0, "protection"}, {1, "fire_protection"}, {2, "feather_falling"}, {3, "blast_protection"},
				{4, "projectile_protection"}, {5, "respiration"}, {6, "aqua_affinity"}, {7, "thorns"},
				{8, "depth_strider"}, {9, "frost_walker"}, {16, "sharpness"}, {17, "smite"},
				{18, "bane_of_arthropods"}, {19, "knockback"}, {20, "fire_aspect"}, {21, "looting"},
				{32, "efficiency"}, {33, "silk_touch"}, {34, "unbreaking"}, {35, "fortune"},
				{48, "power"}, {49, "punch"}, {50, "flame"}, {51, "infinity"},
				{61, "luck_of_the_sea"}, {62, "lure"}, {70, "mending"}};
		for (Object[] row : table) {
			Enchantment ench = new Enchantment((String) row[1]);
			ench.id = (Integer) row[0];
			BY_ID.put(ench.id, ench);
		}
	}

	private final Rarity rarity;
	private final EnchantmentType type;
	private final EquipmentSlotType[] slots;
	private int id = -1;

	protected Enchantment(String name) {
		this(Rarity.COMMON, null, new EquipmentSlotType[0]);
		setRegistryName(new ResourceLocation(name));
	}

	/** 1.16: an enchantment of that rarity for items of that type, working in those slots. */
	protected Enchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
		this.rarity = rarity;
		this.type = type;
		this.slots = slots;
	}

	/** The 1.10 enchantment of that id (e.g. 18 bane_of_arthropods, 20 fire_aspect, 34 unbreaking), or null. */
	public static Enchantment func_185262_c(int id) {
		return BY_ID.get(id);
	}

	/** The number stacks keep the enchantment by; an enchantment without one gets the next free number. */
	public static int func_185258_b(Enchantment ench) {
		if (ench == null)
			return -1;
		synchronized (BY_ID) {
			if (ench.id < 0) {
				// Minecraft takes the id from its registry; here it is one past the largest in
				// use, e.g. 71 after mending's 70.
				int next = 0;
				for (int used : BY_ID.keySet())
					next = Math.max(next, used + 1);
				ench.id = next;
				BY_ID.put(next, ench);
			}
		}
		return ench.id;
	}

	/** isTreasureEnchantment: only found, never made at an enchanting table. */
	public boolean func_185261_e() {
		return false;
	}

	/** Forge: whether an enchanting table may put it on the stack: items of its type (BREAKABLE: damageable items). */
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return type != null && type.canEnchant(stack.func_77973_b());
	}

	/** Forge: whether books may carry it. */
	public boolean isAllowedOnBooks() {
		return true;
	}

	/** Whether villagers may offer it in trades. */
	public boolean func_230309_h_() {
		return true;
	}

	/** Whether it may be found in generated loot. */
	public boolean func_230310_i_() {
		return true;
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}

	/** How rare an enchantment is. */
	public enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}
}
