// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.entity.ai.controller.JumpController;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * A 1.16 mob: goals (registered by func_184651_r when made on the server), controllers, a navigator and an
 * attack target. Its AI step runs the target goals, the goals, the navigator, func_70619_bc and the
 * controllers; then it moves by its motion with gravity and drag.
 */
public class MobEntity extends LivingEntity {
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	protected MovementController field_70765_h = new MovementController(this);
	protected JumpController field_70767_i = new JumpController(this);
	protected LookController field_70749_g = new LookController(this);
	protected PathNavigator field_70699_by = new PathNavigator(this);
	protected int field_70728_aV;
	private final BodyController bodyController;
	private final EntitySenses senses = new EntitySenses(this);
	private LivingEntity attackTarget;
	private boolean aggressive;

	public MobEntity(World world) {
		this(null, world);
	}

	public MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		this.bodyController = func_184650_s();
		if (world != null && !world.field_72995_K)
			func_184651_r();
	}

	/** The attributes every mob has, to build on. */
	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		// Unlike the game, every mob gets attack damage here, and armor, knockback resistance and
		// attack knockback are missing.
		return new AttributeModifierMap.MutableAttribute().func_233815_a_(Attributes.field_233818_a_, 20.0D).func_233815_a_(Attributes.field_233819_b_, 16.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.7D).func_233815_a_(Attributes.field_233823_f_, 2.0D);
	}

	/** Whether a mob of that type may spawn there: on a block that is not replaceable. */
	public static boolean func_223315_a(EntityType<? extends MobEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
		// The game always passes SPAWNER and asks the block below canEntitySpawn; here any IWorld
		// that is not a World fails.
		return world instanceof World && !((World) world).func_180495_p(pos.func_177977_b()).func_185904_a().func_76222_j();
	}

	protected void func_184651_r() {
	}

	protected BodyController func_184650_s() {
		return new BodyController(this);
	}

	/** The server-side step: first whether the mob goes away (func_70623_bb), then, if it is still there, its AI. */
	@Override
	void aiStep() {
		func_70623_bb();
		if (field_70128_L)
			return;
		super.aiStep();
		field_70715_bh.tick();
		field_70714_bg.tick();
		field_70699_by.tick();
		func_70619_bc();
		field_70765_h.func_75641_c();
		field_70749_g.func_75649_a();
		field_70767_i.func_75661_b();
		bodyController.func_75664_a();
	}

	/** Moves by the motion; counts the distance fallen and lands (func_225503_b_) when it reaches the ground. */
	@Override
	void travel() {
		if (!func_189652_ae() && !field_70122_E)
			func_213293_j(field_70159_w, field_70181_x - 0.08D, field_70179_y);
		double x = field_70165_t + field_70159_w, y = field_70163_u + field_70181_x, z = field_70161_v + field_70179_y;
		if (field_70170_p != null && field_70181_x <= 0.0D && !field_70170_p.func_180495_p(new BlockPos(x, y - 0.001D, z)).func_185904_a().func_76222_j()) {
			y = Math.floor(y - 0.001D) + 1.0D;
			field_70181_x = 0.0D;
			field_70122_E = true;
		} else
			field_70122_E = false;
		if (field_70122_E) {
			field_70143_R += Math.max(0.0D, field_70163_u - y);
			if (field_70143_R > 0.0F && field_70170_p != null && !field_70170_p.field_72995_K)
				func_225503_b_(field_70143_R, 1.0F);
			field_70143_R = 0.0F;
		} else if (y < field_70163_u)
			field_70143_R += field_70163_u - y;
		func_70107_b(x, y, z);
		double drag = field_70122_E ? 0.546D : 0.91D;
		func_213293_j(field_70159_w * drag, field_70181_x * 0.98D, field_70179_y * drag);
	}

	/** The mob's own AI work of a tick, after its goals. */
	protected void func_70619_bc() {
	}

	/** First spawn in the world; returns the data for the next entity of the group. */
	public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData spawnData, CompoundNBT dataTag) {
		return spawnData;
	}

	/** Decides each server tick whether the mob goes away; the base stays (the stand-in has no natural despawning). */
	public void func_70623_bb() {
	}

	/** Whether the mob may despawn when no player is that near: it may, unless a subclass says otherwise. */
	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	/** The stand-in has no leads, so a mob is never leashed. */
	public boolean func_110167_bD() {
		return false;
	}

	/** The most the mob turns its head up or down in a tick (degrees). */
	public int func_70646_bf() {
		return 40;
	}

	/** The mob ate grass (EatGrassGoal); the base gains nothing from it. */
	public void func_70615_aA() {
	}

	protected boolean func_225511_J_() {
		return false;
	}

	public PathNavigator func_70661_as() {
		return field_70699_by;
	}

	public MovementController func_70605_aq() {
		return field_70765_h;
	}

	public JumpController func_70683_ar() {
		return field_70767_i;
	}

	public LookController func_70671_ap() {
		return field_70749_g;
	}

	public EntitySenses func_70635_at() {
		return senses;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public LivingEntity func_70638_az() {
		return attackTarget;
	}

	public void func_70624_b(LivingEntity target) {
		attackTarget = target;
	}

	public void func_213395_q(boolean aggressive) {
		this.aggressive = aggressive;
	}

	public boolean func_213398_dR() {
		return aggressive;
	}

	/** Turns (at most by the given steps) to face the entity. */
	public void func_70625_a(Entity entity, float maxYawStep, float maxPitchStep) {
		double dx = entity.func_226277_ct_() - func_226277_ct_(), dz = entity.func_226281_cx_() - func_226281_cx_();
		double dy = entity.func_226278_cu_() + entity.func_70047_e() - (func_226278_cu_() + func_70047_e());
		field_70125_A = step(field_70125_A, (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))), maxPitchStep);
		field_70177_z = step(field_70177_z, (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F, maxYawStep);
	}

	private static float step(float from, float to, float max) {
		float d = ((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F;
		return from + Math.max(-max, Math.min(max, d));
	}

	/** Whether the sun shines on the mob: daytime in its world. */
	public boolean func_204609_dp() {
		// The game also needs brightness over 0.5, open sky, no rain or water, and a random roll.
		return field_70170_p != null && field_70170_p.func_72935_r();
	}

	protected SoundEvent func_184639_G() {
		return null;
	}

}
