// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/** A living entity of either era: health (its maximum is the 1.16 max-health attribute), effects, equipment. */
public class EntityLivingBase extends Entity {
	/** The active effects of both eras; effects of the Effect kind are kept as EffectInstances. */
	final Map<Potion, PotionEffect> field_70713_bf = new LinkedHashMap<>();
	private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
	private final ItemStack[] equipment = new ItemStack[EntityEquipmentSlot.values().length];
	private float health;
	public int field_70737_aN;

	public EntityLivingBase(World world) {
		super(world);
		health = func_110138_aP();
	}

	/** 1.16: a living entity of that type; it starts with the base values of its type's attribute map, at full health. */
	public EntityLivingBase(EntityType<?> type, World world) {
		super(type, world);
		AttributeModifierMap map = type == null ? null : GlobalEntityTypeAttributes.get(type);
		if (map != null)
			for (Map.Entry<Attribute, Double> e : map.bases().entrySet())
				func_110148_a(e.getKey()).func_111128_a(e.getValue());
		health = func_110138_aP();
	}

	/** This entity's instance of the attribute (made with the attribute's default on first use). */
	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		return attributes.computeIfAbsent(attribute, ModifiableAttributeInstance::new);
	}

	public float func_110138_aP() {
		return (float) func_110148_a(Attributes.field_233818_a_).func_111126_e();
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
	}

	@Override
	public boolean func_70089_S() {
		return !field_70128_L && health > 0.0F;
	}

	@Override
	public boolean func_70067_L() {
		return !field_70128_L;
	}

	/**
	 * Lowers health (on the server side); at 0 the entity dies. A 1.16 living entity goes through Forge's
	 * hooks: LivingAttackEvent first (on both sides; canceled: no attack), then LivingHurtEvent (listeners may
	 * change the amount; canceled: no damage), a knock away from the entity to blame, and LivingDeathEvent
	 * when the health reaches 0 (canceled: the entity does not die).
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		LivingEntity self = this instanceof LivingEntity l ? l : null;
		if (self != null && MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(self, source, amount)))
			return false;
		if (field_70170_p != null && field_70170_p.field_72995_K)
			return false;
		if (health <= 0.0F)
			return false;
		if (self != null) {
			LivingHurtEvent hurt = new LivingHurtEvent(self, source, amount);
			if (MinecraftForge.EVENT_BUS.post(hurt))
				return false;
			amount = hurt.getAmount();
		}
		// Every call that gets here lowers health; unlike Minecraft, this stub has no
		// hurt-resistance window and no armour or resistance reduction.
		func_70606_j(health - Math.max(0.0F, amount));
		field_70737_aN = 10;
		Entity attacker = source.func_76346_g();
		if (self != null && attacker != null) {
			double dx = attacker.field_70165_t - field_70165_t, dz = attacker.field_70161_v - field_70161_v;
			if (dx * dx + dz * dz > 1.0E-8D)
				self.func_233627_a_(0.4F, dx, dz);
		}
		if (health <= 0.0F && (self == null || !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(self, source))))
			func_70645_a(source);
		return true;
	}

	/** Death: a living entity is removed from the world (players override this). */
	public void func_70645_a(DamageSource cause) {
		// This stub removes the entity at once; Minecraft first keeps a dead living entity for a
		// 20-tick death animation.
		func_70106_y();
	}

	// ---- potion effects

	/** Adds the effect, or merges it into the active one of the same potion (the stronger / longer wins). */
	public void func_70690_d(PotionEffect effect) {
		if (effect.func_188419_a() instanceof Effect && !(effect instanceof EffectInstance))
			effect = new EffectInstance(effect);
		PotionEffect old = field_70713_bf.get(effect.func_188419_a());
		if (old == null)
			field_70713_bf.put(effect.func_188419_a(), effect);
		else
			old.func_76452_a(effect);
	}

	public PotionEffect func_70660_b(Potion potion) {
		return field_70713_bf.get(potion);
	}

	protected void func_70679_bo() {
		for (Iterator<PotionEffect> it = field_70713_bf.values().iterator(); it.hasNext();)
			if (!it.next().func_76455_a(this))
				it.remove();
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (field_70737_aN > 0)
			field_70737_aN--;
		func_70679_bo();
	}

	// ---- equipment

	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		return equipment[slot.ordinal()];
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		equipment[slot.ordinal()] = stack;
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return func_184582_a(hand == EnumHand.OFF_HAND ? EntityEquipmentSlot.OFFHAND : EntityEquipmentSlot.MAINHAND);
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		func_184201_a(hand == EnumHand.OFF_HAND ? EntityEquipmentSlot.OFFHAND : EntityEquipmentSlot.MAINHAND, stack);
	}

	/** The main-hand stack; the empty stack (ItemStack.field_190927_a) when the hand is empty, as 1.16 callers expect. */
	public ItemStack func_184614_ca() {
		return orEmpty(func_184586_b(EnumHand.MAIN_HAND));
	}

	/** The off-hand stack; the empty stack when the hand is empty. */
	public ItemStack func_184592_cb() {
		return orEmpty(func_184586_b(EnumHand.OFF_HAND));
	}

	/** The 1.10 stores keep null for "nothing"; 1.16 getters hand out the empty stack instead. */
	static ItemStack orEmpty(ItemStack stack) {
		return stack == null ? ItemStack.field_190927_a : stack;
	}

}
