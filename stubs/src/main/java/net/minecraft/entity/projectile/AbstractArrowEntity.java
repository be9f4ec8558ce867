// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.projectile;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * An arrow (1.16). In flight, each tick it first hands what its path hits to func_70227_a, then moves by its
 * motion, which slows (0.99, in water 0.6) and falls by 0.05. An entity hit deals its speed times its damage
 * (2), blamed on the shooter, and the arrow is gone; an entity that takes no damage knocks it back (a slow
 * one drops as its item). A block hit sticks it in the block (field_70254_i): there it stays until the block
 * goes (then it falls again) or for 1200 ticks, and a player touching it takes it (func_184550_j) if the
 * arrow was shot by a player.
 */
public class AbstractArrowEntity extends ProjectileEntity {
	/** Whether it is stuck in a block. */
	protected boolean field_70254_i;
	private BlockState inBlockState;
	private int ticksInGround;
	private int arrowShake;
	private double damage = 2.0D;
	private boolean pickupAllowed;

	public AbstractArrowEntity(World world) {
		super(world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/** Shot by the entity: at its eyes (less 0.1), owned by it; one a player shot can be picked up. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1D, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
		pickupAllowed = shooter instanceof PlayerEntity;
	}

	/** The item a player picking the arrow up gets. */
	protected ItemStack func_184550_j() {
		return ItemStack.field_190927_a;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70170_p == null || field_70128_L)
			return;
		BlockPos pos = func_233580_cy_();
		BlockState state = field_70170_p.func_180495_p(pos);
		if (!field_70254_i && solidAt(pos, state, func_213303_ch()))
			field_70254_i = true;
		if (arrowShake > 0)
			arrowShake--;
		// Minecraft also puts it out in rain.
		if (func_70090_H())
			func_70066_B();
		if (field_70254_i) {
			// The arrow's box grows by 0.06; Minecraft grows only its position point, so a block
			// that meets just the box keeps it stuck here.
			if (inBlockState != state && !touchesBlock(func_174813_aQ().func_186662_g(0.06D))) {
				field_70254_i = false;
				Vector3d motion = func_213322_ci();
				func_213293_j(motion.field_72450_a * field_70146_Z.nextFloat() * 0.2F, motion.field_72448_b * field_70146_Z.nextFloat() * 0.2F, motion.field_72449_c * field_70146_Z.nextFloat() * 0.2F);
				ticksInGround = 0;
			} else if (!field_70170_p.field_72995_K) {
				if (++ticksInGround >= 1200) {
					func_70106_y();
					return;
				}
				offerToPlayers();
			}
			return;
		}
		ticksInGround = 0;
		RayTraceResult hit = traceFlight();
		if (hit.func_216346_c() != RayTraceResult.Type.MISS)
			func_70227_a(hit);
		Vector3d motion = func_213322_ci();
		double x = field_70165_t + motion.field_72450_a, y = field_70163_u + motion.field_72448_b, z = field_70161_v + motion.field_72449_c;
		double horizontal = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
		field_70177_z = (float) Math.toDegrees(Math.atan2(motion.field_72450_a, motion.field_72449_c));
		field_70125_A = (float) Math.toDegrees(Math.atan2(motion.field_72448_b, horizontal));
		motion = motion.func_186678_a(func_70090_H() ? 0.6D : 0.99D);
		if (!func_189652_ae())
			motion = motion.func_72441_c(0.0D, -0.05D, 0.0D);
		func_213317_d(motion);
		func_70107_b(x, y, z);
	}

	/** Whether the block there has a collision box (one containing the point, if a point is given). */
	private boolean solidAt(BlockPos pos, BlockState state, Vector3d point) {
		Material material = state.func_185904_a();
		if (material == Material.field_151579_a || material.func_76224_d() || state.func_196952_d(field_70170_p, pos).func_197766_b())
			return false;
		AxisAlignedBB box = state.func_177230_c().func_180646_a(state, field_70170_p, pos);
		return box != null && (point == null || box.func_186670_a(pos).func_72318_a(point));
	}

	/** Whether a block's collision box meets the box. */
	private boolean touchesBlock(AxisAlignedBB box) {
		for (int x = (int) Math.floor(box.field_72340_a); x <= (int) Math.floor(box.field_72336_d); x++)
			for (int y = (int) Math.floor(box.field_72338_b); y <= (int) Math.floor(box.field_72337_e); y++)
				for (int z = (int) Math.floor(box.field_72339_c); z <= (int) Math.floor(box.field_72334_f); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					BlockState state = field_70170_p.func_180495_p(pos);
					if (solidAt(pos, state, null) && state.func_177230_c().func_180646_a(state, field_70170_p, pos).func_186670_a(pos).func_72326_a(box))
						return true;
				}
		return false;
	}

	/** A player touching the stuck arrow takes it, if it was shot by a player and the player has room for it. */
	private void offerToPlayers() {
		if (arrowShake > 0 || !pickupAllowed)
			return;
		for (PlayerEntity player : field_70170_p.func_217357_a(PlayerEntity.class, func_174813_aQ())) {
			if (player.field_71071_by.func_70441_a(func_184550_j())) {
				func_70106_y();
				return;
			}
		}
	}

	/**
	 * Hits the entity for its speed times its damage (rounded up), blamed on the shooter; a burning arrow
	 * sets it on fire. Then the arrow is gone; if the entity took no damage the arrow bounces back, and a
	 * slow one drops as its item (if it may be picked up) and is gone.
	 */
	@Override
	protected void func_213868_a(EntityRayTraceResult result) {
		super.func_213868_a(result);
		Entity target = result.func_216348_a();
		// No critical bonus here; Minecraft adds up to half the damage plus 2 at random.
		int amount = (int) Math.ceil(Math.min(func_213322_ci().func_72433_c() * damage, Integer.MAX_VALUE));
		Entity shooter = func_234616_v_();
		DamageSource source = DamageSource.func_76356_a(this, shooter == null ? this : shooter);
		// Minecraft does not set endermen on fire.
		if (func_70027_ad())
			target.func_70015_d(5);
		if (target.func_70097_a(source, amount)) {
			func_70106_y();
			return;
		}
		func_213317_d(func_213322_ci().func_186678_a(-0.1D));
		field_70177_z += 180.0F;
		field_70126_B += 180.0F;
		if (!field_70170_p.field_72995_K && func_213322_ci().func_189985_c() < 1.0E-7D) {
			if (pickupAllowed)
				func_199701_a_(func_184550_j());
			func_70106_y();
		}
	}

	/** Sticks in the block: it moves up to the point hit (just short of it) and stays there. */
	@Override
	protected void func_230299_a_(BlockRayTraceResult result) {
		inBlockState = field_70170_p.func_180495_p(result.func_216350_a());
		super.func_230299_a_(result);
		Vector3d toHit = result.func_216347_e().func_178788_d(func_213303_ch());
		func_213317_d(toHit);
		Vector3d back = toHit.func_72432_b().func_186678_a(0.05D);
		func_70107_b(field_70165_t - back.field_72450_a, field_70163_u - back.field_72448_b, field_70161_v - back.field_72449_c);
		field_70254_i = true;
		arrowShake = 7;
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74777_a("life", (short) ticksInGround);
		compound.func_74774_a("shake", (byte) arrowShake);
		// The block it is stuck in isn't saved, unlike Minecraft's inBlockState.
		compound.func_74757_a("inGround", field_70254_i);
		compound.func_74757_a("pickup", pickupAllowed);
		compound.func_74780_a("damage", damage);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		ticksInGround = compound.func_74765_d("life");
		arrowShake = compound.func_74771_c("shake") & 255;
		field_70254_i = compound.func_74767_n("inGround");
		pickupAllowed = compound.func_74767_n("pickup");
		if (compound.func_150297_b("damage", 99))
			damage = compound.func_74769_h("damage");
	}
}
