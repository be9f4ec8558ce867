// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.projectile;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * A 1.16 projectile: it has an owner (who shot or threw it; saved by UUID), is aimed by func_70186_c or
 * func_234612_a_, and each tick finds what its path of that tick hits (the first block, or a nearer entity
 * box). A hit goes to func_70227_a, which hands entity hits to func_213868_a and block hits to func_230299_a_.
 * It does not hit its owner before it has once left the owner's box.
 */
public class ProjectileEntity extends Entity {
	private UUID ownerId;
	private Entity owner;
	private boolean leftOwner;

	ProjectileEntity(World world) {
		super(world);
	}

	protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
		super(type, world);
	}

	/** Sets who shot or threw it (null: nobody). */
	public void func_212361_a(Entity owner) {
		this.owner = owner;
		this.ownerId = owner == null ? null : owner.func_110124_au();
	}

	/** Who shot or threw it: the entity set, or after loading the entity of the saved UUID in the world; else null. */
	public Entity func_234616_v_() {
		if (owner == null && ownerId != null && field_70170_p != null)
			for (Entity e : field_70170_p.field_72996_f)
				if (ownerId.equals(e.func_110124_au())) {
					owner = e;
					break;
				}
		return owner;
	}

	@Override
	public void func_70071_h_() {
		if (!leftOwner)
			leftOwner = hasLeftOwner();
		super.func_70071_h_();
	}

	/** Whether the owner's box no longer meets the space this projectile sweeps (grown by a block). */
	private boolean hasLeftOwner() {
		Entity shooter = func_234616_v_();
		return shooter == null || !shooter.func_174813_aQ().func_72326_a(func_174813_aQ().func_216361_a(func_213322_ci()).func_186662_g(1.0D));
	}

	/**
	 * Aims along (x, y, z) at that speed; inaccuracy spreads the direction at random. The rotation turns
	 * to the direction of flight.
	 */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vector3d dir = new Vector3d(x, y, z).func_72432_b();
		Vector3d motion = new Vector3d(dir.field_72450_a + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
				dir.field_72448_b + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
				dir.field_72449_c + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy).func_186678_a(velocity);
		func_213317_d(motion);
		double horizontal = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
		field_70177_z = (float) Math.toDegrees(Math.atan2(motion.field_72450_a, motion.field_72449_c));
		field_70125_A = (float) Math.toDegrees(Math.atan2(motion.field_72448_b, horizontal));
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
	}

	/**
	 * Aims the way a shooter with that pitch and yaw (degrees) looks, the pitch raised by the offset, and adds
	 * the shooter's own motion (its upward motion only while it is off the ground).
	 */
	public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		double x = -Math.sin(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
		double y = -Math.sin(Math.toRadians(pitch + pitchOffset));
		double z = Math.cos(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
		func_70186_c(x, y, z, velocity, inaccuracy);
		Vector3d own = shooter.func_213322_ci();
		func_213317_d(func_213322_ci().func_72441_c(own.field_72450_a, shooter.func_233570_aj_() ? 0.0D : own.field_72448_b, own.field_72449_c));
	}

	/** A hit: entity hits go to func_213868_a, block hits to func_230299_a_. */
	protected void func_70227_a(RayTraceResult result) {
		// Block hits end in an empty method here; Minecraft's passes them on to the struck block
		// state.
		if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
			func_213868_a((EntityRayTraceResult) result);
		else if (result.func_216346_c() == RayTraceResult.Type.BLOCK)
			func_230299_a_((BlockRayTraceResult) result);
	}

	/** It hit an entity (nothing happens in the base). */
	protected void func_213868_a(EntityRayTraceResult result) {
	}

	/** It hit a block face (nothing happens in the base). */
	protected void func_230299_a_(BlockRayTraceResult result) {
	}

	/**
	 * What the path of this tick (from the position along the motion) hits first: the first block outline
	 * on it, or an entity whose box (grown by 0.3) the path enters before that; a MISS result otherwise.
	 */
	RayTraceResult traceFlight() {
		Vector3d start = func_213303_ch();
		Vector3d end = start.func_178787_e(func_213322_ci());
		BlockRayTraceResult blockHit = field_70170_p.func_217299_a(new RayTraceContext(start, end, RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, this));
		if (blockHit.func_216346_c() != RayTraceResult.Type.MISS)
			end = blockHit.func_216347_e();
		Entity nearest = null;
		Vector3d nearestAt = null;
		double nearestDistance = Double.MAX_VALUE;
		AxisAlignedBB sweep = func_174813_aQ().func_216361_a(func_213322_ci()).func_186662_g(1.0D);
		for (Entity other : field_70170_p.func_72839_b(this, sweep)) {
			if (!canHit(other))
				continue;
			Vector3d at = other.func_174813_aQ().func_186662_g(0.3D).func_216365_b(start, end).orElse(null);
			if (at != null && start.func_72436_e(at) < nearestDistance) {
				nearest = other;
				nearestAt = at;
				nearestDistance = start.func_72436_e(at);
			}
		}
		return nearest != null ? new EntityRayTraceResult(nearest, nearestAt) : blockHit;
	}

	/** Whether the projectile can hit that entity: a live, hittable non-spectator, and not its owner before it left it. */
	private boolean canHit(Entity entity) {
		if (entity.func_175149_v() || !entity.func_70089_S() || !entity.func_70067_L())
			return false;
		// Minecraft also skips entities riding with the owner until it has left; here only the
		// owner itself is skipped.
		return leftOwner || entity != func_234616_v_();
	}

	/** Saves the owner's UUID and whether the projectile has left it. */
	@Override
	protected void func_213281_b(CompoundNBT compound) {
		if (ownerId != null)
			compound.func_186854_a("Owner", ownerId);
		if (leftOwner)
			compound.func_74757_a("LeftOwner", true);
	}

	@Override
	protected void func_70037_a(CompoundNBT compound) {
		if (compound.func_186855_b("Owner")) {
			ownerId = compound.func_186857_a("Owner");
			owner = null;
		}
		leftOwner = compound.func_74767_n("LeftOwner");
	}
}
