/*
 * Lists the mod's entity types in two forms. Each id string drives an object holder field that
 * Forge fills from the entity registry. init() builds the eight mob types itself, gives each a
 * registry name and keeps it in a matching lower-case field. The projectile and spirit types get
 * only a holder field here. init() has to run before anything reads the lower-case fields, and it
 * ends with the spawn egg setup, after every built type is assigned.
 */
package com.dorlaro.lordcraft.Entries;

import com.dorlaro.lordcraft.Util.Entities.LordBase;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Penguin.LordicPenguin;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Air.PrometheanAir;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Dark.PrometheanDark;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Earth.PrometheanEarth;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Rabbit.LordicRabbit;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Sheep.LordicSheep;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Voidwalker.VoidWalker;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Voidwalker.VoidWalkerClone;
import com.dorlaro.lordcraft.Util.Entities.MoonwoodArrowEntity;
import com.dorlaro.lordcraft.Util.Entities.PrometheanShot;
import com.dorlaro.lordcraft.Util.Entities.PrometheanShotDark;
import com.dorlaro.lordcraft.Util.Entities.SpellArrow;
import com.dorlaro.lordcraft.Util.Entities.SpellProjectile;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.ObjectHolder;

@SuppressWarnings({"unchecked"})
public class Entities
{
	// ModEntityTypes for projectiles
	public static final String SPELL_PROJECTILE = "lordcraft:spell_projectile";
	// The holder fields stay null until Forge injects them, so code that runs before registration
	// finishes must not read them.
	@ObjectHolder(SPELL_PROJECTILE)
	public static EntityType<SpellProjectile> SPELL_PROJECTILE_ENTITY;

	// The spirit uses LordBase as its entity class, while the other entries each have a class of
	// their own.
	public static final String OVERLORD_SPIRIT = "lordcraft:overlord_spirit";
	@ObjectHolder(OVERLORD_SPIRIT)
	public static EntityType<LordBase> OVERLORD_SPIRIT_ENTITY;

	public static final String SPELL_ARROW = "lordcraft:spell_arrow";
	@ObjectHolder(SPELL_ARROW)
	public static EntityType<SpellArrow> SPELL_ARROW_ENTITY;

	public static final String MOONWOOD_ARROW = "lordcraft:moonwood_arrow";
	@ObjectHolder(MOONWOOD_ARROW)
	public static EntityType<MoonwoodArrowEntity> MOONWOOD_ARROW_ENTITY;
	
	public static final String PROMETHEAN_SHOT = "lordcraft:promethean_shot";
	@ObjectHolder(PROMETHEAN_SHOT)
	public static EntityType<PrometheanShot> PROMETHEAN_SHOT_ENTITY;

	public static final String PROMETHEAN_SHOT_DARK = "lordcraft:promethean_shot_dark";
	@ObjectHolder(PROMETHEAN_SHOT_DARK)
	public static EntityType<PrometheanShotDark> PROMETHEAN_SHOT_DARK_ENTITY;

	public static final String LORDIC_SHEEP = "lordcraft:lordic_sheep";
	@ObjectHolder(LORDIC_SHEEP)
	public static EntityType<LordicSheep> LORDIC_SHEEP_ENTITY;
	// This field holds the object that init() creates, while LORDIC_SHEEP_ENTITY is filled from
	// the registry by id, so the two only agree if this one ends up registered under
	// lordcraft:lordic_sheep.
	public static EntityType<LordicSheep> lordic_sheep_registry_entry;
	
	public static final String LORDIC_RABBIT = "lordcraft:lordic_rabbit";
	@ObjectHolder(LORDIC_RABBIT)
	public static EntityType<LordicRabbit> LORDIC_RABBIT_ENTITY;
	public static EntityType<LordicRabbit> lordic_rabbit_registry_entry;
	
	public static final String LORDIC_PENGUIN = "lordcraft:lordic_penguin";
	@ObjectHolder(LORDIC_PENGUIN)
	public static EntityType<LordicPenguin> LORDIC_PENGUIN_ENTITY;
	public static EntityType<LordicPenguin> lordic_penguin_registry_entry;

	public static final String PROMETHEAN_AIR = "lordcraft:lordic_promethean_air";
	@ObjectHolder(PROMETHEAN_AIR)
	public static EntityType<PrometheanAir> PROMETHEAN_AIR_ENTITY;
	public static EntityType<PrometheanAir> promethean_air_registry_entry;

	public static final String PROMETHEAN_EARTH = "lordcraft:lordic_promethean_earth";
	@ObjectHolder(PROMETHEAN_EARTH)
	public static EntityType<PrometheanEarth> PROMETHEAN_EARTH_ENTITY;
	public static EntityType<PrometheanEarth> promethean_earth_registry_entry;

	public static final String PROMETHEAN_DARK = "lordcraft:lordic_promethean_dark";
	@ObjectHolder(PROMETHEAN_DARK)
	public static EntityType<PrometheanDark> PROMETHEAN_DARK_ENTITY;
	public static EntityType<PrometheanDark> promethean_dark_registry_entry;

	public static final String VOID_WALKER = "lordcraft:void_walker";
	@ObjectHolder(VOID_WALKER)
	public static EntityType<VoidWalker> VOID_WALKER_ENTITY;
	public static EntityType<VoidWalker> void_walker_registry_entry;

	public static final String VOID_WALKER_CLONE = "lordcraft:void_walker_clone";
	@ObjectHolder(VOID_WALKER_CLONE)
	public static EntityType<VoidWalkerClone> VOID_WALKER_CLONE_ENTITY;
	public static EntityType<VoidWalkerClone> void_walker_clone_registry_entry;

	// Builds each mob from its constructor reference, its classification, two floats and its id,
	// then sets the same id as the registry name; nothing is registered in this method.
	public static void init()
	{
		// The id passed to func_206830_a repeats the one given to setRegistryName on the next
		// line. Every pair in this method uses the same string, and the holder constant
		// LORDIC_SHEEP carries the same value.
		lordic_sheep_registry_entry = EntityType.Builder.func_220322_a(LordicSheep::new, EntityClassification.CREATURE).func_220321_a(1.0F, 1.0F).func_206830_a("lordcraft:lordic_sheep");
		// Forge needs a registry name on an entry before it can be registered, and the builder
		// call alone does not set one.
		lordic_sheep_registry_entry.setRegistryName("lordcraft:lordic_sheep");

		lordic_rabbit_registry_entry = EntityType.Builder.func_220322_a(LordicRabbit::new, EntityClassification.CREATURE).func_220321_a(0.4F, 0.5F).func_206830_a("lordcraft:lordic_rabbit");
		lordic_rabbit_registry_entry.setRegistryName("lordcraft:lordic_rabbit");

		lordic_penguin_registry_entry = EntityType.Builder.func_220322_a(LordicPenguin::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1F).func_206830_a("lordcraft:lordic_penguin");
		lordic_penguin_registry_entry.setRegistryName("lordcraft:lordic_penguin");

		// From here on, all five mobs use MONSTER and add func_233606_a_(16), which the three
		// creatures above leave out.
		promethean_air_registry_entry = EntityType.Builder.func_220322_a(PrometheanAir::new, EntityClassification.MONSTER).func_220321_a(0.9F, 0.5F).func_233606_a_(16).func_206830_a("lordcraft:lordic_promethean_air");
		promethean_air_registry_entry.setRegistryName("lordcraft:lordic_promethean_air");

		promethean_earth_registry_entry = EntityType.Builder.func_220322_a(PrometheanEarth::new, EntityClassification.MONSTER).func_220321_a(1.0F, 2.0F).func_233606_a_(16).func_206830_a("lordcraft:lordic_promethean_earth");
		promethean_earth_registry_entry.setRegistryName("lordcraft:lordic_promethean_earth");

		promethean_dark_registry_entry = EntityType.Builder.func_220322_a(PrometheanDark::new, EntityClassification.MONSTER).func_220321_a(0.7F, 1.8F).func_233606_a_(16).func_206830_a("lordcraft:lordic_promethean_dark");
		promethean_dark_registry_entry.setRegistryName("lordcraft:lordic_promethean_dark");

		// The walker and its clone are built with identical arguments, 1.0F, 1.8F and 16, and
		// differ only in constructor and id.
		void_walker_registry_entry = EntityType.Builder.func_220322_a(VoidWalker::new, EntityClassification.MONSTER).func_220321_a(1.0F, 1.8F).func_233606_a_(16).func_206830_a("lordcraft:void_walker");
		void_walker_registry_entry.setRegistryName("lordcraft:void_walker");

		void_walker_clone_registry_entry = EntityType.Builder.func_220322_a(VoidWalkerClone::new, EntityClassification.MONSTER).func_220321_a(1.0F, 1.8F).func_233606_a_(16).func_206830_a("lordcraft:void_walker_clone");
		void_walker_clone_registry_entry.setRegistryName("lordcraft:void_walker_clone");

		// Runs last, after all eight lower-case fields are assigned, so anything it reads from
		// them is already set.
		ModItems.initSpawnEggs();
	}
}
