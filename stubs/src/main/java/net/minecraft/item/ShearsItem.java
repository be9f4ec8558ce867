// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraftforge.common.IForgeShearable;

/** Shears: used on something shearable (Forge's IForgeShearable) on the server, they shear it, drop what it gives and wear by one. */
public class ShearsItem extends Item {
	public ShearsItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) {
		if (target.field_70170_p.field_72995_K || !(target instanceof IForgeShearable shearable)) return ActionResultType.PASS;
		if (!shearable.isShearable(stack, target.field_70170_p, target.func_233580_cy_())) return ActionResultType.PASS;
		// Fortune is passed as 0 here, while the game passes the stack's Fortune level.
		for (ItemStack drop : shearable.onSheared(player, stack, target.field_70170_p, target.func_233580_cy_(), 0))
			target.func_199701_a_(drop);
		stack.func_222118_a(1, target, e -> {
		});
		return ActionResultType.SUCCESS;
	}
}
