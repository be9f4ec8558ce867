/*
 * A breedable follower mob that moves in rabbit-style hops. Its move controller holds speed at
 * zero while it sits on the ground and brings back the last requested speed once a hop is under
 * way. The per-tick AI code turns the rabbit toward the next path point and starts a hop once a
 * landing delay has run out. A synced color from 0 to 4 and a synced scared flag are saved to NBT,
 * and the scared flag multiplies jump height. The stand goal's timer is copied into rabbitTimer,
 * and on clients status byte 10 restarts that timer so the angle getters can drive a pose.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Rabbit;

import com.dorlaro.lordcraft.Entries.Entities;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Util.Entities.FollowingEntity;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.JumpController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.Path;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class LordicRabbit extends FollowingEntity {

	/**
	 * Breeding is tested against FOOD_ITEMS; FOLLOW_ITEMS also contains the item returned by
	 * getTameItem, so that item tempts the rabbit without being breeding food.
	 */
	private static final Ingredient FOOD_ITEMS = Ingredient.func_199804_a(new IItemProvider[] { ModBlocks.LORDIC_ROSE_BUSH, ModBlocks.LORDIC_DANDELION });
	private static final Ingredient FOLLOW_ITEMS = Ingredient.func_199804_a(new IItemProvider[] { Items.field_151172_bF, ModBlocks.LORDIC_ROSE_BUSH, ModBlocks.LORDIC_DANDELION });
	/**
	 * jumpTicks counts up toward jumpDuration, which is 10 during a hop and 0 when idle;
	 * currentMoveTypeDuration is how many more ticks must pass before a new hop may start.
	 */
	private int jumpTicks, jumpDuration, currentMoveTypeDuration;
	/**
	 * Compared with the current ground flag so that landing is handled once, on the first grounded
	 * tick.
	 */
	private boolean wasOnGround;
	private LordicRabbitStandGoal standGoal;
	/**
	 * Counts down from LordicRabbitStandGoal.maxTimer (80) to 0 during a stand and feeds the angle
	 * getters below.
	 */
	public int rabbitTimer;
	/**
	 * COLOR indexes the renderer's five textures, so it must stay within 0 to 4.
	 */
	private static final DataParameter<Integer> COLOR = EntityDataManager.func_187226_a(LordicRabbit.class, DataSerializers.field_187192_b);
	private static final DataParameter<Boolean> SCARED = EntityDataManager.func_187226_a(LordicRabbit.class, DataSerializers.field_187198_h);
	
	public LordicRabbit(EntityType<? extends AnimalEntity> type, World worldIn) {
		super(type, worldIn);
		// Every cast to JumpHelperController in this class depends on this replacement of the base
		// controller.
		this.field_70767_i = new JumpHelperController(this);
		this.field_70765_h = new LordicRabbit.MoveHelperController(this);
		// Starting at zero speed keeps the rabbit from gliding before its first hop.
		this.setMovementSpeed(0.0D);
	}

	@Override
	public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity mate) {
		LordicRabbit baby = Entities.LORDIC_RABBIT_ENTITY.func_200721_a(serverWorld);
		if (baby != null) {
			// When the mate is also a LordicRabbit, nextInt(2) gives the baby the mate's color
			// half the time; in every other case it takes this parent's color.
			if (mate instanceof LordicRabbit && ModHelper.rand.nextInt(2) == 1) baby.setColor(((LordicRabbit) mate).getColor());
			else baby.setColor(this.getColor());
			
			UUID own = FollowingEntity.getBabyOwner(this, mate);
			if (own != null) {
				baby.setOwner(own);
				
			}
		}
		return baby;
	}
	
	@Override
	protected void func_184651_r() {
		super.func_184651_r();
		
		// Kept in a field because the AI tick reads its timer each tick.
		this.standGoal = new LordicRabbitStandGoal(this);
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(2, new BreedGoal(this, 0.8D));
		this.field_70714_bg.func_75776_a(4, new TemptGoal(this, 1.0D, FOLLOW_ITEMS, false));
		// Fleeing at 2.2 matters to updateMoveTypeDuration, where speeds of 2.2 or more shorten
		// the wait after landing to 1 tick.
		this.field_70714_bg.func_75776_a(5, new LordicRabbit.AvoidEntityGoal<>(this, PlayerEntity.class, 8.0F, 2.2D, 2.2D));
		this.field_70714_bg.func_75776_a(6, standGoal);
		this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 0.6D));
		this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, PlayerEntity.class, 10.0F));
		
		
	}

	@OnlyIn(Dist.CLIENT)
	public float getBodyRotationAngleX() {
		if (this.rabbitTimer == 0) return 0;
		if (this.rabbitTimer < 9) return this.rabbitTimer * -0.15f;
		else if (this.rabbitTimer > 72) return (LordicRabbitStandGoal.maxTimer - this.rabbitTimer) * -0.15f;
		return -1.2F;
	}
	
	@OnlyIn(Dist.CLIENT)
	public float getArmRotationAngleX() {
		if (this.rabbitTimer == 0) return 0;
		if (this.rabbitTimer < 9) return -this.rabbitTimer * (float)Math.PI * 0.0625F;
		else if (this.rabbitTimer > 72) return -(LordicRabbitStandGoal.maxTimer - this.rabbitTimer) * (float)Math.PI * 0.0625F;
		return (float)Math.cos(rabbitTimer) * 0.25F - 1.8849558F;
	}
	
	
	@OnlyIn(Dist.CLIENT)
	public float getArmRotationAngleY() {
		if (this.rabbitTimer == 0) return 0;
		// The side swing only runs for timers 9 to 71, giving values between 0 and 0.25.
		if (this.rabbitTimer > 8 && this.rabbitTimer < 72) return Math.abs((float)Math.sin(rabbitTimer) * 0.25F);
		else return 0;
	}
	
	public boolean func_230269_aK_() {
		return false;
	}
	
	@Override
	public boolean func_70877_b(ItemStack stack) {
		return FOOD_ITEMS.test(stack);
	}
	
	@Override
	public void func_70619_bc() {
		// Copies the goal's timer, which is 0 whenever the stand goal is not running.
		this.rabbitTimer = this.standGoal.getTimer();
		if (this.currentMoveTypeDuration > 0) this.currentMoveTypeDuration--;

		if (this.field_70122_E) {
			// On the first grounded tick after being airborne, the jumping flag is cleared, the
			// cooldown is set and jump control is turned off.
			if (!this.wasOnGround) {
				this.func_70637_d(false);
				this.checkLandingDelay();
			}

			JumpHelperController jumpController = (JumpHelperController) this.field_70767_i;
			if (!jumpController.getIsJumping()) {
				// A new hop starts only when the jump controller has no pending jump, the move
				// controller has a target and the cooldown has reached 0.
				if (this.field_70765_h.func_75640_a() && this.currentMoveTypeDuration == 0) {
					Path path = this.field_70699_by.func_75505_d();
					Vector3d vector3d = new Vector3d(this.field_70765_h.func_179917_d(), this.field_70765_h.func_179919_e(), this.field_70765_h.func_179918_f());
					// Aims at the next path point if one exists; otherwise it aims at the move
					// controller's target.
					if (path != null && !path.func_75879_b()) vector3d = path.func_75878_a(this);

					this.calculateRotationYaw(vector3d.field_72450_a, vector3d.field_72449_c);
					this.startJumping();
				}
			} else if (!jumpController.canJump()) {
				this.enableJumpControl();
			}
		}

		this.wasOnGround = this.field_70122_E;
	}

	private void calculateRotationYaw(double x, double z) {
		// The yaw is atan2(dz, dx) in degrees minus 90. For example, a target straight along +z
		// gives atan2(1, 0) = 90°, so the yaw is 0.
		this.field_70177_z = (float) (MathHelper.func_181159_b(z - this.func_226281_cx_(), x - this.func_226277_ct_()) * (double) (180F / (float) Math.PI)) - 90.0F;
	}

	private void enableJumpControl() {
		((JumpHelperController) this.field_70767_i).setCanJump(true);
	}

	private void disableJumpControl() {
		((JumpHelperController) this.field_70767_i).setCanJump(false);
	}

	private void updateMoveTypeDuration() {
		// Walk (0.6) and tempt (1.0) speeds wait 10 ticks after landing; fleeing at 2.2 waits only
		// 1 tick.
		if (this.field_70765_h.func_75638_b() < 2.2D) this.currentMoveTypeDuration = 10;
		else this.currentMoveTypeDuration = 1;
	}

	private void checkLandingDelay() {
		this.updateMoveTypeDuration();
		this.disableJumpControl();
	}

	@Override
	public void func_70636_d() {
		// Counts rabbitTimer down on the client side (field_72995_K), because the server copy is
		// never synced; status 10 starts the countdown.
		if (this.field_70170_p.field_72995_K) this.rabbitTimer = Math.max(0, this.rabbitTimer - 1);
		super.func_70636_d();
		// After startJumping, ten calls move jumpTicks from 0 to 10; the next call then resets
		// both counters and clears the jumping flag.
		if (this.jumpTicks != this.jumpDuration) {
			this.jumpTicks++;
		} else if (this.jumpDuration != 0) {
			this.jumpTicks = 0;
			this.jumpDuration = 0;
			this.func_70637_d(false);
		}
	}

	@Override
	public Item getTameItem() {
		return Items.field_151172_bF;
	}
	
	/**
	 * Reports the base controller's pending-jump flag and adds a canJump flag that the rabbit
	 * switches off on landing and back on in its AI tick. Its own tick turns a pending jump
	 * request into startJumping and then clears the request.
	 */
	public class JumpHelperController extends JumpController {
		private final LordicRabbit rabbit;
		private boolean canJump;

		public JumpHelperController(LordicRabbit rabbit) {
			super(rabbit);
			this.rabbit = rabbit;
		}

		public boolean getIsJumping() {
			return this.field_75662_b;
		}

		public boolean canJump() {
			return this.canJump;
		}

		public void setCanJump(boolean canJumpIn) {
			this.canJump = canJumpIn;
		}

		public void func_75661_b() {
			if (this.getIsJumping()) {
				this.rabbit.startJumping();
				this.field_75662_b = false;
			}

		}
	}
	
	/**
	 * Flees from the given entity type only while the rabbit is untamed, both when starting and
	 * when continuing. On start it applies a 200-tick effect and sets the synced scared flag; on
	 * stop it clears that flag.
	 */
	static class AvoidEntityGoal<T extends LivingEntity> extends net.minecraft.entity.ai.goal.AvoidEntityGoal<T> {
		private final LordicRabbit rabbit;

		public AvoidEntityGoal(LordicRabbit rabbitIn, Class<T> classToAvoid, float avoidDistanceIn, double farSpeedIn, double nearSpeedIn) {
			super(rabbitIn, classToAvoid, avoidDistanceIn, farSpeedIn, nearSpeedIn);
			this.rabbit = rabbitIn;
		}

		@Override
		public void func_75249_e() {
			super.func_75249_e();
			rabbit.func_195064_c(new EffectInstance(Effects.field_204839_B, 200, 0, true, false));
			rabbit.setScared(true);
		}
		
		@Override
		public void func_75251_c() {
			super.func_75251_c();
			rabbit.setScared(false);
		}

		@Override
		public boolean func_75250_a() {
			return !rabbit.isTame() && super.func_75250_a();
		}

		@Override
		public boolean func_75253_b() {
			return !rabbit.isTame() && super.func_75253_b();
		}
	}
	
	/**
	 * Makes movement come in hops, by setting a speed only while the rabbit is in the air or
	 * jumping.
	 */
	static class MoveHelperController extends MovementController {
		private final LordicRabbit rabbit;
		private double nextJumpSpeed;

		public MoveHelperController(LordicRabbit rabbitIn) {
			super(rabbitIn);
			this.rabbit = rabbitIn;
		}

		@Override
		public void func_75641_c() {

			// Grounded and not jumping, so the speed is zeroed; otherwise, while a target is set,
			// the speed saved from the last positive request is restored.
			if (this.rabbit.field_70122_E && !this.rabbit.field_70703_bu && !((LordicRabbit.JumpHelperController) this.rabbit.field_70767_i).getIsJumping()) {
				this.rabbit.setMovementSpeed(0.0D);
			} else if (this.func_75640_a()) {
				this.rabbit.setMovementSpeed(this.nextJumpSpeed);
			}

			super.func_75641_c();
		}

		@Override
		public void func_75642_a(double x, double y, double z, double speedIn) {
			if (this.rabbit.func_70090_H()) speedIn = 1.5D;
			super.func_75642_a(x, y, z, speedIn);
			// Only positive speeds are remembered, so setMovementSpeed(0), which also passes
			// through this method, does not wipe out the hop speed.
			if (speedIn > 0.0D) this.nextJumpSpeed = speedIn;
		}
	}

	@Override
	protected float func_175134_bD() {
		float val = 0;
		// No horizontal collision and no target more than 0.5 above: the value is 0.5 (or 2.5 when
		// scared) if the next path point is higher than that, otherwise 0.2 for speeds up to 0.6
		// and 0.3 above. Any other case gives 0.5. Scared multiplies the value by five, so 0.3
		// becomes 1.5.
		if (!this.field_70123_F && (!this.field_70765_h.func_75640_a() || !(this.field_70765_h.func_179919_e() > this.func_226278_cu_() + 0.5D))) {
			Path path = this.field_70699_by.func_75505_d();
			if (path != null && !path.func_75879_b()) {
				Vector3d vector3d = path.func_75878_a(this);
				if (vector3d.field_72448_b > this.func_226278_cu_() + 0.5D) return isScared() ? 2.5f : 0.5f;
			}
			val = this.field_70765_h.func_75638_b() <= 0.6D ? 0.2F : 0.3F;
		} else val = 0.5F;
		return isScared() ? val * 5 : val;
	}

	@Override
	protected void func_70664_aZ() {
		super.func_70664_aZ();
		double d0 = this.field_70765_h.func_75638_b();
		// If the rabbit is moving but the measure of its motion is under 0.01, it gets a 0.1 push
		// along local +z so that the hop is not straight up.
		if (d0 > 0.0D) {
			double d1 = func_213296_b(this.func_213322_ci());
			if (d1 < 0.01D) func_213309_a(0.1F, new Vector3d(0.0D, 0.0D, 1.0D));
		}

		// Status 1 tells clients to start the same 10-tick jump timing.
		if (!this.field_70170_p.field_72995_K) this.field_70170_p.func_72960_a(this, (byte) 1);
	}

	@OnlyIn(Dist.CLIENT)
	public float getJumpCompletion(float p_175521_1_) {
		// Adds the partial tick; for example, 5 ticks plus 0.5 out of 10 gives 0.55. The result is
		// 0 when no hop is running.
		return this.jumpDuration == 0 ? 0.0F : ((float) this.jumpTicks + p_175521_1_) / (float) this.jumpDuration;
	}

	public void setMovementSpeed(double newSpeed) {
		func_70661_as().func_75489_a(newSpeed);
		// Passes the current target back in so that only the speed changes.
		this.field_70765_h.func_75642_a(this.field_70765_h.func_179917_d(), this.field_70765_h.func_179919_e(), this.field_70765_h.func_179918_f(), newSpeed);
	}

	@Override
	public void func_70637_d(boolean jumping) {
		super.func_70637_d(jumping);
		// The sound only plays when the jump starts; its pitch is ((a - b) * 0.2 + 1) * 0.8, which
		// lies between 0.64 and 0.96.
		if (jumping) func_184185_a(this.getJumpSound(), this.func_70599_aP(), ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F) * 0.8F);
	}

	public void startJumping() {
		this.func_70637_d(true);
		this.jumpDuration = 10;
		this.jumpTicks = 0;
	}

	protected SoundEvent getJumpSound() {
		return SoundEvents.field_187824_en;
	}
	
	protected SoundEvent func_184639_G() {
		return SoundEvents.field_187816_ej;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187822_em;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187820_el;
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id) {
		
		// Status 1 mirrors a server hop, status 10 starts the 80-tick stand countdown, and any
		// other status goes to the base handler.
		if (id == 1) {
			this.func_233569_aL_();
			this.jumpDuration = 10;
			this.jumpTicks = 0;
		} else if (id == 10) {
			// sent by the stand goal to start the standing animation
			rabbitTimer = LordicRabbitStandGoal.maxTimer;
		} else super.func_70103_a(id);
		
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		
		compound.func_74757_a("scared", isScared());
		compound.func_74768_a("color", getColor());
	}
	
	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		
		setScared(compound.func_74767_n("scared"));
		setColor(compound.func_74762_e("color"));
	}
	
	@OnlyIn(Dist.CLIENT)
	public Vector3d func_241205_ce_() {
		return new Vector3d(0.0D, 0.6F * this.func_70047_e(), this.func_213311_cf() * 0.4F);
	}
	
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 3.0D).func_233815_a_(Attributes.field_233821_d_, (double) 0.3F);
	}
	
	public boolean isScared() {
		return field_70180_af.func_187225_a(SCARED);
	}
	
	public void setScared(boolean val) {
		field_70180_af.func_187227_b(SCARED, val);
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		
		this.field_70180_af.func_187214_a(SCARED, false);
		this.field_70180_af.func_187214_a(COLOR, 0);
	}
	
	public int getColor() {
		return field_70180_af.func_187225_a(COLOR);
	}
	
	public void setColor(int value) {
		field_70180_af.func_187227_b(COLOR, value);
	}
	
	@Override
	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		// The color is picked before the base spawn setup runs.
		setColor(getRandomColor(worldIn.func_201674_k()));
		return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}
	
	public int getRandomColor(Random rand) {
		// Splits 0 to 99 into five buckets of 20, so each color has a 20% chance; for example, 57
		// gives 2.
		int val = rand.nextInt(100);
		if (val < 20) return 0;
		if (val < 40) return 1;
		if (val < 60) return 2;
		if (val < 80) return 3;
		return 4;
	}
}
