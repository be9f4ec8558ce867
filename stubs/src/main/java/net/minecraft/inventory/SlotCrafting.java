// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** The crafting output slot: taking the result uses one of each grid stack and leaves their container items. */
public class SlotCrafting extends Slot {
	private final InventoryCrafting field_75239_a;
	private final EntityPlayer field_75238_b;

	public SlotCrafting(EntityPlayer player, InventoryCrafting craftingMatrix, IInventory result, int index, int xPosition, int yPosition) {
		super(result, index, xPosition, yPosition);
		this.field_75238_b = player;
		this.field_75239_a = craftingMatrix;
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return false;
	}

	@Override
	public void func_82870_a(EntityPlayer player, ItemStack stack) {
		// Unlike the game, no crafting event fires, and leftovers come from the items, not the
		// recipe.
		for (int i = 0; i < field_75239_a.func_70302_i_(); i++) {
			ItemStack used = field_75239_a.func_70301_a(i);
			if (used == null)
				continue;
			ItemStack left = used.func_77973_b() == null ? null : used.func_77973_b().getContainerItem(used);
			field_75239_a.func_70298_a(i, 1);
			if (left == null)
				continue;
			if (field_75239_a.func_70301_a(i) == null)
				field_75239_a.func_70299_a(i, left);
			else if (!player.field_71071_by.func_70441_a(left))
				player.func_71019_a(left, false);
		}
		func_75218_e();
	}
}
