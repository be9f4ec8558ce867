/*
 * Defines a hostile flying mob that circles an anchor point, takes a player as its target, then
 * repeatedly swoops at that player while firing a PrometheanShot every ten ticks. The goals share
 * four fields: moveTargetPoint, anchorPoint, originalAnchor and attackPhase. PickAttackGoal moves
 * the anchor above the target and switches attackPhase from CIRCLE to SWOOP after a countdown.
 * SweepAttackGoal then steers moveTargetPoint at the target until it hits or is interrupted, and
 * OrbitPointGoal picks points on a circle around the anchor. MoveHelperController turns
 * moveTargetPoint into yaw, pitch and velocity each tick, while a synced size value scales the
 * hitbox and attack damage.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Air;

import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Util.Entities.PrometheanShot;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.FlyingEntity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class PrometheanAir extends FlyingEntity implements IMob
{
	/**
	 * Multiplier from degrees to radians (pi/180); RAD_TO_DEG is its inverse, used to turn atan2
	 * results into yaw and pitch.
	 */
	private static final float DEG_TO_RAD 				        = 0.017453292F;
    private static final float RAD_TO_DEG 				        = 57.295776F; 
    /**
     * Synced size value, registered with default 0 in func_70088_a and clamped to 0..64 by
     * setPhantomSize.
     */
    private static final DataParameter<Integer> ID_SIZE         = EntityDataManager.func_187226_a(PrometheanAir.class, DataSerializers.field_187192_b);
    /**
     * Point the movement controller steers toward every tick; OrbitPointGoal and SweepAttackGoal
     * overwrite it, and it starts as the zero vector.
     */
    private Vector3d moveTargetPoint                     = Vector3d.field_186680_a;
    /**
     * Centre of the orbit. The zero position means unset: OrbitPointGoal.selectNext replaces it
     * with the mob's current block position.
     */
    private BlockPos anchorPoint                         = BlockPos.field_177992_a;
    /**
     * Anchor to return to after an attack, because setAnchorAboveTarget overwrites anchorPoint and
     * PickAttackGoal's reset copies this value back.
     */
    private BlockPos originalAnchor						 = BlockPos.field_177992_a;
    /**
     * Phase switch read by the goals: CIRCLE lets OrbitPointGoal start, and SWOOP lets
     * SweepAttackGoal start and keep running.
     */
    private PrometheanAir.AttackPhase attackPhase        = PrometheanAir.AttackPhase.CIRCLE;

    public PrometheanAir(EntityType<? extends PrometheanAir> type, World worldIn)
    {
        super(type, worldIn);
        this.field_70728_aV = 5;
        // Installs the custom movement and look controllers below; the look controller's update is
        // empty, so orientation comes from MoveHelperController alone.
        this.field_70765_h = new PrometheanAir.MoveHelperController(this);
        this.field_70749_g = new PrometheanAir.LookHelperController(this);
    }

    protected BodyController func_184650_s()
    {
        // Body controller that only copies values forward each update, so the body never turns on
        // its own.
        return new PrometheanAir.BodyHelperController(this);
    }

    protected void func_184651_r()
    {
        // Lower number means higher priority. SweepAttackGoal and OrbitPointGoal both claim the
        // MOVE flag, so only one runs at a time, while PickAttackGoal claims no flag and runs
        // beside them.
        this.field_70714_bg.func_75776_a(1, new PickAttackGoal());
        this.field_70714_bg.func_75776_a(2, new SweepAttackGoal());
        this.field_70714_bg.func_75776_a(3, new OrbitPointGoal());
        // Target selection lives in the second selector, so it runs independently of the movement
        // goals.
        this.field_70715_bh.func_75776_a(1, new AttackPlayerGoal());
    }
 
    /**
     * Adds one rule to the inherited check: a player holding the AIR_DEFENCE passive is rejected.
     * Target scanning and every continue check go through this method, so such a player is never
     * picked and is dropped if already targeted.
     */
    @Override
    public boolean func_213344_a(LivingEntity entityIn, EntityPredicate predicate) {

    	boolean flag = super.func_213344_a(entityIn, predicate);
    	
    	if (flag == false) {
    		return false;
    	}
    	
		if (entityIn instanceof PlayerEntity) {
			
			PlayerEntity player = (PlayerEntity) entityIn;
			
			if (DataStorageHelper.hasPassive(player, EPassive.AIR_DEFENCE)) {
				
				return false;
			}
		}
		
		
		return flag;
	}

	protected void func_70088_a()
    {
        super.func_70088_a();
        // Registers ID_SIZE with default 0; this must happen before getPhantomSize or
        // setPhantomSize touch the value.
        this.field_70180_af.func_187214_a(ID_SIZE, Integer.valueOf(0));
    }

    public void setPhantomSize(int sizeIn)
    {
        // Clamps to 0..64, so 100 is stored as 64 and -3 as 0; the change then reaches
        // func_184206_a, which refreshes the hitbox and damage.
        this.field_70180_af.func_187227_b(ID_SIZE, MathHelper.func_76125_a(sizeIn, 0, 64));
    }

    private void updatePhantomSizeInfo()
    {
        this.func_213323_x_();
        // Recomputes the size from func_213305_a first, then sets the damage attribute base to 10
        // plus size, so size 4 gives 14.
        this.func_110148_a(Attributes.field_233823_f_).func_111128_a((double)(10 + this.getPhantomSize()));
    }

    public int getPhantomSize()
    {
        return this.field_70180_af.func_187225_a(ID_SIZE);
    }

    protected float func_213348_b(Pose poseIn, EntitySize sizeIn)
    {
        // Eye height is 35% of the current height, so it follows size changes.
        return sizeIn.field_220316_b * 0.35F;
    }

    /**
     * Called when a tracked {@link net.minecraft.network.datasync.DataParameter} is updated. Overridden here to update
     * {@link EntitySize} and attack damage.
     */
    public void func_184206_a(DataParameter<?> key)
    {
        // Only size updates rebuild hitbox and damage; every key still reaches the parent
        // afterward.
        if (ID_SIZE.equals(key))
        {
            this.updatePhantomSizeInfo();
        }

        super.func_184206_a(key);
    }

    protected boolean func_225511_J_()
    {
        return true;
    }

    /**
     * Plays the flap sound on the client in time with the wing beat.
     */
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (this.field_70170_p.field_72995_K)
        {
            // f and f1 sample one cosine wave at two consecutive steps; the sound plays only when
            // the wave crosses from positive to non-positive, about once every 2pi/0.13 ≈ 48
            // steps.
            float f = MathHelper.func_76134_b((float)(this.func_145782_y() * 3 + this.field_70173_aa) * 0.13F + (float)Math.PI);
            float f1 = MathHelper.func_76134_b((float)(this.func_145782_y() * 3 + this.field_70173_aa + 1) * 0.13F + (float)Math.PI);

            if (f > 0.0F && f1 <= 0.0F)
            {
                this.field_70170_p.func_184134_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_206944_gn, this.func_184176_by(), 0.95F + this.field_70146_Z.nextFloat() * 0.05F, 0.95F + this.field_70146_Z.nextFloat() * 0.05F, false);
            }
        }
    }

    protected float func_70647_i()
    {
        return 0.1F;
    }

    public void func_70636_d() {
    	
        if (this.func_70089_S() && this.func_204609_dp()) 
        {
            this.func_70015_d(8);
        }

        super.func_70636_d();

    }
    
    protected void func_70619_bc()
    {
        super.func_70619_bc();
    }

    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag)
    {
        // The spawn anchor is the block position offset by 8. originalAnchor copies it so
        // PickAttackGoal can restore it, and size is reset to 0 on each spawn.
        this.anchorPoint = this.func_233580_cy_().func_177981_b(8);
        this.originalAnchor = anchorPoint;
        this.setPhantomSize(0);
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);

        // Each anchor is read only if its X key exists; when the key is missing, the field keeps
        // its current value.
        if (compound.func_74764_b("AX"))
        {
            this.anchorPoint = new BlockPos(compound.func_74762_e("AX"), compound.func_74762_e("AY"), compound.func_74762_e("AZ"));
        }
        
        if (compound.func_74764_b("AX1")) {
        	this.originalAnchor = new BlockPos(compound.func_74762_e("AX1"), compound.func_74762_e("AY1"), compound.func_74762_e("AZ1"));
        }
        // Size passes through the clamping setter, so an out-of-range saved value is pulled back
        // into 0..64.
        this.setPhantomSize(compound.func_74762_e("Size"));
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    public void func_213281_b(CompoundNBT compound)
    {
        super.func_213281_b(compound);
        // Key names here must match the ones read in func_70037_a, or anchors and size are lost on
        // reload.
        compound.func_74768_a("AX", this.anchorPoint.func_177958_n());
        compound.func_74768_a("AY", this.anchorPoint.func_177956_o());
        compound.func_74768_a("AZ", this.anchorPoint.func_177952_p());
        compound.func_74768_a("Size", this.getPhantomSize());
        compound.func_74768_a("AX1", this.originalAnchor.func_177958_n());
        compound.func_74768_a("AY1", this.originalAnchor.func_177956_o());
        compound.func_74768_a("AZ1", this.originalAnchor.func_177952_p());        
    }

    @OnlyIn(Dist.CLIENT)
    public boolean func_70112_a(double distance)
    {
        return true;
    }

    public SoundCategory func_184176_by()
    {
        return SoundCategory.HOSTILE;
    }

    protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_203256_ft;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_203259_fw;
    }

    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_203258_fv;
    }

    public CreatureAttribute func_70668_bt()
    {
        return CreatureAttribute.field_223222_a_;
    }

    protected float func_70599_aP()
    {
        return 1.0F;
    }

    public boolean func_213358_a(EntityType<?> typeIn)
    {
        return true;
    }

    @SuppressWarnings("deprecation")
	public EntitySize func_213305_a(Pose poseIn) {
        int i = this.getPhantomSize();
        EntitySize entitysize = super.func_213305_a(poseIn);
        // Scale factor that adds 0.2 per size step to the base size's first dimension and then
        // scales the whole EntitySize: with base 0.9 and size 5, f = (0.9 + 1.0) / 0.9 ≈ 2.11, and
        // size 0 gives 1.
        float f = (entitysize.field_220315_a + 0.2F * (float)i) / entitysize.field_220315_a;
        return entitysize.func_220313_a(f);
    }
    
    static enum AttackPhase
    {
        CIRCLE,
        SWOOP;
    }

    /**
     * Scans for players at most once per interval and targets the highest one that passes
     * func_213344_a.
     */
    class AttackPlayerGoal extends Goal {
    	private final EntityPredicate attackTargeting = (new EntityPredicate()).func_221013_a(64.0D);
        private int nextScanTick = 20;

        private AttackPlayerGoal() {
        }

        /**
         * Returns whether the Goal should begin execution.
         */
        public boolean func_75250_a() {
            // Throttle: the first scan happens after 20 idle calls, and after each scan the
            // counter resets to 60, so the next scan runs on the 61st call.
            if (this.nextScanTick > 0) {
                --this.nextScanTick;
                return false;
            } else {
                this.nextScanTick = 60;
                // Candidates come from the mob's box expanded by 16, 64, 16, filtered by the
                // 64-range predicate above.
                List<PlayerEntity> list = PrometheanAir.this.field_70170_p.func_217373_a(this.attackTargeting, PrometheanAir.this, PrometheanAir.this.func_174813_aQ().func_72314_b(16.0D, 64.0D, 16.0D));
                if (!list.isEmpty()) {
                    // Sorted descending by this coordinate, so the first player in the loop that
                    // passes the check wins.
                    list.sort(Comparator.comparing(Entity::func_226278_cu_).reversed());

                    for(PlayerEntity playerentity : list) {
                        // Re-checks each player with the overridden method, so players with
                        // AIR_DEFENCE are skipped even when the list includes them.
                        if (PrometheanAir.this.func_213344_a(playerentity, EntityPredicate.field_221016_a)) {
                            PrometheanAir.this.func_70624_b(playerentity);
                            return true;
                        }
                    }
                }

                return false;
            }
        }

        /**
         * Returns whether an in-progress Goal should continue executing
         */
        public boolean func_75253_b()
        {
            LivingEntity livingentity = PrometheanAir.this.func_70638_az();
            // Keeps the target only while it still passes func_213344_a; a null target ends the
            // goal.
            return livingentity != null ? PrometheanAir.this.func_213344_a(livingentity, EntityPredicate.field_221016_a) : false;
        }
    }

    class BodyHelperController extends BodyController {
        public BodyHelperController(MobEntity mob) {
            super(mob);
        }

        /**
         * Update the Head and Body render angles
         */
        public void func_75664_a() {

        	PrometheanAir.this.field_70759_as = PrometheanAir.this.field_70761_aq;
        	PrometheanAir.this.field_70761_aq = PrometheanAir.this.field_70177_z;
        }
    }

    class LookHelperController extends LookController {
        public LookHelperController(MobEntity entityIn) {
            super(entityIn);
        }

        /**
         * Left empty so head rotation never moves on its own.
         */
        public void func_75649_a() {
        }
    }

    abstract class MoveGoal extends Goal {
        public MoveGoal() {
            // Claiming MOVE makes the orbit and sweep goals mutually exclusive.
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
        }

        protected boolean touchingTarget() {
            // Squared distance under 4, so true within 2 blocks of moveTargetPoint; orbiting uses
            // it to advance to the next point.
            return PrometheanAir.this.moveTargetPoint.func_186679_c(PrometheanAir.this.func_226277_ct_(), PrometheanAir.this.func_226278_cu_(), PrometheanAir.this.func_226281_cx_()) < 4.0D;
        }
    }

    class MoveHelperController extends MovementController {
        private float speed = 0.2F;

        public MoveHelperController(MobEntity mob) {
            super(mob);
        }

        public void func_75641_c() {
            // When this flag is set, yaw flips 180 degrees and speed drops back to the starting
            // 0.2.
            if (PrometheanAir.this.field_70123_F) {
                PrometheanAir.this.field_70177_z += 180.0F;
                this.speed = 0.2F;
            }

            float f = (float)(PrometheanAir.this.moveTargetPoint.field_72450_a - PrometheanAir.this.func_226277_ct_());
            float f1 = (float)(PrometheanAir.this.moveTargetPoint.field_72448_b - PrometheanAir.this.func_226278_cu_());
            float f2 = (float)(PrometheanAir.this.moveTargetPoint.field_72449_c - PrometheanAir.this.func_226281_cx_());
            double d0 = (double)MathHelper.func_76129_c(f * f + f2 * f2);
            // d1 reduces the horizontal pull as the climb gets steeper: dx=10, dz=0, dy=5 gives d1
            // = 1 − 3.5/10 = 0.65, so dx becomes 6.5.
            double d1 = 1.0D - (double)MathHelper.func_76135_e(f1 * 0.7F) / d0;
            f = (float)((double)f * d1);
            f2 = (float)((double)f2 * d1);
            d0 = (double)MathHelper.func_76129_c(f * f + f2 * f2);
            double d2 = (double)MathHelper.func_76129_c(f * f + f2 * f2 + f1 * f1);
            float f3 = PrometheanAir.this.field_70177_z;
            float f4 = (float)MathHelper.func_181159_b((double)f2, (double)f);
            // The +90 shift lines yaw up with the atan2 heading. Yaw then moves toward f6 by at
            // most 4 degrees per tick and is shifted back.
            float f5 = MathHelper.func_76142_g(PrometheanAir.this.field_70177_z + 90.0F);
            float f6 = MathHelper.func_76142_g(f4 * RAD_TO_DEG);
            PrometheanAir.this.field_70177_z = MathHelper.func_203303_c(f5, f6, 4.0F) - 90.0F;
            PrometheanAir.this.field_70761_aq = PrometheanAir.this.field_70177_z;

            // A turn under 3 degrees speeds up toward 3.6 with a step that shrinks as speed grows
            // (0.18 at speed 0.2, 0.02 at 1.8). A sharper turn slows toward 0.4.
            if (MathHelper.func_203301_d(f3, PrometheanAir.this.field_70177_z) < 3.0F) {
                this.speed = MathHelper.func_203300_b(this.speed, 3.6F, 0.01F * (3.6F / this.speed));
            } else {
                this.speed = MathHelper.func_203300_b(this.speed, 0.4F, 0.05F);
            }

            double invLength = 1.0D / d2;
            // Pitch comes from the climb against the horizontal distance, converted to degrees.
            float f7 = (float)(-(MathHelper.func_181159_b((double)(-f1), d0) * (double)(RAD_TO_DEG)));
            PrometheanAir.this.field_70125_A = f7;
            float f8 = PrometheanAir.this.field_70177_z + 90.0F;
            // Each axis takes speed times the heading's cosine or sine, weighted by that axis's
            // share of the 3D distance d2.
            double d3 = (double)(this.speed * MathHelper.func_76134_b(f8 * DEG_TO_RAD)) * Math.abs((double)f * invLength);
            double d4 = (double)(this.speed * MathHelper.func_76126_a(f8 * DEG_TO_RAD)) * Math.abs((double)f2 * invLength);
            double d5 = (double)(this.speed * MathHelper.func_76126_a(f7 * DEG_TO_RAD)) * Math.abs((double)f1 * invLength);
            Vector3d vector3d = PrometheanAir.this.func_213322_ci();
            // New velocity moves only 20% of the way from the current velocity to the computed
            // one, which smooths the flight.
            PrometheanAir.this.func_213317_d(vector3d.func_178787_e((new Vector3d(d3, d5, d4)).func_178788_d(vector3d).func_186678_a(0.2D)));
        }
    }

    /**
     * Fallback movement: runs when there is no target or the phase is CIRCLE, flying round
     * anchorPoint.
     */
    class OrbitPointGoal extends PrometheanAir.MoveGoal {
        private float angle;
        private float distance;
        private float height;
        private float clockwise;

        private OrbitPointGoal() {
        }

        /**
         * Returns whether the Goal should begin execution.
         */
        public boolean func_75250_a() {
            return PrometheanAir.this.func_70638_az() == null || PrometheanAir.this.attackPhase == PrometheanAir.AttackPhase.CIRCLE;
        }

        /**
         * Execute a one shot task or start executing a continuous task
         */
        public void func_75249_e() {
            // Radius is 4..20 and height −6..6; with the −4 offset in selectNext, target y lies
            // from anchor−10 to anchor+2.
            this.distance = 4.0F + PrometheanAir.this.field_70146_Z.nextFloat() * 16.0F;
            this.height = -6.0F + PrometheanAir.this.field_70146_Z.nextFloat() * 12.0F;
            this.clockwise = PrometheanAir.this.field_70146_Z.nextBoolean() ? 1.0F : -1.0F;
            this.selectNext();
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        public void func_75246_d() {
            // Random drift: about one tick in 350 rerolls height, and one in 250 widens the radius
            // by 1, wrapping past 20 back to 4 and reversing direction. About one in 450 jumps to
            // a random angle in 0..4pi.
            if (PrometheanAir.this.field_70146_Z.nextInt(350) == 0) {
                this.height = -6.0F + PrometheanAir.this.field_70146_Z.nextFloat() * 12.0F;
            }

            if (PrometheanAir.this.field_70146_Z.nextInt(250) == 0) {
                ++this.distance;
                if (this.distance > 20.0F) {
                    this.distance = 4.0F;
                    this.clockwise = -this.clockwise;
                }
            }

            if (PrometheanAir.this.field_70146_Z.nextInt(450) == 0) {
                this.angle = PrometheanAir.this.field_70146_Z.nextFloat() * 4.0F * (float)Math.PI;
                this.selectNext();
            }

            if (this.touchingTarget()) {
                this.selectNext();
            }

            // When the next point lies below and the block position checked here is not clear,
            // height is forced to at least 1. The mirror case above forces at most −1, so the
            // orbit turns away from blocks.
            if (PrometheanAir.this.moveTargetPoint.field_72448_b < PrometheanAir.this.func_226278_cu_() && !PrometheanAir.this.field_70170_p.func_175623_d(PrometheanAir.this.func_233580_cy_().func_177979_c(1))) {
                this.height = Math.max(1.0F, this.height);
                this.selectNext();
            }

            if (PrometheanAir.this.moveTargetPoint.field_72448_b > PrometheanAir.this.func_226278_cu_() && !PrometheanAir.this.field_70170_p.func_175623_d(PrometheanAir.this.func_233580_cy_().func_177981_b(1))) {
                this.height = Math.min(-1.0F, this.height);
                this.selectNext();
            }

        }

        private void selectNext() {
            // A zero anchor is treated as unset and replaced by the current position, which also
            // becomes originalAnchor.
            if (BlockPos.field_177992_a.equals(PrometheanAir.this.anchorPoint)) {
                PrometheanAir.this.anchorPoint = PrometheanAir.this.func_233580_cy_();
                PrometheanAir.this.originalAnchor = PrometheanAir.this.anchorPoint;
            }

            // Each call advances 15 degrees in the orbit direction, 24 calls per lap. The point is
            // anchor + (r·cos, −4 + height, r·sin).
            this.angle += this.clockwise * 15.0F * DEG_TO_RAD;
            PrometheanAir.this.moveTargetPoint = Vector3d.func_237491_b_(PrometheanAir.this.anchorPoint).func_72441_c((double)(this.distance * MathHelper.func_76134_b(this.angle)), (double)(-4.0F + this.height), (double)(this.distance * MathHelper.func_76126_a(this.angle)));
        }
    }

    /**
     * Runs whenever a valid target exists. It moves nothing itself; it only places the anchor and
     * flips the phase to SWOOP.
     */
    class PickAttackGoal extends Goal {
        private int nextSweepTick;

        private PickAttackGoal() {
        }

        /**
         * Returns whether the Goal should begin execution.
         */
        public boolean func_75250_a() {
            LivingEntity livingentity = PrometheanAir.this.func_70638_az();
            return livingentity != null ? PrometheanAir.this.func_213344_a(PrometheanAir.this.func_70638_az(), EntityPredicate.field_221016_a) : false;
        }

        /**
         * Execute a one shot task or start executing a continuous task
         */
        public void func_75249_e() {
            // The first swoop starts after 10 ticks of circling over the target.
            this.nextSweepTick = 10;
            PrometheanAir.this.attackPhase = PrometheanAir.AttackPhase.CIRCLE;
            this.setAnchorAboveTarget();
        }

        /**
         * Reset the task's internal state. Called when this task is interrupted by another one
         */
        public void func_75251_c() {
            // Restores the pre-attack anchor so orbiting resumes where it began.
            PrometheanAir.this.anchorPoint = PrometheanAir.this.originalAnchor;
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        public void func_75246_d() {
            // Counts down only in CIRCLE; a hit or an interruption in SweepAttackGoal sets CIRCLE
            // again, which restarts the countdown.
            if (PrometheanAir.this.attackPhase == PrometheanAir.AttackPhase.CIRCLE) {
                --this.nextSweepTick;
                if (this.nextSweepTick <= 0) {
                    PrometheanAir.this.attackPhase = PrometheanAir.AttackPhase.SWOOP;
                    this.setAnchorAboveTarget();
                    // The next circling interval is (8..11) × 8, so 64 to 88 ticks.
                    this.nextSweepTick = (8 + PrometheanAir.this.field_70146_Z.nextInt(4)) * 8;
                    PrometheanAir.this.func_184185_a(SoundEvents.field_203260_fx, 10.0F, 0.15F + PrometheanAir.this.field_70146_Z.nextFloat() * 0.1F);
                }
            }
        }

        private void setAnchorAboveTarget() {
            // Anchor is 20..39 above the target's block position; if it falls below the world
            // value read here, it is raised to one above it.
            PrometheanAir.this.anchorPoint = PrometheanAir.this.func_70638_az().func_233580_cy_().func_177981_b(20 + PrometheanAir.this.field_70146_Z.nextInt(20));
            if (PrometheanAir.this.anchorPoint.func_177956_o() < PrometheanAir.this.field_70170_p.func_181545_F()) {
                PrometheanAir.this.anchorPoint = new BlockPos(PrometheanAir.this.anchorPoint.func_177958_n(), PrometheanAir.this.field_70170_p.func_181545_F() + 1, PrometheanAir.this.anchorPoint.func_177952_p());
            }

        }
    }

    /**
     * Dives at the target while the phase is SWOOP, firing shots on the way.
     */
    class SweepAttackGoal extends PrometheanAir.MoveGoal {
        private SweepAttackGoal() {
        }

        /**
         * Returns whether the Goal should begin execution.
         */
        public boolean func_75250_a() {
            return PrometheanAir.this.func_70638_az() != null && PrometheanAir.this.attackPhase == PrometheanAir.AttackPhase.SWOOP;
        }

        /**
         * Returns whether an in-progress Goal should continue executing
         */
        public boolean func_75253_b() {
            // Ends on a null target, when the liveness check fails, when either player-state check
            // holds, or once the phase leaves SWOOP.
            LivingEntity livingentity = PrometheanAir.this.func_70638_az();
            if (livingentity == null) {
                return false;
            } else if (!livingentity.func_70089_S()) {
                return false;
            } else {
                if (livingentity instanceof PlayerEntity) {
                    PlayerEntity playerentity = (PlayerEntity)livingentity;
                    if (playerentity.func_175149_v() || playerentity.func_184812_l_()) {
                        return false;
                    }
                }

                if (!this.func_75250_a()) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Execute a one shot task or start executing a continuous task
         */
        public void func_75249_e() {
        }

        /**
         * Reset the task's internal state. Called when this task is interrupted by another one
         */
        public void func_75251_c() {
            // Clears the target and returns to CIRCLE, so AttackPlayerGoal must find a target
            // again on its next scan.
            PrometheanAir.this.func_70624_b((LivingEntity)null);
            PrometheanAir.this.attackPhase = PrometheanAir.AttackPhase.CIRCLE;
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        public void func_75246_d() {
            
        	PrometheanAir owner = PrometheanAir.this;
        	
            LivingEntity livingentity = PrometheanAir.this.func_70638_az();
            // Aims at the target's mid-height point, refreshed every tick.
            PrometheanAir.this.moveTargetPoint = new Vector3d(livingentity.func_226277_ct_(), livingentity.func_226283_e_(0.5D), livingentity.func_226281_cx_());
            
            
            // A shot fires whenever the counter is a multiple of 10. Its velocity is the unit
            // direction to the target plus 0.2 upward.
            if(PrometheanAir.this.field_70173_aa % 10 == 0) {

            	PrometheanShot shot = new PrometheanShot(owner.field_70170_p, owner);
            	Vector3d direction = livingentity.func_213303_ch().func_178788_d(owner.func_213303_ch()).func_72432_b();
            	shot.func_213317_d(direction.func_72441_c(0D,0.2D,0D));
            	PrometheanAir.this.field_70170_p.func_217376_c(shot);
            }
            
            // Contact is tested with the mob's box grown by 0.2. A hit attacks, returns to CIRCLE
            // and, unless the mob is silent, plays world event 1039.
            if (PrometheanAir.this.func_174813_aQ().func_186662_g((double)0.2F).func_72326_a(livingentity.func_174813_aQ())) {
                PrometheanAir.this.func_70652_k(livingentity);
                PrometheanAir.this.attackPhase = PrometheanAir.AttackPhase.CIRCLE;
                if (!PrometheanAir.this.func_174814_R()) {
                    PrometheanAir.this.field_70170_p.func_217379_c(1039, PrometheanAir.this.func_233580_cy_(), 0);
                }
            } else if (PrometheanAir.this.field_70123_F || PrometheanAir.this.field_70737_aN > 0) {
                PrometheanAir.this.attackPhase = PrometheanAir.AttackPhase.CIRCLE;
            }

        }
    }
 
	/**
	 * Base attributes; the third is the one updatePhantomSizeInfo rewrites as 10 + size, so size 0
	 * keeps 10.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_()
			.func_233815_a_(Attributes.field_233818_a_, 10)
			.func_233815_a_(Attributes.field_233821_d_, 2)
			.func_233815_a_(Attributes.field_233823_f_, 10);
	}
	
	public static boolean checkMonsterSpawnRules(EntityType<PrometheanAir> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
		// Spawning is refused on Peaceful and needs both the monster check and the generic mob
		// check to pass.
		return worldIn.func_175659_aa() != Difficulty.PEACEFUL && MonsterEntity.func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn);
	}
	
	@Override
	public IPacket<?> func_213297_N() {
		// Uses Forge's spawn packet so clients can create this custom entity type.
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
