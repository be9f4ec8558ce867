// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The 1.16 name of a player, placed below EntityPlayer in the one entity chain; field_71071_by is the same inventory. */
public class PlayerEntity extends EntityPlayer {
	public PlayerInventory field_71071_by = (PlayerInventory) super.field_71071_by;
	public int field_71068_ca;
	public float field_70138_W = 0.6F;
	private final CooldownTracker cooldowns = new CooldownTracker();
	private final FoodStats foodStats = new FoodStats();

	public PlayerEntity(World world, String name) {
		super(world, name);
	}

	public PlayerEntity(World world, String name, UUID id) {
		super(world, name, id);
	}

	public MinecraftServer func_184102_h() {
		return field_70170_p == null ? null : field_70170_p.func_73046_m();
	}

	/** Adds (or with a negative count, takes) experience levels; never below 0. */
	public void func_82242_a(int levels) {
		// Only the level changes; Minecraft also zeroes progress and total experience at 0.
		field_71068_ca = Math.max(0, field_71068_ca + levels);
	}

	/** A tick of the player between Forge's PlayerTickEvent START and END; its item cooldowns count on. */
	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		cooldowns.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/**
	 * interactOn: the player right-clicks the entity; the entity's func_184230_a, and if that passes, the held
	 * item's func_111207_a on a living one.
	 */
	public ActionResultType func_190775_a(Entity entity, Hand hand) {
		ActionResultType result = entity.func_184230_a(this, hand);
		if (result != ActionResultType.PASS)
			return result;
		ItemStack stack = func_184586_b(hand);
		if (stack != null && !stack.func_190926_b() && entity instanceof LivingEntity living)
			return stack.func_77973_b().func_111207_a(stack, this, living, hand);
		return ActionResultType.PASS;
	}

	/** A status message: shown above the hotbar (actionBar) or in the chat; either way the player receives it (receivedChat). */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		receivedChat.add(message);
	}

	/** tryToStartFallFlying: in the air, not gliding yet, not in water, with a chest stack that can fly: it starts. */
	public boolean func_226566_ei_() {
		ItemStack chest = func_184582_a(EntityEquipmentSlot.CHEST);
		// Levitation doesn't stop the glide here, unlike Minecraft.
		if (field_70122_E || fallFlying || func_70090_H() || chest == null || !chest.canElytraFly(this))
			return false;
		fallFlying = true;
		return true;
	}

	/** startFallFlying: the glide starts, whatever is worn. */
	public void func_226567_ej_() {
		fallFlying = true;
	}

	/** stopFallFlying */
	public void func_226568_ek_() {
		fallFlying = false;
	}

	public CooldownTracker func_184811_cZ() {
		return cooldowns;
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	/** Whether the player is dead (out of health or removed). */
	public boolean func_233643_dh_() {
		return !func_70089_S();
	}

	@Override
	public SoundCategory func_184176_by() {
		return SoundCategory.PLAYERS;
	}
}
