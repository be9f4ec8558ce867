/*
 * Defines a penguin that drops a feather on a random timer, with a synced color index deciding
 * which feather. Color starts at 0 when registered and again at spawn. Using one of two flowers on
 * a color-0 penguin calls transform, which sets color 1 or 2, applies an effect, plays a sound and
 * sends a "pent" message to the dimension. Color and the timer are saved to and loaded from NBT,
 * and the renderer picks a texture from color. Breeding builds a new penguin that takes an owner
 * only when getBabyOwner returns one.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Penguin;

import com.dorlaro.lordcraft.Entries.Entities;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Util.Entities.FollowingEntity;
import com.dorlaro.lordcraft.Util.Events.ModSoundEvents;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;

import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.FollowParentGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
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
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class LordicPenguin extends FollowingEntity {
	/**
	 * Given to the TemptGoal below; it holds the breeding item and the same two flowers that
	 * transform the penguin.
	 */
	private static final Ingredient FOOD_ITEMS = Ingredient.func_199804_a(new IItemProvider[]{Items.field_196086_aW, ModBlocks.CALLISTOLEAN_ROSE, ModBlocks.LORDIC_DANDELION});
	/**
	 * Ticks left until the next feather drop, always set to a value from 5000 to 9999 inclusive,
	 * since nextInt(5000) yields 0 to 4999.
	 */
	public int eggTime;
	/**
	 * Synced color index: 0 for the default penguin, 1 after the rose, 2 after the dandelion. The
	 * renderer and the drop switch only handle 0 to 2.
	 */
	private static final DataParameter<Integer> COLOR = EntityDataManager.func_187226_a(LordicPenguin.class, DataSerializers.field_187192_b);
	
	public LordicPenguin(EntityType<? extends AnimalEntity> type, World worldIn) { super(type, worldIn); this.eggTime = this.field_70146_Z.nextInt(5000) + 5000; }

	/**
	 * The baby is built through the registered entity type. When getBabyOwner gives no UUID, no
	 * owner is set on the baby here.
	 */
	public LordicPenguin getBreedOffspring(ServerWorld world, AgeableEntity parent) {
		LordicPenguin baby = Entities.LORDIC_PENGUIN_ENTITY.func_200721_a(world);
		if (baby != null) {
			UUID own = getBabyOwner(this, parent);
			if (own != null) {
				baby.setOwner(own);
			}
		}
		return baby;
	}
	
	public int getColor() { return this.field_70180_af.func_187225_a(COLOR); }
	public void setColor(int color) { this.field_70180_af.func_187227_b(COLOR, color); }

	/**
	 * Starts from MobEntity's attribute map and sets two attributes, one to 10.0 and one to 0.26.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10.0D).func_233815_a_(Attributes.field_233821_d_, (double)0.26f);
	}

	protected void func_184651_r() {
		// Calling super first keeps the parent class's goals and adds these on top. A lower number
		// means a higher priority, and slot 5 is left empty.
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 1.25));
		this.field_70714_bg.func_75776_a(2, new BreedGoal(this, 1.0));
		this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 1.1, false, FOOD_ITEMS));
		this.field_70714_bg.func_75776_a(4, new FollowParentGoal(this, 1.1));
		this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.0));
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
    }
	
	public void func_70636_d() {
	      super.func_70636_d();
	      // The timer only counts down when all the earlier checks pass. Because &&
	      // short-circuits, a penguin that fails any of them keeps its current count instead of
	      // losing ticks.
	      if (!this.field_70170_p.field_72995_K && this.func_70089_S() && !this.func_70631_g_() && --this.eggTime <= 0) {
	    	 // Pitch is 1.0 plus 0.2 times the difference of two random floats, so it falls
	    	 // between 0.8 and 1.2.
	    	 this.func_184185_a(ModSoundEvents.PENGUIN_FLAP.get(), 1.0f, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
	         int c = this.getColor();
	         // Each color drops its own feather. A color outside 0 to 2 drops nothing, but the
	         // timer is still reset.
	         switch (c) {
		         case 0: {
		        	 this.func_199703_a(ModItems.PENGUIN_FEATHER);
		         } break;
		         
		         case 1: {
		        	 this.func_199703_a(ModItems.CALLISTOLEAN_FEATHER);
		         } break;
		         
		         case 2: {
		        	 this.func_199703_a(ModItems.LORDIC_FEATHER);
		         } break;
	         }
	         // Resets to a fresh 5000 to 9999 count, so drops keep coming at irregular gaps after
	         // the first one.
	         this.eggTime = this.field_70146_Z.nextInt(5000) + 5000;
	      }
	   }
	
	protected SoundEvent func_184639_G() { return ModSoundEvents.PENGUIN_AMBIENT.get(); }
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) { return ModSoundEvents.PENGUIN_HURT.get(); }
	protected SoundEvent func_184615_bR() { return ModSoundEvents.PENGUIN_DEATH.get(); }
	protected void func_180429_a(BlockPos pos, BlockState blockIn) { this.func_184185_a(ModSoundEvents.PENGUIN_STEP.get(), 0.15F, 1.0F); }
    /**
     * Scales the size's field_220316_b by 0.95; for example, 0.5 gives 0.475.
     */
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        return 0.95F * sizeIn.field_220316_b;
    }
    /**
     * Breeding uses only Items.field_196086_aW, which is narrower than FOOD_ITEMS, so the flowers
     * tempt the penguin but do not breed it.
     */
    public boolean func_70877_b(ItemStack stack) {
        return stack.func_77973_b() == Items.field_196086_aW;
    }
    
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("color", this.getColor());
        compound.func_74768_a("EggLayTime", this.eggTime);
     }

     public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.setColor(compound.func_74762_e("color"));
        // EggLayTime is only read when present. Data without it keeps the random count set in the
        // constructor.
        if (compound.func_74764_b("EggLayTime")) this.eggTime = compound.func_74762_e("EggLayTime");
     }

     /**
      * Registers COLOR with default 0 after super, so the parent class's synced data is defined
      * first.
      */
     protected void func_70088_a() { super.func_70088_a(); this.field_70180_af.func_187214_a(COLOR, 0); }
     
     @Override
     @Nullable
     public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, net.minecraft.entity.SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
    	 // Every fresh spawn starts at color 0, the only color that transform accepts.
    	 this.setColor(0);
    	 return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
     }
     
     public ActionResultType func_184199_a(PlayerEntity player, Vector3d vec, Hand hand) {
    	 // Only main-hand use on the server runs the flower logic, so a single click is not
    	 // handled twice.
    	 if (hand.equals(Hand.MAIN_HAND) && ModHelper.isServerWorld(player.field_70170_p)) {
    		 ItemStack stack = player.func_184586_b(hand);
    		 // Once a penguin has color 1 or 2, flowers no longer change it. They fall through to
    		 // the parent handler.
    		 if (this.getColor() == 0) {
        		 // The rose is checked before the general flower tag, so it transforms the penguin
        		 // instead of just making it squawk. The same goes for the dandelion.
        		 if (stack.func_77973_b() == ModBlocks.CALLISTOLEAN_ROSE.func_199767_j()) {
        			 this.transform(player, stack, 0);
        			 return ActionResultType.SUCCESS;
        		 }
        		 if (stack.func_77973_b() == ModBlocks.LORDIC_DANDELION.func_199767_j()) {
        			 this.transform(player, stack, 1);
        			 return ActionResultType.SUCCESS;
        		 }
        		 // Any other flower in the lordcraft:lordic_flowers tag only plays a squawk, then
        		 // falls through to the parent handler without returning SUCCESS.
        		 if (this.isFlower(stack)) { SoundHelper.penguin_squawk_server(player); }
    		 }
    	 }
    	 return super.func_184199_a(player, vec, hand);
     }
     
     public void transform(PlayerEntity player, ItemStack stack, int index) {
    	 // index is offset by one, so rose index 0 gives color 1 and dandelion index 1 gives color
    	 // 2, matching the feather switch and the texture arrays.
    	 this.setColor(index + 1);
			this.func_195064_c(new EffectInstance(Effects.field_188423_x, 200, 0));
			SoundHelper.sparkle_noise_server(player);
			// Sends index (0 or 1), not the new color, as the payload, at the penguin's position
			// raised by 0.5.
			NetworkHelper.dataToDimension(this.field_70170_p, "pent", this.func_226277_ct_(), this.func_226278_cu_() + 0.5d, this.func_226281_cx_(), index);
			// The stack only shrinks by one when player.func_184812_l_() is false.
			if (!player.func_184812_l_()) stack.func_190918_g(1);
     }
     
     /**
      * The tag is looked up by name each time this runs.
      */
     public boolean isFlower(ItemStack stack) { return ItemTags.func_199903_a().func_199910_a(new ResourceLocation("lordcraft", "lordic_flowers")).func_230235_a_(stack.func_77973_b()); }

	/**
	 * The tame item is a different item from the breeding item used in func_70877_b.
	 */
	public Item getTameItem() { return Items.field_196087_aX; }
	
	public static boolean canPenguinSpawn(EntityType<? extends AnimalEntity> animal, IWorld worldIn, SpawnReason reason, BlockPos pos, Random random) {
		BlockPos below = pos.func_177977_b();
		BlockState ground = worldIn.func_180495_p(below);
		// && binds tighter than ||, so the light reading above 8 is only required on ISLAND_STONE.
		// Grass, dirt and podzol below pos pass with no light check.
		return
		ground.func_203425_a(ModBlocks.GRASS_BLOCK) ||
		ground.func_203425_a(ModBlocks.DIRT) ||
		ground.func_203425_a(ModBlocks.PODZOL) ||
		ground.func_203425_a(ModBlocks.ISLAND_STONE) && worldIn.func_226659_b_(pos, 0) > 8;
	}

	/**
	 * Delegates so that breeding through this hook also goes through getBabyOwner's owner
	 * inheritance.
	 */
	public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity entity) {
		return this.getBreedOffspring(world, entity);
	}
}
