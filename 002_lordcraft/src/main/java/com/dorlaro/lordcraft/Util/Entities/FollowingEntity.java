package com.dorlaro.lordcraft.Util.Entities;

import com.dorlaro.lordcraft.Util.Entities.Lordic.IFollower;
import com.dorlaro.lordcraft.Util.Entities.Lordic.LordicAnimal;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.EnumSet;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A Lordic animal that a player can tame with its tame item. Once tamed it has an owner and a
 * state: it sits still, wanders like an untamed animal, or follows its owner (teleporting to
 * them when left far behind). The owner cycles the state by clicking it with an empty hand; an
 * untamed one clicked with an empty hand names its tame item.<br><br>
 *
 * Owner and state live on the server (goals, interaction, saving); the client is not told them.
 */
public abstract class FollowingEntity extends LordicAnimal implements IFollower {

    /**
     * Farther than this (in blocks) from its owner, a following entity walks to them.
     */
    private static final double FOLLOW_START = 10.0D;
    /**
     * Closer than this it stops walking to its owner.
     */
    private static final double FOLLOW_STOP = 2.0D;
    /**
     * Farther than this it teleports next to its owner instead of walking.
     */
    private static final double TELEPORT_DISTANCE = 12.0D;

    /**
     * Status byte sent to clients when the entity is tamed (heart particles).
     */
    private static final byte TAMED_STATUS = 7;

    /**
     * Untamed entities keep WANDERING until taming sets FOLLOWING.
     */
    public EFollowerState state = EFollowerState.WANDERING;
    @Nullable
    private UUID owner;

    public FollowingEntity(EntityType<? extends AnimalEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    @Nullable
    public UUID getOwnerID() {
        return owner;
    }

    /**
     * The owner, when it is a player in this entity's world; otherwise null.
     */
    @Override
    @Nullable
    public LivingEntity getOwner() {
        if (owner == null) return null;
        // An owner in another world, or one who is offline, gives null, so the follow goal does
        // not start.
        return this.field_70170_p.func_217371_b(owner);
    }

    @Override
    public EFollowerState getState() {
        return state;
    }

    @Override
    public void setState(EFollowerState state) {
        this.state = state;
    }

    @Override
    public void setOwner(UUID id) {
        this.owner = id;
    }

    @Override
    public abstract Item getTameItem();

    /**
     * The owner a baby of these two parents gets: the first parent's owner if it has one,
     * otherwise the mate's; null when neither is a tamed follower.
     */
    @Nullable
    public static UUID getBabyOwner(AgeableEntity parent, AgeableEntity mate) {
        if (parent instanceof IFollower && ((IFollower) parent).getOwnerID() != null) return ((IFollower) parent).getOwnerID();
        if (mate instanceof IFollower && ((IFollower) mate).getOwnerID() != null) return ((IFollower) mate).getOwnerID();
        return null;
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        // Lower numbers run first, and both goals claim MOVE, so while the sit goal runs the
        // follow goal cannot move the follower.
        this.field_70714_bg.func_75776_a(1, new SitGoal(this));
        this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1.1D));
    }

    /**
     * Main-hand clicks: an untamed one is tamed by its tame item (one is used up unless creative)
     * and then follows, or names its tame item when clicked with an empty hand; the owner's
     * empty-hand click moves a tamed one to its next state. Anything else goes to the parent.
     */
    @Override
    public ActionResultType func_184199_a(PlayerEntity player, Vector3d vec, Hand hand) {
        // Off-hand clicks skip all of this and go to the parent, so taming and state cycling react
        // only to the main hand.
        if (hand == Hand.MAIN_HAND) {
            ItemStack stack = player.func_184586_b(hand);
            // Both sides return the same result, so the client treats the click as handled just as
            // the server does. Only the server changes anything.
            boolean server = ModHelper.isServerWorld(this.field_70170_p);
            if (!isTame()) {
                if (isTameItem(stack)) {
                    if (server) {
                        // Creative players keep the item.
                        if (!player.func_184812_l_()) stack.func_190918_g(1);
                        tame(player);
                        setState(EFollowerState.FOLLOWING);
                        // Clears any path already in progress, so a wander started before taming
                        // does not keep it walking away.
                        this.func_70661_as().func_75499_g();
                        // Handled on clients by the status-byte override below, which spawns the
                        // particles.
                        this.field_70170_p.func_72960_a(this, TAMED_STATUS);
                        ModHelper.switchStateText(player, this);
                    }
                    return ActionResultType.SUCCESS;
                }
                // An untamed one clicked with any other item falls through to the parent.
                if (stack.func_190926_b()) {
                    if (server) ModHelper.howTameText(player, this);
                    return ActionResultType.SUCCESS;
                }
            } else if (stack.func_190926_b() && player.func_110124_au().equals(getOwnerID())) {
                if (server) {
                    nextState();
                    // Drops the old path so the new state takes effect at once.
                    this.func_70661_as().func_75499_g();
                    ModHelper.switchStateText(player, this);
                }
                return ActionResultType.SUCCESS;
            }
        }
        return super.func_184199_a(player, vec, hand);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        if (id == TAMED_STATUS) {
            // Seven particles at half height, each with a small Gaussian velocity (spread 0.02),
            // so they barely drift.
            for (int i = 0; i < 7; i++) {
                double dx = this.field_70146_Z.nextGaussian() * 0.02D;
                double dy = this.field_70146_Z.nextGaussian() * 0.02D;
                double dz = this.field_70146_Z.nextGaussian() * 0.02D;
                this.field_70170_p.func_195594_a(ParticleTypes.field_197633_z, this.func_226282_d_(1.0D), this.func_226279_cv_() + 0.5D, this.func_226287_g_(1.0D), dx, dy, dz);
            }
        } else super.func_70103_a(id);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Untamed followers write no Owner key, and reading treats a missing key as null.
        if (owner != null) compound.func_186854_a("Owner", owner);
        compound.func_74778_a("FollowerState", state.name());
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        owner = compound.func_186855_b("Owner") ? compound.func_186857_a("Owner") : null;
        // Reset before matching, so a missing or unknown name gives WANDERING rather than whatever
        // the entity held before.
        state = EFollowerState.WANDERING;
        if (compound.func_74764_b("FollowerState")) {
            for (EFollowerState s : EFollowerState.values()) {
                if (s.name().equals(compound.func_74779_i("FollowerState"))) state = s;
            }
        }
    }

    /**
     * Holds a sitting follower in place: it takes the move and jump controls while the follower
     * is tame, sitting, on the ground and out of water.
     */
    static class SitGoal extends Goal {
        private final FollowingEntity follower;

        SitGoal(FollowingEntity follower) {
            this.follower = follower;
            // Claims MOVE and JUMP, so lower-priority goals that move the follower,
            // FollowOwnerGoal among them, cannot run alongside it.
            this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
        }

        @Override
        public boolean func_75250_a() {
            // Not while in water or off the ground, so the follower is not held in place there.
            return follower.isTame() && follower.isSitting() && !follower.func_70090_H() && follower.field_70122_E;
        }

        @Override
        public boolean func_75253_b() {
            // Rechecked every tick, so standing up or leaving the ground releases the controls at
            // once.
            return func_75250_a();
        }

        @Override
        public void func_75249_e() {
            // Drops any path in progress so the follower stops where it is.
            follower.func_70661_as().func_75499_g();
        }
    }

    /**
     * Walks a following follower to its owner when it is more than FOLLOW_START blocks away,
     * until it is within FOLLOW_STOP; past TELEPORT_DISTANCE it teleports next to the owner.
     */
    static class FollowOwnerGoal extends Goal {
        private final FollowingEntity follower;
        private final double speed;
        private LivingEntity owner;
        private int timeToRecalcPath;

        FollowOwnerGoal(FollowingEntity follower, double speed) {
            this.follower = follower;
            this.speed = speed;
            // Also claims LOOK because the tick turns the follower toward its owner.
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean func_75250_a() {
            if (!follower.isTame() || !follower.isFollowing() || follower.func_110167_bD()) return false;
            LivingEntity living = follower.getOwner();
            if (living == null || !living.func_70089_S() || (living instanceof PlayerEntity && ((PlayerEntity) living).func_175149_v())) return false;
            // Both sides are squared: 10 blocks is compared as 100, so no square root is needed.
            if (follower.func_70068_e(living) < FOLLOW_START * FOLLOW_START) return false;
            this.owner = living;
            return true;
        }

        @Override
        public boolean func_75253_b() {
            // Stops within FOLLOW_STOP (2 blocks, compared as 4). The gap up to FOLLOW_START's 10
            // keeps it from starting and stopping over and over near one edge.
            return owner != null && owner.func_70089_S() && follower.isFollowing() && !follower.func_70661_as().func_75500_f()
                    && follower.func_70068_e(owner) > FOLLOW_STOP * FOLLOW_STOP;
        }

        @Override
        public void func_75249_e() {
            // Starting at zero makes the first tick walk or teleport at once.
            timeToRecalcPath = 0;
        }

        @Override
        public void func_75251_c() {
            // Drops the reference so the next start looks the owner up again.
            owner = null;
            follower.func_70661_as().func_75499_g();
        }

        @Override
        public void func_75246_d() {
            // Turns toward the owner every tick, even between path updates.
            follower.func_70671_ap().func_75651_a(owner, 10.0F, (float) follower.func_70646_bf());
            // The path is rebuilt only every 10 ticks, not every tick.
            if (--timeToRecalcPath > 0) return;
            timeToRecalcPath = 10;
            // At 12 blocks or more (compared as 144) it teleports. Between 10 and 12 it walks.
            if (follower.func_70068_e(owner) >= TELEPORT_DISTANCE * TELEPORT_DISTANCE) tryTeleport();
            else follower.func_70661_as().func_75497_a(owner, speed);
        }

        /**
         * Tries ten random spots within 3 blocks of the owner (not right next to them) with air
         * for the body and a solid block below; the first that fits is used.
         */
        private void tryTeleport() {
            BlockPos center = owner.func_233580_cy_();
            // Up to ten tries. If all of them fail, the follower stays put until the next update
            // 10 ticks later.
            for (int i = 0; i < 10; i++) {
                int dx = ModHelper.randomBetweenInclusive(follower.field_70146_Z, -3, 3);
                int dy = ModHelper.randomBetweenInclusive(follower.field_70146_Z, -1, 1);
                int dz = ModHelper.randomBetweenInclusive(follower.field_70146_Z, -3, 3);
                // Skips the 9 of 49 column offsets next to the owner. A skipped try still counts
                // toward the ten.
                if (Math.abs(dx) < 2 && Math.abs(dz) < 2) continue;
                BlockPos pos = center.func_177982_a(dx, dy, dz);
                World world = follower.field_70170_p;
                if (world.func_175623_d(pos) && world.func_175623_d(pos.func_177984_a()) && world.func_180495_p(pos.func_177977_b()).func_200132_m()) {
                    // Centred on the block with +0.5, keeping the follower's own yaw and pitch.
                    follower.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, follower.field_70177_z, follower.field_70125_A);
                    follower.func_70661_as().func_75499_g();
                    return;
                }
            }
        }
    }
}
