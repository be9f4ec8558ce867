/*
 * Lists every research entry and wires up how each one is reached. Older entries carry only a code
 * word, while the book's entries also carry a tab, a difficulty and the name of the item their
 * button shows, which cached() resolves lazily. Once all constants are built, the static block
 * fills each ResearchInstance with requirements, the six elements' mutual locks and the objectives
 * that replace the grid. It also gives some entries an unlock action, which onUnlock runs.
 * getResearch looks entries up by name, and hasResearch checks a player, or the owner recorded on
 * an item stack, through MainClass.researchMap.
 */
package com.dorlaro.lordcraft.Research;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Constant order fixes the ordinals, which cached() notes travel over the network, so inserting or
 * reordering constants changes what each number means on the other side.
 */
public enum EResearch {
	// Null Research
	NONE("NO"),
	// Start
	BASICS("BASICS", EResearchTab.BASICS, 1, "book"),
	// Water
	WATER("Aqua", EResearchTab.ELEMENTAL, 1, "crystal_water"), WATER_TOOLS("Control"), ICE("Frozen"), STEAM("Boiling"),
	// Earth
	EARTH("Terra", EResearchTab.ELEMENTAL, 1, "crystal_earth"), EARTH_TOOLS("Control"), METAL("Metal"), PLANTS("Organic"),
	// Fire
	FIRE("Ignis", EResearchTab.ELEMENTAL, 1, "crystal_fire"), FIRE_TOOLS("Control"), UNDERWORLD("Magma"), DRAGON("Breath"),
	// Air
	AIR("Aer", EResearchTab.ELEMENTAL, 1, "crystal_air"), AIR_TOOLS("Control"), SELF("Agility"), OTHER("Force"),
	// Light
	LIGHT("Lux", EResearchTab.ELEMENTAL, 1, "crystal_light"), LIGHT_TOOLS("Control"), CALM("Mind"), CORRUPT("Consume"),
	// Dark
	DARKNESS("Tenebrae"), DARK_TOOLS("Control"), SHADOW("Shadow"), VOID("Dimension"),
	// Other
	STAFFS("Staff"), WOOD("Stable"), CLAW("Powerful"), RUNES("Rune", EResearchTab.SPELLCRAFT, 3, "stone_runestone"), SATCHEL("Satchel"), NATURE("Natural"),
	/**
	 * Code-word-only entries like these have a null tab, difficulty 1, no display name and no
	 * links, so cached() leaves them the empty stack.
	 */
	COSMIC("Cosmic"), ROBES("Robe"), INGOTS("Forge"), GEMS("Crystal"), REFINEMENT("Refine"),
	// THELOS
	THELOS("Zaloweist", EResearchTab.BASICS, 5, "crystal_pure"), LIGHTNING("Ultimate"),

	// The research of the 1.16 book. Each gives its tab, its difficulty (the number of beam ends
	// on the researching grid and of inscription tiles it costs, 1 to 5) and the item it shows;
	// requirements and objectives are set below.
	// Basics tab
	BOOK_ANYWHERE(EResearchTab.BASICS, 1, "book"),
	/**
	 * A name with a colon keeps its own domain, so this shows the diamond of the minecraft domain;
	 * names without a colon are read in the lordcraft domain.
	 */
	DIAMONDS(EResearchTab.BASICS, 2, "minecraft:diamond"),
	ADVANCED_RESEARCH(EResearchTab.BASICS, 2, "inscription_tile"),
	ARCANE_CHALK(EResearchTab.BASICS, 1, "chalk"),
	ADVANCED_ARCANE_CHALK(EResearchTab.BASICS, 2, "chalk_arcana"),
	ARCANE_BASIN(EResearchTab.BASICS, 1, "arcane_basinb"),
	BASIN_CRAFTING1(EResearchTab.BASICS, 2, "dust_basic"),
	LEGACY_I(EResearchTab.BASICS, 2, "text_scrap"),
	/**
	 * Shares LEGACY_I's display name at one step higher difficulty; repeated display names are
	 * allowed, and cached() gives each constant its own stack.
	 */
	LEGACY_II(EResearchTab.BASICS, 3, "text_scrap"),
	ARCANE_BOW(EResearchTab.BASICS, 3, "arcane_bow"),
	MANA_INTERFACE(EResearchTab.BASICS, 3, "void_interfaceb"),
	VOID_EYE(EResearchTab.BASICS, 4, "void_eye"),
	// Elemental tab: the six constellations, then the void one in the middle
	DARK(EResearchTab.ELEMENTAL, 1, "crystal_dark"),
	/**
	 * The util and combat spells of each element both show the spell crystal, and that element's
	 * mastery needs both of them.
	 */
	WATER_SPELL_UTIL(EResearchTab.ELEMENTAL, 2, "spell_crystal"),
	WATER_SPELL_COMBAT(EResearchTab.ELEMENTAL, 2, "spell_crystal"),
	WATER_MASTERY(EResearchTab.ELEMENTAL, 4, "water_staff_3_3"),
	WATER_INFUSION(EResearchTab.ELEMENTAL, 2, "dust_water"),
	WATER_ARTIFACT(EResearchTab.ELEMENTAL, 3, "artifact_water"),
	WATER_PASSIVE_I(EResearchTab.ELEMENTAL, 2, "plate_water"),
	WATER_PASSIVE_II(EResearchTab.ELEMENTAL, 3, "plate_water"),
	WATER_PASSIVE_III(EResearchTab.ELEMENTAL, 4, "plate_water"),
	EARTH_SPELL_UTIL(EResearchTab.ELEMENTAL, 2, "spell_crystal"),
	EARTH_SPELL_COMBAT(EResearchTab.ELEMENTAL, 2, "spell_crystal"),
	EARTH_MASTERY(EResearchTab.ELEMENTAL, 4, "earth_staff_3_3"),
	EARTH_INFUSION(EResearchTab.ELEMENTAL, 2, "dust_earth"),
	EARTH_ARTIFACT(EResearchTab.ELEMENTAL, 3, "artifact_earth"),
	EARTH_PASSIVE_I(EResearchTab.ELEMENTAL, 2, "plate_earth"),
	EARTH_PASSIVE_II(EResearchTab.ELEMENTAL, 3, "plate_earth"),
	EARTH_PASSIVE_III(EResearchTab.ELEMENTAL, 4, "plate_earth"),
	FIRE_SPELL_UTIL(EResearchTab.ELEMENTAL, 2, "spell_crystal"),
	FIRE_SPELL_COMBAT(EResearchTab.ELEMENTAL, 2, "spell_crystal"),
	FIRE_MASTERY(EResearchTab.ELEMENTAL, 4, "fire_staff_3_3"),
	FIRE_INFUSION(EResearchTab.ELEMENTAL, 2, "dust_fire"),
	FIRE_ARTIFACT(EResearchTab.ELEMENTAL, 3, "artifact_fire"),
	FIRE_PASSIVE_I(EResearchTab.ELEMENTAL, 2, "plate_fire"),
	FIRE_PASSIVE_II(EResearchTab.ELEMENTAL, 3, "plate_fire"),
	FIRE_PASSIVE_III(EResearchTab.ELEMENTAL, 4, "plate_fire"),
	AIR_SPELL_UTIL(EResearchTab.ELEMENTAL, 2, "spell_crystal"),
	AIR_SPELL_COMBAT(EResearchTab.ELEMENTAL, 2, "spell_crystal"),
	AIR_MASTERY(EResearchTab.ELEMENTAL, 4, "air_staff_3_3"),
	AIR_INFUSION(EResearchTab.ELEMENTAL, 2, "dust_air"),
	AIR_ARTIFACT(EResearchTab.ELEMENTAL, 3, "artifact_air"),
	AIR_PASSIVE_I(EResearchTab.ELEMENTAL, 2, "plate_air"),
	AIR_PASSIVE_II(EResearchTab.ELEMENTAL, 3, "plate_air"),
	AIR_PASSIVE_III(EResearchTab.ELEMENTAL, 4, "plate_air"),
	LIGHT_SPELL_UTIL(EResearchTab.ELEMENTAL, 2, "spell_crystal"),
	LIGHT_SPELL_COMBAT(EResearchTab.ELEMENTAL, 2, "spell_crystal"),
	LIGHT_MASTERY(EResearchTab.ELEMENTAL, 4, "light_staff_3_3"),
	LIGHT_INFUSION(EResearchTab.ELEMENTAL, 2, "dust_light"),
	LIGHT_ARTIFACT(EResearchTab.ELEMENTAL, 3, "artifact_light"),
	LIGHT_PASSIVE_I(EResearchTab.ELEMENTAL, 2, "plate_light"),
	LIGHT_PASSIVE_II(EResearchTab.ELEMENTAL, 3, "plate_light"),
	LIGHT_PASSIVE_III(EResearchTab.ELEMENTAL, 4, "plate_light"),
	DARK_SPELL_UTIL(EResearchTab.ELEMENTAL, 2, "spell_crystal"),
	DARK_SPELL_COMBAT(EResearchTab.ELEMENTAL, 2, "spell_crystal"),
	DARK_MASTERY(EResearchTab.ELEMENTAL, 4, "dark_staff_3_3"),
	DARK_INFUSION(EResearchTab.ELEMENTAL, 2, "dust_dark"),
	DARK_ARTIFACT(EResearchTab.ELEMENTAL, 3, "artifact_dark"),
	DARK_PASSIVE_I(EResearchTab.ELEMENTAL, 2, "plate_dark"),
	DARK_PASSIVE_II(EResearchTab.ELEMENTAL, 3, "plate_dark"),
	DARK_PASSIVE_III(EResearchTab.ELEMENTAL, 4, "plate_dark"),
	/**
	 * The void entries on this tab hang from VOID_WORKBENCH, which itself needs ADVANCED_RESEARCH
	 * on the basics tab.
	 */
	VOID_WORKBENCH(EResearchTab.ELEMENTAL, 3, "arcane_workbench_voidb"),
	FAST_VOID_CRYSTALS(EResearchTab.ELEMENTAL, 3, "void_crystal"),
	PLAYER_INTERFACE(EResearchTab.ELEMENTAL, 3, "player_interfaceb"),
	PLATE_CHANGE(EResearchTab.ELEMENTAL, 3, "plate_pure"),
	BOLT_SPELL(EResearchTab.ELEMENTAL, 3, "spell_crystal"),
	TRANSLOCATION_MATRIX(EResearchTab.ELEMENTAL, 4, "translocatorb"),
	/**
	 * The only difficulty 5 entry on this tab and, through REALMS_ENTRANCE, the gate to the whole
	 * realms tab.
	 */
	ASCENSION(EResearchTab.ELEMENTAL, 5, "ascension_matrixb"),
	// Spellcraft tab
	SPELL_CRAFTING(EResearchTab.SPELLCRAFT, 2, "spell_crafterb"),
	/**
	 * Difficulty 1 even though it needs SPELL_CRAFTING at 2: difficulty sets grid ends and tile
	 * cost, not the place in the chain.
	 */
	WANDS(EResearchTab.SPELLCRAFT, 1, "wand_1_1"),
	GOLD_CAPS(EResearchTab.SPELLCRAFT, 2, "staff_cap_2"),
	MAGMITE_CAPS(EResearchTab.SPELLCRAFT, 3, "staff_cap_3"),
	COMPLEX_STAFF(EResearchTab.SPELLCRAFT, 3, "amplification_rod_2"),
	ULTIMATE_STAFF(EResearchTab.SPELLCRAFT, 4, "amplification_rod_3"),
	ADVANCED_RUNES(EResearchTab.SPELLCRAFT, 4, "stone_runestone_advanced"),
	/**
	 * The focus entries form two chains of four from SPELL_CRAFTING: projectile, trinity, arc,
	 * scatter, and AoE, cone, channeling, cascade.
	 */
	FOCUS_PROJECTILE(EResearchTab.SPELLCRAFT, 1, "spell_crystal"),
	FOCUS_TRINITY(EResearchTab.SPELLCRAFT, 2, "spell_crystal"),
	FOCUS_ARC(EResearchTab.SPELLCRAFT, 3, "spell_crystal"),
	FOCUS_SCATTER(EResearchTab.SPELLCRAFT, 4, "spell_crystal"),
	FOCUS_AOE(EResearchTab.SPELLCRAFT, 1, "spell_crystal"),
	FOCUS_CONE(EResearchTab.SPELLCRAFT, 2, "spell_crystal"),
	FOCUS_CHANNELING(EResearchTab.SPELLCRAFT, 3, "spell_crystal"),
	FOCUS_CASCADE(EResearchTab.SPELLCRAFT, 4, "spell_crystal"),
	// Rituals tab
	RITUALS(EResearchTab.RITUALS, 2, "ritual_circleb"),
	/**
	 * The rituals hang from ARCANE_CHALK on the basics tab, not from BASICS directly.
	 */
	MANA_RITUAL_I(EResearchTab.RITUALS, 3, "dust_pure"),
	MANA_RITUAL_II(EResearchTab.RITUALS, 4, "crystal_pure"),
	ARCANE_FORGE(EResearchTab.RITUALS, 3, "forgeb"),
	FORGE_BASIN_I(EResearchTab.RITUALS, 3, "arcane_basinb"),
	LORDIC_ALTAR(EResearchTab.RITUALS, 4, "lordic_altarb"),
	SHARD_GENERATION(EResearchTab.RITUALS, 3, "shard_basic"),
	NATURAL_GENERATION(EResearchTab.RITUALS, 3, "starbark_saplingb"),
	STONE_GENERATION(EResearchTab.RITUALS, 3, "lordic_stoneb"),
	FAST_GENERATION(EResearchTab.RITUALS, 4, "crystal_cluster_basicb"),
	// Void tab
	CRYSTALLIZATION(EResearchTab.VOID, 2, "crystal_basic"),
	/**
	 * The void tab's entries all start from CRYSTALLIZATION, which needs only BASICS.
	 */
	VOID_ENERGY(EResearchTab.VOID, 3, "void_crystal"),
	ARCANE_PLATES(EResearchTab.VOID, 3, "plate_basic"),
	BLOCK_TRANSMUTATION(EResearchTab.VOID, 3, "block_transmuterb"),
	ARCANE_FURNACE(EResearchTab.VOID, 3, "furnaceb"),
	ORE_PROCESSING(EResearchTab.VOID, 3, "ore_lordic_ironb"),
	FOOD_COOKER(EResearchTab.VOID, 2, "minecraft:cooked_beef"),
	ARCANE_METAL(EResearchTab.VOID, 2, "magmite"),
	ARCANE_FABRIC(EResearchTab.VOID, 2, "fabric"),
	CRYSTAL_TOOLS(EResearchTab.VOID, 3, "pickaxe_basic"),
	MULTITOOLS(EResearchTab.VOID, 3, "multitool_basic"),
	BETTER_ROBES(EResearchTab.VOID, 3, "mage_robe_armour"),
	VOID_TOOLS(EResearchTab.VOID, 4, "pickaxe_void"),
	VOID_MULTITOOL(EResearchTab.VOID, 5, "multitool_void"),
	VOID_ARMOUR(EResearchTab.VOID, 5, "elemental_chestplate"),
	// Realms tab
	WATER_PASSIVE_IV(EResearchTab.REALMS, 4, "shard_water"),
	WATER_PASSIVE_V(EResearchTab.REALMS, 5, "orb_water"),
	EARTH_PASSIVE_IV(EResearchTab.REALMS, 4, "shard_earth"),
	EARTH_PASSIVE_V(EResearchTab.REALMS, 5, "orb_earth"),
	FIRE_PASSIVE_IV(EResearchTab.REALMS, 4, "shard_fire"),
	FIRE_PASSIVE_V(EResearchTab.REALMS, 5, "orb_fire"),
	AIR_PASSIVE_IV(EResearchTab.REALMS, 4, "shard_air"),
	AIR_PASSIVE_V(EResearchTab.REALMS, 5, "orb_air"),
	LIGHT_PASSIVE_IV(EResearchTab.REALMS, 4, "shard_light"),
	LIGHT_PASSIVE_V(EResearchTab.REALMS, 5, "orb_light"),
	DARK_PASSIVE_IV(EResearchTab.REALMS, 4, "shard_dark"),
	DARK_PASSIVE_V(EResearchTab.REALMS, 5, "orb_dark"),
	/**
	 * Completed by the ASCENSION objective rather than on the grid. Every other realms-tab entry
	 * depends on it, directly or through others.
	 */
	REALMS_ENTRANCE(EResearchTab.REALMS, 3, "grass_blockb"),
	REALMS_PROMETHEANS(EResearchTab.REALMS, 3, "egg_promethean_air"),
	ORBS(EResearchTab.REALMS, 3, "orb_basic"),
	VOID_MAGMITE(EResearchTab.REALMS, 5, "void_magmite"),
	SOUL_STORAGE(EResearchTab.REALMS, 3, "soul_crystal"),
	CATALOGUE_SHEEP(EResearchTab.REALMS, 2, "egg_lordic_sheep"),
	LORDIC_WOOL(EResearchTab.REALMS, 3, "wool_lordic_greenb"),
	CATALOGUE_RABBIT(EResearchTab.REALMS, 2, "egg_lordic_rabbit"),
	MOONWOOD_BOW(EResearchTab.REALMS, 3, "moonwood_bow"),
	CATALOGUE_PENGUIN(EResearchTab.REALMS, 2, "egg_lordic_penguin"),
	PENGUIN_FEATHERS(EResearchTab.REALMS, 3, "penguin_feather"),
	CATALOGUE_AIR(EResearchTab.REALMS, 2, "egg_promethean_air"),
	REALMS_INFUSION_AIR(EResearchTab.REALMS, 4, "orb_air"),
	CATALOGUE_EARTH(EResearchTab.REALMS, 2, "egg_promethean_earth"),
	REALMS_INFUSION_EARTH(EResearchTab.REALMS, 4, "orb_earth"),
	CATALOGUE_DARK(EResearchTab.REALMS, 2, "egg_promethean_dark"),
	REALMS_INFUSION_DARK(EResearchTab.REALMS, 4, "orb_dark"),
	PRIMAL_INFUSION(EResearchTab.REALMS, 5, "shard_pure"),
	PRIMAL_IMMORTALITY(EResearchTab.REALMS, 4, "plate_water"),
	PRIMAL_POWER(EResearchTab.REALMS, 4, "plate_fire"),
	PRIMAL_AGILITY(EResearchTab.REALMS, 4, "plate_air"),
	PRIMAL_REGENERATION(EResearchTab.REALMS, 4, "plate_light"),
	PRIMAL_LONGEVITY(EResearchTab.REALMS, 5, "plate_earth"),
	PRIMAL_RENEWAL(EResearchTab.REALMS, 5, "plate_dark"),
	/**
	 * Last constant; adding one after it leaves all earlier ordinals unchanged.
	 */
	SKY_BASIN(EResearchTab.REALMS, 5, "sky_basinb");

	/**
	 * Package-private; it is the empty string for entries built with the tab-only constructor.
	 */
	final String codeWord;

	/**
	 * The book tab the research is shown on; null for research the 1.16 book does not show.
	 */
	public final EResearchTab tab;

	/**
	 * Beam ends on the researching grid, and inscription tiles paid to finish it there.
	 */
	public final int difficulty;

	/**
	 * The item the research's button shows. It is looked up by name among the 1.16 items the
	 * first time the research list is asked for after the items are registered; until then, and
	 * for research the book does not show, it is the empty stack.
	 */
	public ItemStack display = ItemStack.field_190927_a;

	/**
	 * How the research is reached: requirements, what it locks, grid or objective.
	 */
	public final ResearchInstance instance = new ResearchInstance();

	/**
	 * Whether the book draws lines from the research that need this one to it.
	 */
	public final boolean showsLinks;

	/**
	 * What completing the research grants the player (onUnlock); nothing for most.
	 */
	private Consumer<PlayerEntity> unlock = player -> {};

	/**
	 * What cached() looks up the display item by; null for code-word-only entries, which cached()
	 * skips.
	 */
	private final ResourceLocation displayName;

	/**
	 * Built once by values() and handed out as it is by cached(), so every caller shares one
	 * array.
	 */
	private static final EResearch[] VALUES = values();
	/**
	 * Flips to true after the one pass that resolves display items, and never flips back.
	 */
	private static boolean displaysFound = false;

	static {
		// Each element is reached with the book's first choice and shuts out the other five (until
		// THELOS is complete: ResearchData).
		EResearch[] elements = {WATER, EARTH, FIRE, AIR, LIGHT, DARK};
		// Runs after every constant is built, so each instance exists. Example: WATER gets BASICS
		// as a requirement and EARTH, FIRE, AIR, LIGHT and DARK in its locked list, and the other
		// != element test keeps an element from locking itself. DARKNESS is not among the six.
		for (EResearch element : elements) {
			require(element, BASICS);
			for (EResearch other : elements)
				if (other != element)
					element.instance.locked.add(other);
		}
		// THELOS needs two entries, and its unlock action below sets the player's thelos flag.
		require(THELOS, BASICS, ADVANCED_RESEARCH);
		// RUNES keeps its code word but sits on the spellcraft tab below WANDS.
		require(RUNES, WANDS);
		require(BOOK_ANYWHERE, BASICS);
		require(DIAMONDS, BASICS);
		require(ADVANCED_RESEARCH, BASICS);
		require(ARCANE_CHALK, BASICS);
		require(ADVANCED_ARCANE_CHALK, ARCANE_CHALK);
		require(ARCANE_BASIN, BASICS);
		require(BASIN_CRAFTING1, ARCANE_BASIN);
		require(LEGACY_I, ADVANCED_RESEARCH);
		require(LEGACY_II, LEGACY_I);
		require(ARCANE_BOW, ADVANCED_RESEARCH);
		require(MANA_INTERFACE, ADVANCED_RESEARCH);
		require(VOID_EYE, MANA_INTERFACE);
		require(WATER_SPELL_UTIL, WATER);
		require(WATER_SPELL_COMBAT, WATER);
		// Mastery needs both spells of its element, and the same pattern repeats for each element
		// below.
		require(WATER_MASTERY, WATER_SPELL_UTIL, WATER_SPELL_COMBAT);
		require(WATER_INFUSION, WATER);
		require(WATER_ARTIFACT, WATER_INFUSION);
		require(WATER_PASSIVE_I, WATER_INFUSION);
		require(WATER_PASSIVE_II, WATER_PASSIVE_I);
		require(WATER_PASSIVE_III, WATER_PASSIVE_II);
		// Tier IV needs tier III and PRIMAL_INFUSION, which ties each element's passives to the
		// realms tab; tier V then needs only tier IV.
		require(WATER_PASSIVE_IV, WATER_PASSIVE_III, PRIMAL_INFUSION);
		require(WATER_PASSIVE_V, WATER_PASSIVE_IV);
		require(EARTH_SPELL_UTIL, EARTH);
		require(EARTH_SPELL_COMBAT, EARTH);
		require(EARTH_MASTERY, EARTH_SPELL_UTIL, EARTH_SPELL_COMBAT);
		require(EARTH_INFUSION, EARTH);
		require(EARTH_ARTIFACT, EARTH_INFUSION);
		require(EARTH_PASSIVE_I, EARTH_INFUSION);
		require(EARTH_PASSIVE_II, EARTH_PASSIVE_I);
		require(EARTH_PASSIVE_III, EARTH_PASSIVE_II);
		require(EARTH_PASSIVE_IV, EARTH_PASSIVE_III, PRIMAL_INFUSION);
		require(EARTH_PASSIVE_V, EARTH_PASSIVE_IV);
		require(FIRE_SPELL_UTIL, FIRE);
		require(FIRE_SPELL_COMBAT, FIRE);
		require(FIRE_MASTERY, FIRE_SPELL_UTIL, FIRE_SPELL_COMBAT);
		require(FIRE_INFUSION, FIRE);
		require(FIRE_ARTIFACT, FIRE_INFUSION);
		require(FIRE_PASSIVE_I, FIRE_INFUSION);
		require(FIRE_PASSIVE_II, FIRE_PASSIVE_I);
		require(FIRE_PASSIVE_III, FIRE_PASSIVE_II);
		require(FIRE_PASSIVE_IV, FIRE_PASSIVE_III, PRIMAL_INFUSION);
		require(FIRE_PASSIVE_V, FIRE_PASSIVE_IV);
		require(AIR_SPELL_UTIL, AIR);
		require(AIR_SPELL_COMBAT, AIR);
		require(AIR_MASTERY, AIR_SPELL_UTIL, AIR_SPELL_COMBAT);
		require(AIR_INFUSION, AIR);
		require(AIR_ARTIFACT, AIR_INFUSION);
		require(AIR_PASSIVE_I, AIR_INFUSION);
		require(AIR_PASSIVE_II, AIR_PASSIVE_I);
		require(AIR_PASSIVE_III, AIR_PASSIVE_II);
		require(AIR_PASSIVE_IV, AIR_PASSIVE_III, PRIMAL_INFUSION);
		require(AIR_PASSIVE_V, AIR_PASSIVE_IV);
		require(LIGHT_SPELL_UTIL, LIGHT);
		require(LIGHT_SPELL_COMBAT, LIGHT);
		require(LIGHT_MASTERY, LIGHT_SPELL_UTIL, LIGHT_SPELL_COMBAT);
		require(LIGHT_INFUSION, LIGHT);
		require(LIGHT_ARTIFACT, LIGHT_INFUSION);
		require(LIGHT_PASSIVE_I, LIGHT_INFUSION);
		require(LIGHT_PASSIVE_II, LIGHT_PASSIVE_I);
		require(LIGHT_PASSIVE_III, LIGHT_PASSIVE_II);
		require(LIGHT_PASSIVE_IV, LIGHT_PASSIVE_III, PRIMAL_INFUSION);
		require(LIGHT_PASSIVE_V, LIGHT_PASSIVE_IV);
		require(DARK_SPELL_UTIL, DARK);
		require(DARK_SPELL_COMBAT, DARK);
		require(DARK_MASTERY, DARK_SPELL_UTIL, DARK_SPELL_COMBAT);
		require(DARK_INFUSION, DARK);
		require(DARK_ARTIFACT, DARK_INFUSION);
		require(DARK_PASSIVE_I, DARK_INFUSION);
		require(DARK_PASSIVE_II, DARK_PASSIVE_I);
		require(DARK_PASSIVE_III, DARK_PASSIVE_II);
		require(DARK_PASSIVE_IV, DARK_PASSIVE_III, PRIMAL_INFUSION);
		require(DARK_PASSIVE_V, DARK_PASSIVE_IV);
		require(VOID_WORKBENCH, ADVANCED_RESEARCH);
		require(FAST_VOID_CRYSTALS, VOID_WORKBENCH);
		require(PLAYER_INTERFACE, VOID_WORKBENCH);
		require(PLATE_CHANGE, VOID_WORKBENCH);
		require(BOLT_SPELL, VOID_WORKBENCH);
		require(TRANSLOCATION_MATRIX, VOID_WORKBENCH);
		// With REALMS_ENTRANCE needing ASCENSION, the chain BASICS, ADVANCED_RESEARCH,
		// VOID_WORKBENCH, TRANSLOCATION_MATRIX, ASCENSION leads into the realms tab.
		require(ASCENSION, TRANSLOCATION_MATRIX);
		require(SPELL_CRAFTING, BASICS);
		require(WANDS, SPELL_CRAFTING);
		require(GOLD_CAPS, WANDS);
		require(MAGMITE_CAPS, GOLD_CAPS);
		require(COMPLEX_STAFF, WANDS);
		require(ULTIMATE_STAFF, COMPLEX_STAFF);
		require(ADVANCED_RUNES, RUNES);
		require(FOCUS_PROJECTILE, SPELL_CRAFTING);
		require(FOCUS_TRINITY, FOCUS_PROJECTILE);
		require(FOCUS_ARC, FOCUS_TRINITY);
		require(FOCUS_SCATTER, FOCUS_ARC);
		require(FOCUS_AOE, SPELL_CRAFTING);
		require(FOCUS_CONE, FOCUS_AOE);
		require(FOCUS_CHANNELING, FOCUS_CONE);
		require(FOCUS_CASCADE, FOCUS_CHANNELING);
		require(RITUALS, ARCANE_CHALK);
		require(MANA_RITUAL_I, RITUALS);
		require(MANA_RITUAL_II, MANA_RITUAL_I);
		require(ARCANE_FORGE, RITUALS);
		require(FORGE_BASIN_I, ARCANE_FORGE);
		require(LORDIC_ALTAR, ARCANE_FORGE);
		require(SHARD_GENERATION, LORDIC_ALTAR);
		require(NATURAL_GENERATION, SHARD_GENERATION);
		require(STONE_GENERATION, NATURAL_GENERATION);
		require(FAST_GENERATION, NATURAL_GENERATION);
		require(CRYSTALLIZATION, BASICS);
		require(VOID_ENERGY, CRYSTALLIZATION);
		require(ARCANE_PLATES, VOID_ENERGY);
		require(BLOCK_TRANSMUTATION, CRYSTALLIZATION);
		require(ARCANE_FURNACE, VOID_ENERGY);
		require(ORE_PROCESSING, ARCANE_FURNACE);
		require(FOOD_COOKER, ARCANE_FURNACE);
		require(ARCANE_METAL, CRYSTALLIZATION);
		require(ARCANE_FABRIC, CRYSTALLIZATION);
		require(CRYSTAL_TOOLS, ARCANE_METAL);
		require(MULTITOOLS, CRYSTAL_TOOLS);
		require(BETTER_ROBES, ARCANE_FABRIC);
		// The void tools, the void multitool and the void armour each join two branches of the
		// void tab.
		require(VOID_TOOLS, CRYSTAL_TOOLS, VOID_ENERGY);
		require(VOID_MULTITOOL, VOID_TOOLS, MULTITOOLS);
		require(VOID_ARMOUR, BETTER_ROBES, VOID_ENERGY);
		require(REALMS_ENTRANCE, ASCENSION);
		require(REALMS_PROMETHEANS, REALMS_ENTRANCE);
		require(ORBS, REALMS_ENTRANCE);
		// Needs three entries, one of them LORDIC_ALTAR from the rituals tab.
		require(VOID_MAGMITE, REALMS_PROMETHEANS, ORBS, LORDIC_ALTAR);
		require(SOUL_STORAGE, REALMS_ENTRANCE);
		require(CATALOGUE_SHEEP, REALMS_ENTRANCE);
		require(LORDIC_WOOL, CATALOGUE_SHEEP);
		require(CATALOGUE_RABBIT, REALMS_ENTRANCE);
		require(MOONWOOD_BOW, CATALOGUE_RABBIT);
		require(CATALOGUE_PENGUIN, REALMS_ENTRANCE);
		require(PENGUIN_FEATHERS, CATALOGUE_PENGUIN);
		require(CATALOGUE_AIR, REALMS_PROMETHEANS);
		require(REALMS_INFUSION_AIR, CATALOGUE_AIR);
		require(CATALOGUE_EARTH, REALMS_PROMETHEANS);
		require(REALMS_INFUSION_EARTH, CATALOGUE_EARTH);
		require(CATALOGUE_DARK, REALMS_PROMETHEANS);
		require(REALMS_INFUSION_DARK, CATALOGUE_DARK);
		require(PRIMAL_INFUSION, REALMS_ENTRANCE);
		require(PRIMAL_IMMORTALITY, PRIMAL_INFUSION);
		require(PRIMAL_POWER, PRIMAL_INFUSION);
		// The primals split into two chains of three, immortality, agility, longevity and power,
		// regeneration, renewal, which SKY_BASIN joins.
		require(PRIMAL_AGILITY, PRIMAL_IMMORTALITY);
		require(PRIMAL_REGENERATION, PRIMAL_POWER);
		require(PRIMAL_LONGEVITY, PRIMAL_AGILITY);
		require(PRIMAL_RENEWAL, PRIMAL_REGENERATION);
		require(SKY_BASIN, PRIMAL_LONGEVITY, PRIMAL_RENEWAL);
		// objective() also clears normal, so these entries are completed by filling the objective,
		// not on the grid.
		objective(WATER_PASSIVE_II, EObjective.WATER_RITUAL);
		objective(WATER_PASSIVE_IV, EObjective.WATER_SHARD);
		objective(EARTH_PASSIVE_II, EObjective.EARTH_RITUAL);
		objective(EARTH_PASSIVE_IV, EObjective.EARTH_SHARD);
		objective(FIRE_PASSIVE_II, EObjective.FIRE_RITUAL);
		objective(FIRE_PASSIVE_IV, EObjective.FIRE_SHARD);
		objective(AIR_PASSIVE_II, EObjective.AIR_TOOL);
		objective(AIR_PASSIVE_IV, EObjective.AIR_SHARD);
		// Light and dark have no tier II objective, so their tier II stays grid research, and
		// air's tier II uses a tool objective instead of a ritual.
		objective(LIGHT_PASSIVE_IV, EObjective.LIGHT_SHARD);
		objective(DARK_PASSIVE_IV, EObjective.DARK_SHARD);
		// Both cap entries and both staff entries are objective research as well.
		objective(GOLD_CAPS, EObjective.HIT_MOBS_FOR_GOLD);
		objective(MAGMITE_CAPS, EObjective.HIT_MOBS_FOR_MAGMITE);
		objective(COMPLEX_STAFF, EObjective.CAST_SPELLS_FOR_COMPLEX);
		objective(ULTIMATE_STAFF, EObjective.CAST_SPELLS_FOR_ULTIMATE);
		objective(REALMS_ENTRANCE, EObjective.ASCENSION);
		objective(VOID_MAGMITE, EObjective.VOID_MAGMITE);
		objective(PRIMAL_INFUSION, EObjective.PRIMAL_INFUSION);
		// What completing a research grants: thelos, the primals, and the passives it reveals on
		// the book's ability page (EPassive's names: a tier's row, one column per element).
		THELOS.unlock = player -> DataStorageHelper.changeLordic(player, data -> data.thelos = true);
		// Each constant holds one consumer and every assignment replaces it, so giving one entry
		// both a flag and a reveal would keep only the later one.
		PRIMAL_INFUSION.unlock = player -> DataStorageHelper.changeLordic(player, data -> data.has_primals = true);
		// The names are stored as given and are only passed on when onUnlock runs.
		reveal(WATER_PASSIVE_I, "AQUA_AFFINITY");
		reveal(WATER_PASSIVE_II, "WATER_STRIKE");
		reveal(WATER_PASSIVE_III, "BREATH_REGEN");
		reveal(WATER_PASSIVE_IV, "FROST_TOUCH");
		// Tier V of each element reveals two or three passives at once.
		reveal(WATER_PASSIVE_V, "UNDYING", "UNDYING_II", "BREATH_REGEN_II");
		reveal(EARTH_PASSIVE_I, "POWER_FIST");
		reveal(EARTH_PASSIVE_II, "SILK_TOUCH");
		reveal(EARTH_PASSIVE_III, "FORTUNE");
		reveal(EARTH_PASSIVE_IV, "FORTUNE_II");
		reveal(EARTH_PASSIVE_V, "STAND_GROUND", "MAGIC_RESIST");
		reveal(FIRE_PASSIVE_I, "FLAME_TOUCH");
		reveal(FIRE_PASSIVE_II, "AUTO_SMELT");
		reveal(FIRE_PASSIVE_III, "FIRE_PROOF");
		reveal(FIRE_PASSIVE_IV, "FLAME_RETALIATION");
		reveal(FIRE_PASSIVE_V, "BLAZING_SPEED", "FLAME_TOUCH_II");
		reveal(AIR_PASSIVE_I, "DOUBLE_JUMP");
		reveal(AIR_PASSIVE_II, "FALL_RESIST");
		reveal(AIR_PASSIVE_III, "FLURRY");
		reveal(AIR_PASSIVE_IV, "FLURRY_II");
		reveal(AIR_PASSIVE_V, "STEP_ASSIST", "FLIGHT");
		reveal(LIGHT_PASSIVE_I, "HEALTH_BOOST_I");
		reveal(LIGHT_PASSIVE_II, "HEALTH_BOOST_II");
		reveal(LIGHT_PASSIVE_III, "MENDING");
		reveal(LIGHT_PASSIVE_IV, "MANA_REGEN");
		reveal(LIGHT_PASSIVE_V, "MANA_REGEN_II", "SATURATION");
		reveal(DARK_PASSIVE_I, "DASH");
		reveal(DARK_PASSIVE_II, "DOUBLE_DASH");
		reveal(DARK_PASSIVE_III, "INCREASED_REACH");
		reveal(DARK_PASSIVE_IV, "MINING");
		reveal(DARK_PASSIVE_V, "VOID_REGEN", "VOID_BUFFER");
		// Entries not named here keep the no-op default, so onUnlock does nothing for them.
		reveal(PENGUIN_FEATHERS, "SWIFT_SWIM");
		reveal(REALMS_INFUSION_AIR, "AIR_DEFENCE");
		reveal(REALMS_INFUSION_EARTH, "EARTH_DEFENCE");
		reveal(REALMS_INFUSION_DARK, "DARK_DEFENCE");
	}

	/**
	 * Research the 1.16 book does not show.
	 */
	private EResearch(String codeWord) {
		// Defaults for entries the book does not show: no tab, difficulty 1, no display and no
		// links.
		this.codeWord = codeWord;
		this.tab = null;
		this.difficulty = 1;
		this.displayName = null;
		this.showsLinks = false;
	}

	/**
	 * Research with a short label that the 1.16 book also shows; display is a lordcraft item name,
	 * or a full "domain:name".
	 */
	private EResearch(String codeWord, EResearchTab tab, int difficulty, String display) {
		this.codeWord = codeWord;
		this.tab = tab;
		this.difficulty = difficulty;
		// Example: "minecraft:diamond" stays minecraft:diamond, while "book" becomes
		// lordcraft:book.
		this.displayName = display.contains(":") ? new ResourceLocation(display) : new ResourceLocation("lordcraft", display);
		// Every entry built with a tab shows links, and the others never do.
		this.showsLinks = true;
	}

	private EResearch(EResearchTab tab, int difficulty, String display) {
		// Tab-only entries get the empty string as their code word.
		this("", tab, difficulty, display);
	}

	private static void require(EResearch research, EResearch... requirements) {
		// Adds each requirement in argument order; with no requirements given, nothing changes.
		for (EResearch requirement : requirements)
			research.instance.requirements.add(requirement);
	}

	/**
	 * The research is completed by filling the objective instead of on the grid.
	 */
	private static void objective(EResearch research, EObjective objective) {
		// Calling this twice for one entry leaves the later objective.
		research.instance.objective = objective;
		research.instance.normal = false;
	}

	/**
	 * Completing the research reveals these passives (by name: EPassive is loaded only after the
	 * items are registered).
	 */
	private static void reveal(EResearch research, String... passives) {
		// The lambda keeps the varargs array, so every unlock reveals the same names.
		research.unlock = player -> DataStorageHelper.revealPassives(player, passives);
	}

	/**
	 * Every research, in ordinal order (one shared array; ordinals travel over the network).
	 */
	public static EResearch[] cached() {
		// The presence of the lordcraft:book item is taken as the sign that items are registered.
		// Before then, the shared array is returned with empty displays and the check repeats on
		// the next call.
		if (!displaysFound && Item.BY_NAME_116.containsKey(new ResourceLocation("lordcraft", "book"))) {
			for (EResearch research : VALUES) {
				// Code-word-only entries, and names with no registered item, keep the empty stack.
				Item item = research.displayName == null ? null : Item.BY_NAME_116.get(research.displayName);
				if (item != null)
					research.display = new ItemStack(item);
			}
			// Set after the single pass, so a display name missing at that point stays empty for
			// good.
			displaysFound = true;
		}
		// The shared array itself, not a copy, in ordinal order.
		return VALUES;
	}

	/**
	 * The research named by the text the research command suggests and recipes carry: the
	 * lower-case display name ("water tools") or the constant's name ("water_tools"), in any
	 * case. Null for empty or unknown text.
	 */
	public static EResearch getResearch(String name) {
		// Null or empty text returns null, not NONE.
		if (name == null || name.isEmpty())
			return null;
		for (EResearch research : VALUES) {
			// Example: "water tools" matches toString() "Water tools", and "WATER_tools" matches
			// name(); the first match in ordinal order wins.
			if (research.name().equalsIgnoreCase(name) || research.toString().equalsIgnoreCase(name))
				return research;
		}
		return null;
	}

	public ResearchInstance getInstance() {
		return instance;
	}

	public String unlocalname() {
		// Example: WATER_PASSIVE_I gives lordcraft.research.water_passive_i.
		return "lordcraft.research." + name().toLowerCase();
	}

	/**
	 * Runs once the research has been completed for the player.
	 */
	public void onUnlock(PlayerEntity player) {
		// Runs whatever the static block assigned, or the no-op default.
		unlock.accept(player);
	}

	public String toString() {
		String str = super.toString();
		str = str.replaceAll("_", " ");
		return str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
	}

	public String getCodeWord() {
		return codeWord;
	}

	/**
	 * First parameter: What research is required? Second Parameter: What
	 * itemstack is being checked? Third Parameter: Minecraft world
	 * OUTPUT: Does the owner of that itemstack have that research? (Depends on
	 * the stack's owner NBTTag)
	 */
	public static boolean hasResearch(EResearch req, ItemStack stack, World world) {
		// NONE passes before anything else is checked, even for a null stack or world.
		if (req.equals(EResearch.NONE)) {
			return true;
		}
		if (stack == null) {
			return false;
		}
		if (!stack.func_77942_o()) {
			// No NBT Tag
			return false;
		} else if (stack.func_77978_p().func_74764_b("owner")) {
			// The owner string is parsed as a UUID, and the player the world returns for it is
			// checked by the overload below, which answers false for null.
			return hasResearch(req, world.func_152378_a(UUID.fromString(stack.func_77978_p().func_74779_i("owner"))));
		}
		// A tag without an owner entry fails.
		return false;
	}

	public static boolean hasResearch(EResearch req, EntityPlayer player) {
		// Null Research
		if (req.equals(EResearch.NONE)) {
			return true;
		}
		// Null Player
		else if (player == null) {
			return false;
		}
		// Player Creative
		else if (player.func_184812_l_()) {
			return true;
		}
		// Other
		else {
			// Both branches look up req's entry in MainClass.researchMap; the second answers only
			// for an EntityPlayerSP and returns false for any other player type.
			if (!player.func_130014_f_().field_72995_K) {
				return player.func_189102_a(MainClass.researchMap.get(req));
			} else {
				if (!(player instanceof EntityPlayerSP))
					return false;
				return ((EntityPlayerSP) player).func_146107_m().func_77443_a(MainClass.researchMap.get(req));
			}
		}
	}

	public static int getIndex(EResearch value) {
		// A linear scan that gives the ordinal, for example 1 for BASICS, or -1 for null.
		for (int i = 0; i < EResearch.values().length; i++) {
			if (EResearch.values()[i].equals(value)) {
				return i;
			}
		}
		return -1;
	}

	public void unlockResearch(EntityPlayer player) {
		// Passes this entry's researchMap key with 1; the static overload below does the same for
		// req.
		player.func_71064_a(MainClass.researchMap.get(this), 1);
	}

	public static void unlockResearch(EResearch req, EntityPlayer player) {
		player.func_71064_a(MainClass.researchMap.get(req), 1);
	}
}
