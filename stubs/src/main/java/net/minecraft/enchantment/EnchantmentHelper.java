// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Reads a stack's enchantments from its "ench" list (id, lvl), as ItemStack.func_77966_a writes them. */
public class EnchantmentHelper {
	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
		Map<Enchantment, Integer> result = new LinkedHashMap<>();
		if (stack == null || stack.func_77978_p() == null || !stack.func_77978_p().func_150297_b("ench", 9))
			return result;
		// Enchanted books' StoredEnchantments are not read here, unlike Minecraft.
		NBTTagList list = stack.func_77978_p().func_150295_c("ench", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound entry = list.func_150305_b(i);
			Enchantment ench = Enchantment.func_185262_c(entry.func_74765_d("id"));
			if (ench != null)
				result.put(ench, (int) entry.func_74765_d("lvl"));
		}
		return result;
	}

	public static int func_77506_a(Enchantment ench, ItemStack stack) {
		Integer level = func_82781_a(stack).get(ench);
		return level == null ? 0 : level;
	}
}
