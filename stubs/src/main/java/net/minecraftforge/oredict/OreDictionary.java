// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Ore names -> the stacks registered under them (metadata 32767 matches any metadata). */
public class OreDictionary {
	public static final int WILDCARD_VALUE = 32767;

	private static final Map<String, List<ItemStack>> ORES = new LinkedHashMap<>();
	private static final Map<String, List<ItemStack>> VIEWS = new LinkedHashMap<>();

	/** The stacks under a name; a live, read-only list that later registrations add to. */
	public static List<ItemStack> getOres(String name) {
		return VIEWS.computeIfAbsent(name, n -> Collections.unmodifiableList(ORES.computeIfAbsent(n, k -> new ArrayList<>())));
	}

	public static void registerOre(String name, Item item) {
		registerOre(name, new ItemStack(item, 1, WILDCARD_VALUE));
	}

	public static void registerOre(String name, Block block) {
		registerOre(name, new ItemStack(Item.func_150898_a(block), 1, WILDCARD_VALUE));
	}

	public static void registerOre(String name, ItemStack stack) {
		if (stack == null || stack.func_77973_b() == null) {
			throw new IllegalArgumentException("Registering an empty stack as ore " + name);
		}
		getOres(name);
		// Unlike Forge's, this posts no OreRegisterEvent and assigns no ore ids.
		ORES.get(name).add(stack.func_77946_l());
	}

	/** Same item, and same metadata unless the target's is the wildcard (and strict is off). */
	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
		if (target == null || input == null) {
			return target == input;
		}
		return target.func_77973_b() == input.func_77973_b()
				&& ((target.func_77960_j() == WILDCARD_VALUE && !strict) || target.func_77960_j() == input.func_77960_j());
	}
}
