// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/** Shapeless recipe whose ingredients may be stacks or ore names; matches when the grid holds exactly them. */
public class ShapelessOreRecipe implements IRecipe {
	protected ItemStack output;
	/** Each entry an ItemStack or a List of ItemStacks (an ore name's list). */
	protected ArrayList<Object> input = new ArrayList<>();

	public ShapelessOreRecipe(Block result, Object... recipe) {
		this(new ItemStack(result), recipe);
	}

	public ShapelessOreRecipe(Item result, Object... recipe) {
		this(new ItemStack(result), recipe);
	}

	public ShapelessOreRecipe(ItemStack result, Object... recipe) {
		output = result.func_77946_l();
		for (Object in : recipe) {
			input.add(ShapedOreRecipe.ingredient(in));
		}
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		List<Object> required = new ArrayList<>(input);
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (stack == null) {
				continue;
			}
			boolean found = false;
			for (Iterator<Object> it = required.iterator(); it.hasNext();) {
				if (ShapedOreRecipe.fits(it.next(), stack)) {
					it.remove();
					found = true;
					break;
				}
			}
			if (!found) {
				return false;
			}
		}
		return required.isEmpty();
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		return output.func_77946_l();
	}

	@Override
	public int func_77570_a() {
		return input.size();
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}

	public ArrayList<Object> getInput() {
		return input;
	}
}
