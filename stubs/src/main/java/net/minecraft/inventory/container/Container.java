// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/**
 * A 1.16 container (menu). It is a 1.10 container too, so the shared slot list, addSlot
 * (func_75146_a), mergeItemStack (func_75135_a), window id (field_75152_c) and click handling
 * serve both eras; the 1.10 player-typed hooks hand on to the 1.16 ones.
 */
public class Container extends net.minecraft.inventory.Container {
	private final ContainerType<?> type;

	protected Container(ContainerType<?> type, int windowId) {
		this.type = type;
		this.field_75152_c = windowId;
	}

	/** getType */
	public ContainerType<?> func_216957_a() {
		return type;
	}

	/** canInteractWith (1.16) */
	public boolean func_75145_c(PlayerEntity player) {
		return true;
	}

	/** transferStackInSlot (1.16): moves nothing unless overridden. */
	public ItemStack func_82846_b(PlayerEntity player, int index) {
		return ItemStack.field_190927_a;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return player instanceof PlayerEntity ? func_75145_c((PlayerEntity) player) : super.func_75145_c(player);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return player instanceof PlayerEntity ? func_82846_b((PlayerEntity) player, index) : super.func_82846_b(player, index);
	}
}
