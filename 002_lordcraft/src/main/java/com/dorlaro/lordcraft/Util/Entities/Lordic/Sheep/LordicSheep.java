package com.dorlaro.lordcraft.Util.Entities.Lordic.Sheep;

import com.dorlaro.lordcraft.Entries.Entities;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Util.Entities.Lordic.LordicAnimal;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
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
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.IForgeShearable;

/**
 * The sheep of the Lord Realms. Its wool is one of the mod's own colours (the indices of
 * ColorHelper.colorMultiplier: 16 lordic green, 17 sweet yellow, 18 krondas red), picked at random
 * when it spawns; a lamb takes the colour of either parent. Sheared, it drops one to three of the
 * mod's wool blocks of its colour; it grows its wool back by grazing, which turns the mod's grass
 * below it to the mod's dirt. Wheat breeds and tempts it.
 */
public class LordicSheep extends LordicAnimal implements IForgeShearable {

    /**
     * The wool colours, as ColorHelper.colorMultiplier indices.
     */
    public static final int[] WOOL_COLORS = {16, 17, 18};
    /**
     * Ticks a grazing takes; the client's head animation runs over the same count.
     */
    private static final int EAT_TIME = 40;
    /**
     * Status byte that starts the grazing animation on clients.
     */
    private static final byte EAT_STATUS = 10;

    /**
     * Wheat only. The same ingredient drives tempting and breeding food, so the two always agree.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.func_199804_a(new IItemProvider[]{Items.field_151015_O});
    /**
     * Colour and sheared state are synced values, so clients can draw the wool's tint and its
     * absence without their own bookkeeping.
     */
    private static final DataParameter<Integer> COLOR = EntityDataManager.func_187226_a(LordicSheep.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> SHEARED = EntityDataManager.func_187226_a(LordicSheep.class, DataSerializers.field_187198_h);

    /**
     * Head animation clock. On the server it is copied from the grazing goal each AI step. On
     * clients it is set to EAT_TIME by EAT_STATUS and counts down by one a tick to 0.
     */
    private int sheepTimer;
    private EatGrassGoal eatGrassGoal;

    public LordicSheep(EntityType<? extends AnimalEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 8.0D).func_233815_a_(Attributes.field_233821_d_, (double) 0.23F);
    }

    /**
     * Lower numbers come first. Swimming and panic beat breeding and tempting, and grazing
     * outranks wandering and looking, so those goals do not pull a grazing sheep away.
     */
    @Override
    protected void func_184651_r() {
        // Built before it is registered, as func_70619_bc reads its timer every AI step.
        this.eatGrassGoal = new EatGrassGoal(this);
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 1.25D));
        this.field_70714_bg.func_75776_a(2, new BreedGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 1.1D, false, FOOD_ITEMS));
        this.field_70714_bg.func_75776_a(4, new FollowParentGoal(this, 1.1D));
        this.field_70714_bg.func_75776_a(5, this.eatGrassGoal);
        this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Until spawning or loading sets a colour, the wool is WOOL_COLORS[0] and unsheared.
        this.field_70180_af.func_187214_a(COLOR, WOOL_COLORS[0]);
        this.field_70180_af.func_187214_a(SHEARED, false);
    }

    /**
     * The wool colour, a ColorHelper.colorMultiplier index.
     */
    public int getColor() {
        return this.field_70180_af.func_187225_a(COLOR);
    }

    public void setColor(int color) {
        this.field_70180_af.func_187227_b(COLOR, color);
    }

    public boolean hasWool() {
        return !this.field_70180_af.func_187225_a(SHEARED);
    }

    public void setSheared(boolean sheared) {
        this.field_70180_af.func_187227_b(SHEARED, sheared);
    }

    public static int getRandomColor(Random rand) {
        // Each of the three colours with equal chance.
        return WOOL_COLORS[rand.nextInt(WOOL_COLORS.length)];
    }

    @Override
    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // Chosen before super runs; a colour loaded from saved data later replaces it.
        setColor(getRandomColor(worldIn.func_201674_k()));
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    /**
     * The lamb takes the colour of one of its parents, each half the time (its own parent's when
     * the mate is no Lordic sheep).
     */
    @Override
    public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
        LordicSheep baby = Entities.LORDIC_SHEEP_ENTITY.func_200721_a(world);
        // Without a lamb there is nothing to colour, and null is returned.
        if (baby != null) {
            if (mate instanceof LordicSheep && this.field_70146_Z.nextBoolean()) baby.setColor(((LordicSheep) mate).getColor());
            else baby.setColor(this.getColor());
        }
        return baby;
    }

    @Override
    public boolean func_70877_b(ItemStack stack) {
        return FOOD_ITEMS.test(stack);
    }

    @Override
    protected void func_70619_bc() {
        // Server side only: keeps the animation clock equal to the goal's timer.
        this.sheepTimer = this.eatGrassGoal.getEatingGrassTimer();
        super.func_70619_bc();
    }

    @Override
    public void func_70636_d() {
        // Only clients count down here; on the server the clock is overwritten from the goal.
        if (this.field_70170_p.field_72995_K) this.sheepTimer = Math.max(0, this.sheepTimer - 1);
        super.func_70636_d();
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        // Other status bytes keep their default handling.
        if (id == EAT_STATUS) this.sheepTimer = EAT_TIME;
        else super.func_70103_a(id);
    }

    /**
     * How far the head has dropped to graze: 0 up, 1 down, easing over the first and last 4
     * ticks of the grazing.
     */
    @OnlyIn(Dist.CLIENT)
    public float getHeadRotationPointY(float partialTick) {
        // Worked values: as the timer goes 40 to 36 the result rises from 0 to 1 (at 37 it is (3 +
        // partialTick) / 4). It stays 1 from 36 to 4, then falls back from 3 to 0 (at 3 it is (3 -
        // partialTick) / 4).
        if (this.sheepTimer <= 0) return 0.0F;
        if (this.sheepTimer >= 4 && this.sheepTimer <= EAT_TIME - 4) return 1.0F;
        return this.sheepTimer < 4 ? ((float) this.sheepTimer - partialTick) / 4.0F : -((float) (this.sheepTimer - EAT_TIME) - partialTick) / 4.0F;
    }

    /**
     * The head's pitch: bobbing while it grazes, otherwise the entity's own pitch.
     */
    @OnlyIn(Dist.CLIENT)
    public float getHeadRotationAngleX(float partialTick) {
        // Over timers 36 down to 5, f runs from about 1 to 0. The sine then makes about 4.6 swings
        // (28.7 / 2π) of ±0.22 rad around π/5 (36°).
        if (this.sheepTimer > 4 && this.sheepTimer <= EAT_TIME - 4) {
            float f = ((float) (this.sheepTimer - 4) - partialTick) / 32.0F;
            return ((float) Math.PI / 5F) + 0.21991149F * MathHelper.func_76126_a(f * 28.7F);
        }
        // In the first and last few grazing ticks the head is held at π/5. Outside grazing the
        // pitch arrives in degrees and is turned into radians.
        return this.sheepTimer > 0 ? ((float) Math.PI / 5F) : this.field_70125_A * ((float) Math.PI / 180F);
    }

    /**
     * The body leans slightly forward while the sheep grazes and is level otherwise.
     */
    @OnlyIn(Dist.CLIENT)
    public float getBodyRotationAngleX() {
        return this.sheepTimer > 0 ? 0.1F : 0.0F;
    }

    /**
     * Grazing grows the wool back and lets a lamb grow up a little faster.
     */
    @Override
    public void func_70615_aA() {
        setSheared(false);
        if (this.func_70631_g_()) this.func_175501_a(60, true);
    }

    @Override
    public boolean isShearable(@Nonnull ItemStack item, World world, BlockPos pos) {
        // Only a living, woolly adult can be sheared; lambs keep their wool.
        return this.func_70089_S() && hasWool() && !this.func_70631_g_();
    }

    @Nonnull
    @Override
    public List<ItemStack> onSheared(@Nullable PlayerEntity player, @Nonnull ItemStack item, World world, BlockPos pos, int fortune) {
        List<ItemStack> drops = new ArrayList<>();
        // The sound plays on both sides, and counts as a block sound when no player shears.
        world.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187763_eJ, player == null ? SoundCategory.BLOCKS : SoundCategory.PLAYERS, 1.0F, 1.0F);
        // Only the server marks the sheep sheared and fills the drops, so clients always get an
        // empty list.
        if (ModHelper.isServerWorld(world)) {
            setSheared(true);
            Block wool = getWool(getColor());
            // One to three blocks. A colour with no wool block still shears the sheep but drops
            // nothing.
            int count = 1 + this.field_70146_Z.nextInt(3);
            if (wool != null) for (int i = 0; i < count; i++) drops.add(new ItemStack(wool));
        }
        return drops;
    }

    /**
     * The mod's wool block of a colour, null for a colour it has none of.
     */
    @Nullable
    public static Block getWool(int color) {
        switch (color) {
            case 16: return ModBlocks.WOOL_LORDIC_GREEN;
            case 17: return ModBlocks.WOOL_SWEET_YELLOW;
            case 18: return ModBlocks.WOOL_KRONDAS_RED;
            default: return null;
        }
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Stored as "Sheared", the opposite of hasWool.
        compound.func_74757_a("Sheared", !hasWool());
        compound.func_74768_a("Color", getColor());
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // A missing "Sheared" reads as false, so the sheep keeps its wool.
        setSheared(compound.func_74767_n("Sheared"));
        // Without "Color" the colour set so far stays.
        if (compound.func_74764_b("Color")) setColor(compound.func_74762_e("Color"));
    }

    @Override
    protected SoundEvent func_184639_G() { return SoundEvents.field_187757_eG; }
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) { return SoundEvents.field_187761_eI; }
    @Override
    protected SoundEvent func_184615_bR() { return SoundEvents.field_187759_eH; }
    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) { this.func_184185_a(SoundEvents.field_187765_eK, 0.15F, 1.0F); }

    @Override
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        // The eyes sit at 95% of the pose's height.
        return 0.95F * sizeIn.field_220316_b;
    }

    /**
     * Grazing on the mod's grass: now and then (1 in 1000 ticks, 1 in 50 for lambs) a sheep
     * standing on it stops for EAT_TIME ticks and, near the end, eats it down to dirt and calls
     * func_70615_aA.
     */
    static class EatGrassGoal extends Goal {
        private final LordicSheep sheep;
        private int eatingGrassTimer;

        EatGrassGoal(LordicSheep sheep) {
            this.sheep = sheep;
            // MOVE, LOOK and JUMP are claimed, so other goals needing them pause while the sheep
            // grazes.
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
        }

        private boolean onGrass() {
            // The block under the sheep must be the mod's grass block; no other grass counts.
            return sheep.field_70170_p.func_180495_p(sheep.func_233580_cy_().func_177977_b()).func_203425_a(ModBlocks.GRASS_BLOCK);
        }

        @Override
        public boolean func_75250_a() {
            // The random roll comes first, so the block lookup runs rarely: 1 in 50 for lambs, 1
            // in 1000 otherwise.
            if (sheep.func_70681_au().nextInt(sheep.func_70631_g_() ? 50 : 1000) != 0) return false;
            return onGrass();
        }

        @Override
        public void func_75249_e() {
            // This is the same count the client's clock starts from, so server grazing and the
            // head animation last equally long.
            eatingGrassTimer = EAT_TIME;
            // Tells clients to start the head animation.
            sheep.field_70170_p.func_72960_a(sheep, EAT_STATUS);
            // Stops walking, so the sheep stays on the block it grazes.
            sheep.func_70661_as().func_75499_g();
        }

        @Override
        public void func_75251_c() {
            // Reset so an interrupted grazing ends at once and the head comes back up.
            eatingGrassTimer = 0;
        }

        @Override
        public boolean func_75253_b() {
            // Runs until the timer reaches 0, EAT_TIME ticks in all.
            return eatingGrassTimer > 0;
        }

        public int getEatingGrassTimer() {
            return eatingGrassTimer;
        }

        @Override
        public void func_75246_d() {
            eatingGrassTimer = Math.max(0, eatingGrassTimer - 1);
            // Reached once, 36 ticks in. Grass is checked again because the sheep may have been
            // pushed off; without grass the grazing ends and no wool grows.
            if (eatingGrassTimer == 4) {
                BlockPos below = sheep.func_233580_cy_().func_177977_b();
                if (onGrass()) {
                    World world = sheep.field_70170_p;
                    world.func_217379_c(2001, below, Block.func_196246_j(ModBlocks.GRASS_BLOCK.func_176223_P()));
                    // The grass turns to the mod's dirt first, then the sheep regrows its wool.
                    world.func_180501_a(below, ModBlocks.DIRT.func_176223_P(), 2);
                    sheep.func_70615_aA();
                }
            }
        }
    }
}
