// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

/** The player's own inventory screen: 0 craft result, 1-4 grid 2x2, 5-8 armour (head..feet), 9-35 main, 36-44 hotbar, 45 offhand. */
public class ContainerPlayer extends Container {
	private static final EntityEquipmentSlot[] ARMOR = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};

	public InventoryCrafting field_75181_e = new InventoryCrafting(this, 2, 2);
	public IInventory field_75179_f = new InventoryCraftResult();
	private final EntityPlayer field_82862_h;

	public ContainerPlayer(InventoryPlayer inventory, boolean localWorld, EntityPlayer player) {
		this.field_82862_h = player;
		func_75146_a(new SlotCrafting(player, field_75181_e, field_75179_f, 0, 154, 28));
		for (int i = 0; i < 2; i++)
			for (int j = 0; j < 2; j++)
				func_75146_a(new Slot(field_75181_e, j + i * 2, 98 + j * 18, 18 + i * 18));
		for (int k = 0; k < 4; k++) {
			final EntityEquipmentSlot type = ARMOR[k];
			func_75146_a(new Slot(inventory, 36 + (3 - k), 8, 8 + k * 18) {
				@Override
				public int func_75219_a() {
					return 1;
				}

				@Override
				public boolean func_75214_a(ItemStack stack) {
					// The game asks the item whether it is valid armour for the slot, so heads and
					// pumpkins also fit the head slot; this stub accepts only ItemArmor of the
					// matching type.
					return stack != null && stack.func_77973_b() instanceof ItemArmor && ((ItemArmor) stack.func_77973_b()).field_77881_a == type;
				}
			});
		}
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				func_75146_a(new Slot(inventory, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
		for (int col = 0; col < 9; col++)
			func_75146_a(new Slot(inventory, col, 8 + col * 18, 142));
		func_75146_a(new Slot(inventory, 40, 77, 62));
	}

	@Override
	public void func_75130_a(IInventory inventory) {
		field_75179_f.func_70299_a(0, CraftingManager.func_77594_a().func_82787_a(field_75181_e, field_82862_h.field_70170_p));
	}

	/** Gives the grid back to the player when the screen closes. */
	@Override
	public void func_75134_a(EntityPlayer player) {
		super.func_75134_a(player);
		for (int i = 0; i < 4; i++) {
			ItemStack stack = field_75181_e.func_70304_b(i);
			if (stack != null)
				player.func_71019_a(stack, false);
		}
		field_75179_f.func_70299_a(0, null);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = field_75151_b.get(index);
		if (slot == null || !slot.func_75216_d())
			return null;
		ItemStack current = slot.func_75211_c();
		ItemStack previous = current.func_77946_l();
		boolean armor = current.func_77973_b() instanceof ItemArmor;
		int armorSlot = armor ? 8 - ((ItemArmor) current.func_77973_b()).field_77881_a.func_188454_b() : -1;
		boolean moved;
		// Unlike the game, which shift-clicks offhand items into the empty slot 45, this stub
		// never moves anything into the offhand.
		if (index <= 8 || index == 45)
			moved = func_75135_a(current, 9, 45, index == 0);
		else if (armor && !field_75151_b.get(armorSlot).func_75216_d())
			moved = func_75135_a(current, armorSlot, armorSlot + 1, false);
		else if (index < 36)
			moved = func_75135_a(current, 36, 45, false);
		else
			moved = func_75135_a(current, 9, 36, false);
		if (!moved)
			return null;
		if (current.field_77994_a <= 0)
			slot.func_75215_d(null);
		else
			slot.func_75218_e();
		if (current.field_77994_a == previous.field_77994_a)
			return null;
		slot.func_82870_a(player, current);
		return previous;
	}

	@Override
	public boolean func_94530_a(ItemStack stack, Slot slot) {
		return slot.field_75224_c != field_75179_f;
	}
}
