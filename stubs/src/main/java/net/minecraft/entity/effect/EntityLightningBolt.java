// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A lightning strike. On its first server tick (unless effect-only) it lights the air block it
 * stands in and hurts (5) and ignites (8 s) entities within 3 blocks; it is gone after a few ticks.
 */
public class EntityLightningBolt extends EntityWeatherEffect {
	/** The lightning damage (DamageSource.field_180137_b). */
	public static final DamageSource LIGHTNING_BOLT = DamageSource.field_180137_b;

	private final boolean effectOnly;
	private int lightningState = 2;

	public EntityLightningBolt(World world, double x, double y, double z, boolean effectOnly) {
		super(world);
		this.effectOnly = effectOnly;
		func_70012_b(x, y, z, 0.0F, 0.0F);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70170_p == null)
			return;
		if (field_70173_aa == 1 && !effectOnly && !field_70170_p.field_72995_K) {
			BlockPos pos = new BlockPos(field_70165_t, field_70163_u, field_70161_v);
			if (field_70170_p.func_175623_d(pos))
				field_70170_p.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
			AxisAlignedBB box = new AxisAlignedBB(field_70165_t - 3, field_70163_u - 3, field_70161_v - 3, field_70165_t + 3, field_70163_u + 9, field_70161_v + 3);
			for (Entity entity : field_70170_p.func_72839_b(this, box)) {
				// Bypasses the entity's own lightning handler, so creepers never charge and pigs
				// never change, unlike Minecraft.
				entity.func_70097_a(LIGHTNING_BOLT, 5.0F);
				entity.func_70015_d(8);
			}
		}
		if (--lightningState < 0)
			func_70106_y();
	}
}
