// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * A 1.16 bow: right-click draws it when the player has an arrow (or is creative); let go, it shoots an
 * arrow (which customArrow may replace) as fast as it was drawn, and one arrow is used up.
 */
public class BowItem extends Item {
	public BowItem(Item.Properties properties) {
		super(properties);
	}

	/** Forge: lets the bow replace the arrow it shoots; the default keeps it. */
	public AbstractArrowEntity customArrow(AbstractArrowEntity arrow) {
		return arrow;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		ItemStack bow = player.func_184586_b(hand);
		if (!player.func_184812_l_() && ammo(player).func_190926_b())
			return ActionResult.func_226250_c_(bow);
		player.func_184598_c(hand);
		return ActionResult.func_226248_a_(bow);
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
		if (!(entity instanceof PlayerEntity))
			return;
		PlayerEntity player = (PlayerEntity) entity;
		ItemStack ammo = ammo(player);
		if (ammo.func_190926_b() && !player.func_184812_l_())
			return;
		float f = (72000 - timeLeft) / 20.0F;
		f = Math.min(1.0F, (f * f + f * 2.0F) / 3.0F);
		if (f < 0.1F)
			return;
		if (!world.field_72995_K) {
			AbstractArrowEntity arrow = new AbstractArrowEntity(world);
			arrow.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_() + player.func_70047_e() - 0.1D, player.func_226281_cx_());
			arrow.func_212361_a(player);
			arrow = customArrow(arrow);
			arrow.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, f * 3.0F, 1.0F);
			world.func_217376_c(arrow);
		}
		// The game also damages the bow by one.
		if (!player.func_184812_l_())
			ammo.func_190918_g(1);
	}

	/** The first arrow in the player's main inventory, or the empty stack. */
	private static ItemStack ammo(PlayerEntity player) {
		// The game checks both hands first and accepts tipped and spectral arrows too.
		for (ItemStack stack : player.field_71071_by.field_70462_a)
			if (stack.func_77973_b() == Items.field_151032_g)
				return stack;
		return ItemStack.field_190927_a;
	}
}
