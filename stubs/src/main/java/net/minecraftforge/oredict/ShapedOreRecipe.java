// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * Shaped recipe whose ingredients may be stacks or ore names. Arguments: [Boolean mirrored], the
 * pattern rows (Strings or a String[]), then char/ingredient pairs (ItemStack, Item, Block or ore
 * name); the whole list may also come wrapped in one Object[] after the Boolean.
 */
public class ShapedOreRecipe implements IRecipe {
	static final int GRID = 3;

	protected ItemStack output;
	/** Per pattern cell: null, an ItemStack, or a List of ItemStacks (an ore name's list). */
	protected Object[] input;
	protected int width;
	protected int height;
	protected boolean mirrored = true;

	public ShapedOreRecipe(Block result, Object... recipe) {
		this(new ItemStack(result), recipe);
	}

	public ShapedOreRecipe(Item result, Object... recipe) {
		this(new ItemStack(result), recipe);
	}

	public ShapedOreRecipe(ItemStack result, Object... recipe) {
		output = result.func_77946_l();
		List<Object> args = flatten(recipe);
		int i = 0;
		if (i < args.size() && args.get(i) instanceof Boolean b) {
			mirrored = b;
			i++;
		}
		List<String> rows = new ArrayList<>();
		if (i < args.size() && args.get(i) instanceof String[] array) {
			rows.addAll(Arrays.asList(array));
			i++;
		} else {
			while (i < args.size() && args.get(i) instanceof String row) {
				rows.add(row);
				i++;
			}
		}
		if (rows.isEmpty()) {
			throw new IllegalArgumentException("Shaped recipe for " + output + " has no pattern: " + args);
		}
		Map<Character, Object> key = new HashMap<>();
		for (; i < args.size(); i += 2) {
			if (!(args.get(i) instanceof Character c) || i + 1 >= args.size()) {
				throw new IllegalArgumentException("Shaped recipe for " + output + ": expected char/ingredient pairs: " + args);
			}
			key.put(c, ingredient(args.get(i + 1)));
		}
		height = rows.size();
		width = 0;
		for (String row : rows) {
			width = Math.max(width, row.length());
		}
		input = new Object[width * height];
		for (int y = 0; y < height; y++) {
			String row = rows.get(y);
			for (int x = 0; x < row.length(); x++) {
				char c = row.charAt(x);
				if (c == ' ') {
					continue;
				}
				if (!key.containsKey(c)) {
					throw new IllegalArgumentException("Shaped recipe for " + output + ": no ingredient for '" + c + "'");
				}
				input[x + y * width] = key.get(c);
			}
		}
	}

	private static List<Object> flatten(Object[] recipe) {
		List<Object> out = new ArrayList<>();
		for (Object o : recipe) {
			if (o instanceof Object[] nested && !(o instanceof String[])) {
				out.addAll(flatten(nested));
			} else {
				out.add(o);
			}
		}
		return out;
	}

	/** An ingredient as matched: an ItemStack copy, or the live list of an ore name. */
	static Object ingredient(Object in) {
		if (in instanceof ItemStack stack) {
			return stack.func_77946_l();
		}
		if (in instanceof Item item) {
			// Forge's ShapedOreRecipe takes a bare Item at metadata 0, not the wildcard.
			return new ItemStack(item, 1, OreDictionary.WILDCARD_VALUE);
		}
		if (in instanceof Block block) {
			return new ItemStack(Item.func_150898_a(block), 1, OreDictionary.WILDCARD_VALUE);
		}
		if (in instanceof String name) {
			return OreDictionary.getOres(name);
		}
		throw new IllegalArgumentException("Not a recipe ingredient: " + in);
	}

	/** Whether a grid stack (null = empty) fits an ingredient (null, ItemStack or List). */
	static boolean fits(Object ingredient, ItemStack stack) {
		if (ingredient == null) {
			return stack == null;
		}
		if (stack == null) {
			return false;
		}
		if (ingredient instanceof ItemStack target) {
			return OreDictionary.itemMatches(target, stack, false);
		}
		for (Object o : (List<?>) ingredient) {
			if (OreDictionary.itemMatches((ItemStack) o, stack, false)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		for (int x = 0; x <= GRID - width; x++) {
			for (int y = 0; y <= GRID - height; y++) {
				if (checkMatch(inv, x, y, false) || (mirrored && checkMatch(inv, x, y, true))) {
					return true;
				}
			}
		}
		return false;
	}

	/** Whether the grid holds the pattern with its top-left corner at (startX, startY), optionally flipped left-right. */
	protected boolean checkMatch(InventoryCrafting inv, int startX, int startY, boolean mirror) {
		for (int x = 0; x < GRID; x++) {
			for (int y = 0; y < GRID; y++) {
				int px = x - startX;
				int py = y - startY;
				Object target = null;
				if (px >= 0 && py >= 0 && px < width && py < height) {
					target = input[(mirror ? width - 1 - px : px) + py * width];
				}
				if (!fits(target, inv.func_70463_b(x, y))) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		return output.func_77946_l();
	}

	@Override
	public int func_77570_a() {
		return input.length;
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}

	public Object[] getInput() {
		return input;
	}
}
