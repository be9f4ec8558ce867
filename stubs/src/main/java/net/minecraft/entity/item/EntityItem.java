// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A dropped stack: falls, rests on blocks, despawns after 6000 ticks or when its stack is used up. */
public class EntityItem extends Entity {
	private ItemStack stack;
	private int age;
	private int delayBeforeCanPickup;
	public int field_70291_e = 5;

	public EntityItem(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityItem(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y, z);
		field_70177_z = (float) (Math.random() * 360.0D);
		field_70159_w = Math.random() * 0.2D - 0.1D;
		field_70181_x = 0.2D;
		field_70179_y = Math.random() * 0.2D - 0.1D;
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		this(world, x, y, z);
		this.stack = stack;
	}

	public ItemStack func_92059_d() {
		return stack;
	}

	public void func_174867_a(int ticks) {
		delayBeforeCanPickup = ticks;
	}

	@Override
	public void func_70071_h_() {
		if (stack == null || stack.field_77994_a <= 0) {
			func_70106_y();
			return;
		}
		super.func_70071_h_();
		if (delayBeforeCanPickup > 0)
			delayBeforeCanPickup--;
		if (field_70170_p != null) {
			field_70181_x -= 0.04D;
			double x = field_70165_t + field_70159_w, y = field_70163_u + field_70181_x, z = field_70161_v + field_70179_y;
			// The landing test checks only the one block the item moves into, then snaps it onto
			// that block's top. Minecraft instead collides it against block boxes along the whole
			// move.
			if (field_70181_x < 0 && !field_70170_p.func_175623_d(new BlockPos(x, y, z)) && !field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_185904_a().func_76224_d()) {
				y = Math.floor(y) + 1.0D;
				field_70181_x = 0;
				field_70122_E = true;
			} else {
				field_70122_E = false;
			}
			func_70107_b(x, y, z);
			double friction = field_70122_E ? 0.588D : 0.98D;
			field_70159_w *= friction;
			field_70181_x *= 0.98D;
			field_70179_y *= friction;
		}
		if (++age >= 6000)
			func_70106_y();
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		field_70291_e -= (int) amount;
		if (field_70291_e <= 0)
			func_70106_y();
		return false;
	}

	@Override
	public String func_70005_c_() {
		// Minecraft translates this key into a display name. This stub returns the raw "item."
		// key.
		return stack == null ? "item" : "item." + stack.func_77977_a();
	}
}
