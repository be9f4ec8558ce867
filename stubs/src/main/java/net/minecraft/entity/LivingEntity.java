// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity;

import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;

/**
 * The 1.16 name of a living entity, placed in the one chain Entity <- EntityLivingBase <- LivingEntity <- EntityPlayer.
 * A tick (func_70071_h_) runs the base tick, the item in use, then func_70636_d: on the server the entity's AI
 * step, then its movement (gliding if it is fall flying).
 */
public class LivingEntity extends EntityLivingBase {
	protected boolean field_70703_bu;
	protected int field_70708_bq;
	public float field_70759_as;
	public float field_70761_aq;
	private ItemStack activeItemStack;
	private Hand activeHand;
	private int useTicksLeft;
	/** Whether the entity glides (fall flying), and for how many ticks it has. */
	protected boolean fallFlying;
	private int flightTicks;
	/** The air supply (at most 300). */
	private int air = 300;
	/** The stacks worn and held at the last tick, by slot, whose attribute modifiers are on. */
	private final ItemStack[] lastEquipment = new ItemStack[EquipmentSlotType.values().length];

	public LivingEntity(World world) {
		super(world);
	}

	public LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		updateActiveHand();
		updateEquipment();
		func_70636_d();
	}

	/**
	 * The living part of the base tick: with the eyes in water the air runs out a point a tick, and
	 * at -20 drowning hurts 2 and it starts again from 0; out of water it comes back 4 a tick.
	 */
	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (field_70170_p == null || !func_70089_S())
			return;
		if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u + func_70047_e(), field_70161_v)).func_185904_a() == Material.field_151586_h) {
			func_70050_g(func_70086_ai() - 1);
			if (func_70086_ai() == -20) {
				func_70050_g(0);
				func_70097_a(DamageSource.field_76369_e, 2.0F);
			}
		} else if (func_70086_ai() < func_205010_bg())
			func_70050_g(Math.min(func_70086_ai() + 4, func_205010_bg()));
	}

	/** getAir */
	public int func_70086_ai() {
		return air;
	}

	/** setAir */
	public void func_70050_g(int air) {
		this.air = air;
	}

	/** getMaxAir */
	public int func_205010_bg() {
		return 300;
	}

	/** A stack that left its slot takes its attribute modifiers (1.16 func_111205_h) along; a new one puts its own on. */
	private void updateEquipment() {
		for (EquipmentSlotType slot : EquipmentSlotType.values()) {
			ItemStack now = func_184582_a(EntityEquipmentSlot.valueOf(slot.name()));
			ItemStack before = lastEquipment[slot.ordinal()];
			if (now == before || now != null && now.func_190926_b() && before == null)
				continue;
			if (before != null && !before.func_190926_b())
				before.func_77973_b().func_111205_h(slot).forEach((a, m) -> func_110148_a(a).func_233770_c_(m.func_111167_a()));
			if (now != null && !now.func_190926_b())
				now.func_77973_b().func_111205_h(slot).forEach((a, m) -> {
					func_110148_a(a).func_233770_c_(m.func_111167_a());
					func_110148_a(a).func_233769_c_(m);
				});
			lastEquipment[slot.ordinal()] = now;
		}
		if (func_110143_aJ() > func_110138_aP())
			func_70606_j(func_110138_aP());
	}

	/**
	 * The living part of a tick: the AI on the server side, then jumping and moving. The move glides
	 * by the fall-flying flag as the last tick left it (in the game the client moves its player by
	 * the flag the server last sent), while updateFallFlying decides it for the next tick.
	 */
	public void func_70636_d() {
		if (field_70170_p != null && !field_70170_p.field_72995_K)
			aiStep();
		if (field_70703_bu && field_70122_E)
			func_70664_aZ();
		boolean flying = fallFlying;
		updateFallFlying();
		if (flying)
			glide();
		else
			travel();
	}

	/** isElytraFlying */
	public boolean func_184613_cA() {
		return fallFlying;
	}

	/** A glide goes on while the entity is in the air and its chest stack can fly and keeps flying this tick (Forge's hooks). */
	private void updateFallFlying() {
		if (!fallFlying) {
			flightTicks = 0;
			return;
		}
		ItemStack chest = orEmpty(func_184582_a(EntityEquipmentSlot.CHEST));
		fallFlying = !field_70122_E && chest.canElytraFly(this) && chest.elytraFlightTick(this, ++flightTicks);
	}

	/**
	 * A glide tick: the motion keeps nine tenths and gains 0.05 along the look and 0.01 downwards (so it
	 * nears 0.5 blocks a tick along the look, sinking 0.1), and the entity moves by it. Horizontal speed
	 * of 0.25 or more lost against a wall hurts (FLY_INTO_WALL), ten points per block a tick lost.
	 */
	private void glide() {
		func_213317_d(func_213322_ci().func_186678_a(0.9D).func_178787_e(func_70040_Z().func_186678_a(0.05D)).func_72441_c(0.0D, -0.01D, 0.0D));
		double speed = Math.sqrt(func_213296_b(func_213322_ci()));
		func_213315_a(MoverType.SELF, func_213322_ci());
		double lost = speed - Math.sqrt(func_213296_b(func_213322_ci()));
		// The game hurts by lost times 10 minus 3 when that is above 0 (0.5 lost: 2, not 5 as
		// here).
		if (field_70123_F && lost >= 0.25D && !field_70170_p.field_72995_K)
			func_70097_a(DamageSource.field_188406_j, (float) (lost * 10.0D));
	}

	/** The server-side decisions of a tick (mobs run their goals here). */
	void aiStep() {
		field_70708_bq++;
	}

	/** Moving by the motion (mobs move; the base keeps its place). */
	void travel() {
	}

	public ITextComponent func_200200_C_() {
		return new TextComponentString(func_70005_c_());
	}

	public boolean func_70631_g_() {
		return false;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	/** Heals by the amount (a living entity only; never past its maximum health). */
	public void func_70691_i(float amount) {
		float health = func_110143_aJ();
		// Unlike Forge, no LivingHealEvent is posted first.
		if (health > 0.0F)
			func_70606_j(health + amount);
	}

	// ---- effects (one store with the 1.10 PotionEffects)

	public boolean func_195064_c(EffectInstance effect) {
		// The game returns false for an effect the entity cannot take; here every effect is added.
		func_70690_d(effect);
		return true;
	}

	public boolean func_70644_a(Effect effect) {
		return field_70713_bf.containsKey(effect);
	}

	/** Removes every active effect; true if there was one. */
	public boolean func_195061_cb() {
		boolean any = !field_70713_bf.isEmpty();
		// Effects end without their end hooks, which in the game take off their attribute
		// modifiers.
		field_70713_bf.clear();
		return any;
	}

	// ---- hands

	/** The stack in that hand; the empty stack when the hand is empty. */
	public ItemStack func_184586_b(Hand hand) {
		return orEmpty(func_184586_b(EnumHand.valueOf(hand.name())));
	}

	/** Puts the stack into that hand (the empty stack empties it). */
	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184611_a(EnumHand.valueOf(hand.name()), stack == null || stack.func_190926_b() ? null : stack);
	}

	/** The item in that hand broke: the animation and sound are not shown. */
	public void func_213334_d(Hand hand) {
	}

	/**
	 * Starts using the item in that hand (eating, drawing a bow, channelling...) for the item's use duration
	 * (func_77626_a). While in use, each tick calls the item's onUsingTick with the ticks left; at 0 the use
	 * ends; func_184602_cy stops it early (the player lets go).
	 */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && activeItemStack == null) {
			activeItemStack = stack;
			activeHand = hand;
			useTicksLeft = stack.func_77973_b().func_77626_a(stack);
		}
	}

	/** The stack being used; the empty stack when none is. */
	public ItemStack func_184607_cu() {
		return orEmpty(activeItemStack);
	}

	/** How many ticks the item in use has been used (0 when none is). */
	public int func_184612_cw() {
		return activeItemStack == null ? 0 : activeItemStack.func_77973_b().func_77626_a(activeItemStack) - useTicksLeft;
	}

	/** Stops using the item: it is told how many ticks were left (onPlayerStoppedUsing). */
	public void func_184602_cy() {
		if (activeItemStack != null)
			activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, useTicksLeft);
		resetActiveHand();
	}

	private void resetActiveHand() {
		activeItemStack = null;
		activeHand = null;
		useTicksLeft = 0;
	}

	/** A tick of the item in use: it stops if it left the hand; else onUsingTick, and the use ends when no ticks are left. */
	private void updateActiveHand() {
		if (activeItemStack == null)
			return;
		if (func_184586_b(activeHand) != activeItemStack) {
			resetActiveHand();
			return;
		}
		activeItemStack.func_77973_b().onUsingTick(activeItemStack, this, useTicksLeft);
		// At 0 the game finishes the use (onItemUseFinish, so food is eaten); here it just stops.
		if (--useTicksLeft <= 0 && activeItemStack != null)
			resetActiveHand();
	}

	@Override
	public Iterable<ItemStack> func_184214_aD() {
		return java.util.Arrays.asList(func_184582_a(EntityEquipmentSlot.MAINHAND), func_184582_a(EntityEquipmentSlot.OFFHAND));
	}

	/** getEquipmentAndArmor: the held stacks, then the worn ones (the empty stack for an empty slot). */
	public Iterable<ItemStack> func_184209_aF() {
		return java.util.Arrays.stream(EntityEquipmentSlot.values()).map(slot -> orEmpty(func_184582_a(slot))).toList();
	}

	// ---- jumping and moving

	public void func_70637_d(boolean jumping) {
		field_70703_bu = jumping;
	}

	protected float func_175134_bD() {
		return 0.42F;
	}

	/**
	 * The game adds jump boost, a sprint push and Forge's LivingJumpEvent; none of these happen
	 * here.
	 */
	protected void func_70664_aZ() {
		Vector3d motion = func_213322_ci();
		func_213293_j(motion.field_72450_a, func_175134_bD(), motion.field_72449_c);
		field_70122_E = false;
	}

	/** Adds a push of that strength in the direction of the (strafe, up, forward) input, turned by the yaw. */
	public void func_213309_a(float speed, Vector3d input) {
		double length = input.func_72433_c();
		if (length < 1.0E-7D)
			return;
		Vector3d v = (length > 1.0D ? input.func_72432_b() : input).func_186678_a(speed);
		double sin = Math.sin(Math.toRadians(field_70177_z)), cos = Math.cos(Math.toRadians(field_70177_z));
		func_213317_d(func_213322_ci().func_72441_c(v.field_72450_a * cos - v.field_72449_c * sin, v.field_72448_b, v.field_72449_c * cos + v.field_72450_a * sin));
	}

	/** A knock away from (x, z) with that strength, less the knockback resistance. */
	public void func_233627_a_(float strength, double x, double z) {
		strength *= 1.0D - func_110148_a(Attributes.field_233820_c_).func_111126_e();
		if (strength <= 0.0F)
			return;
		Vector3d push = new Vector3d(x, 0.0D, z).func_72432_b().func_186678_a(strength);
		Vector3d motion = func_213322_ci();
		func_213293_j(motion.field_72450_a / 2.0D - push.field_72450_a, field_70122_E ? Math.min(0.4D, motion.field_72448_b / 2.0D + strength) : motion.field_72448_b, motion.field_72449_c / 2.0D - push.field_72449_c);
	}

	// ---- falling

	/**
	 * Landing after a fall of that distance: Forge's LivingFallEvent first (canceled: nothing happens; listeners
	 * may change the multiplier), then the fall damage (func_225508_e_); true if the entity took damage.
	 */
	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		LivingFallEvent event = new LivingFallEvent(this, distance, damageMultiplier);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		int damage = func_225508_e_(event.getDistance(), event.getDamageMultiplier());
		return damage > 0 && func_70097_a(DamageSource.field_76379_h, damage);
	}

	/** The damage of a fall: a point per block past the third, times the multiplier. */
	protected int func_225508_e_(float distance, float damageMultiplier) {
		// Unlike the game, jump boost does not lessen this: 5 blocks at 1.0 give 2.
		return (int) Math.ceil((distance - 3.0F) * damageMultiplier);
	}

	// ---- fighting

	/** Hits the target with the attack-damage attribute's value. */
	public boolean func_70652_k(Entity target) {
		// In the game a base living entity deals no damage here; MobEntity's version hits.
		float damage = (float) func_110148_a(Attributes.field_233823_f_).func_111126_e();
		return target.func_70097_a(DamageSource.func_76358_a(this), damage);
	}

	public boolean func_213344_a(LivingEntity target, EntityPredicate predicate) {
		return predicate.test(this, target);
	}

	public boolean func_213358_a(EntityType<?> type) {
		return true;
	}

	// ---- sounds (not played; subclasses name them)

	protected float func_70599_aP() {
		return 1.0F;
	}

	protected float func_70647_i() {
		return 1.0F;
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	// ---- saving

	/** Saves the health besides the entity's place (Entity.func_70039_c). */
	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74776_a("Health", func_110143_aJ());
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		if (compound.func_150297_b("Health", 99))
			func_70606_j(compound.func_74760_g("Health"));
	}

	// ---- death and drops

	/**
	 * Death: on the server the entity drops its special items (func_213333_a) if it drops loot at all
	 * (func_146066_aG), then it is removed. Looting is 0; "recently hit" means a player is to blame.
	 */
	@Override
	public void func_70645_a(DamageSource cause) {
		if (field_70170_p != null && !field_70170_p.field_72995_K && func_146066_aG())
			func_213333_a(cause, 0, cause != null && cause.func_76346_g() instanceof net.minecraft.entity.player.PlayerEntity);
		super.func_70645_a(cause);
	}

	/** Whether the entity drops loot when it dies. */
	protected boolean func_146066_aG() {
		return true;
	}

	/** Drops what the entity carries when it dies (none in the base). */
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}
}
