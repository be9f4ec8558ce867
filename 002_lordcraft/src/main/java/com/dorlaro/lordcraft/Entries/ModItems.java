/*
 * Builds the mod's item objects and gives the rest of the program static handles to them by
 * registry name. init first replaces the shared toRegister list with an empty one, then constructs
 * each item in a fixed order, passing a private string constant as its name; the new objects are
 * not kept here, so anything that collects them happens inside their constructors. initSpawnEggs
 * does the same for six spawn eggs, reading entity entries from Entities, so those must be set
 * before it runs. Each public Item field names the same constant in its @ObjectHolder, and Forge
 * fills it under the lordcraft namespace once registration has run; before then it is null.
 */
package com.dorlaro.lordcraft.Entries;

import com.dorlaro.lordcraft.Items.AdvancedRitualChalk;
import com.dorlaro.lordcraft.Items.Armor.Artifacts.ArmouredElytra;
import com.dorlaro.lordcraft.Items.Armor.Artifacts.LordicElytra;
import com.dorlaro.lordcraft.Items.Armor.ElementalArmour;
import com.dorlaro.lordcraft.Items.Armor.LordArmorMaterial;
import com.dorlaro.lordcraft.Items.Armor.MageRobes;
import com.dorlaro.lordcraft.Items.Armor.MagmiteArmour;
import com.dorlaro.lordcraft.Items.ArtifactItem;
import com.dorlaro.lordcraft.Items.Artifacts.ArtifactEarthDark;
import com.dorlaro.lordcraft.Items.Artifacts.ArtifactFireAir;
import com.dorlaro.lordcraft.Items.Artifacts.ArtifactWaterLight;
import com.dorlaro.lordcraft.Items.BasicItem;
import com.dorlaro.lordcraft.Items.Book.LordBookItem;
import com.dorlaro.lordcraft.Items.ColouredItemName;
import com.dorlaro.lordcraft.Items.Elemental.CrystalItem;
import com.dorlaro.lordcraft.Items.Elemental.DustItem;
import com.dorlaro.lordcraft.Items.Elemental.OrbItem;
import com.dorlaro.lordcraft.Items.Elemental.PlateItem;
import com.dorlaro.lordcraft.Items.Elemental.ShardItem;
import com.dorlaro.lordcraft.Items.HiddenItem;
import com.dorlaro.lordcraft.Items.ManaSiphonItem;
import com.dorlaro.lordcraft.Items.ModSpawnEgg;
import com.dorlaro.lordcraft.Items.MoonwoodBow;
import com.dorlaro.lordcraft.Items.RitualChalk;
import com.dorlaro.lordcraft.Items.SoulCrystal;
import com.dorlaro.lordcraft.Items.SpellCasting.ArcaneBow;
import com.dorlaro.lordcraft.Items.SpellCasting.RuneItem;
import com.dorlaro.lordcraft.Items.SpellCasting.SpellCrystal;
import com.dorlaro.lordcraft.Items.SpellCasting.StaffItem;
import com.dorlaro.lordcraft.Items.SpellCasting.WandItem;
import com.dorlaro.lordcraft.Items.TextScrap;
import com.dorlaro.lordcraft.Items.Tools.Elemental.ElementalAxe;
import com.dorlaro.lordcraft.Items.Tools.Elemental.ElementalHoe;
import com.dorlaro.lordcraft.Items.Tools.Elemental.ElementalMultitool;
import com.dorlaro.lordcraft.Items.Tools.Elemental.ElementalPick;
import com.dorlaro.lordcraft.Items.Tools.Elemental.ElementalShovel;
import com.dorlaro.lordcraft.Items.Tools.Elemental.ElementalSword;
import com.dorlaro.lordcraft.Items.Tools.Magmite.MagmiteAxe;
import com.dorlaro.lordcraft.Items.Tools.Magmite.MagmiteHoe;
import com.dorlaro.lordcraft.Items.Tools.Magmite.MagmiteMultitool;
import com.dorlaro.lordcraft.Items.Tools.Magmite.MagmitePickaxe;
import com.dorlaro.lordcraft.Items.Tools.Magmite.MagmiteShovel;
import com.dorlaro.lordcraft.Items.Tools.Magmite.MagmiteSword;
import com.dorlaro.lordcraft.Items.Tools.Void.VoidAxe;
import com.dorlaro.lordcraft.Items.Tools.Void.VoidHoe;
import com.dorlaro.lordcraft.Items.Tools.Void.VoidMultitool;
import com.dorlaro.lordcraft.Items.Tools.Void.VoidPickaxe;
import com.dorlaro.lordcraft.Items.Tools.Void.VoidShovel;
import com.dorlaro.lordcraft.Items.Tools.Void.VoidSword;
import com.dorlaro.lordcraft.Items.TranslocationMarker;
import com.dorlaro.lordcraft.Items.VoidCrystal;
import com.dorlaro.lordcraft.Items.VoidEye;
import com.dorlaro.lordcraft.Util.EElement;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;

import java.awt.Color;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The class-level namespace combines with each field-level name, so a field annotated with "book"
 * is filled from the registry entry lordcraft:book. Changing this string would point every field
 * below at a different namespace, while the constructors in init are only ever given the bare path
 * strings.
 */
@ObjectHolder("lordcraft")
public class ModItems {

	/**
	 * Shared, mutable list that stays null until init runs and is replaced by a fresh LinkedList
	 * on every init call. Nothing in this class adds to it or reads it. Code that reads it must
	 * run after init, and a second init call would swap in an empty list while any earlier
	 * reference still points at the old one.
	 */
	public static List<Item> toRegister;


	/**
	 * Constructs the items in the order written. The result of each new expression is discarded,
	 * so the constructors' own side effects are the only lasting effect of this method. Calling it
	 * again builds a second, separate set of item objects with the same name strings. The holder
	 * fields below are still null while this method runs for the first time, so nothing here can
	 * reach an item through them.
	 */
	public static void init(){
		// The reset comes before the first constructor, so any constructor that touches toRegister
		// finds an empty list; moving this line below a new expression would leave that
		// constructor facing a null or stale list.
		toRegister = new LinkedList<>();

		// The book is built with BOOK_ID, "book", so its holder field BOOK is later filled from
		// lordcraft:book.
		new LordBookItem(BOOK_ID);

		// Eight crystal variants share one class and differ only in their ID: a basic one, the six
		// element names used throughout this class (water, earth, fire, air, light, dark) and a
		// pure one. The same eight-name pattern repeats below for dust, plates, shards and orbs,
		// so a new variant needs a constant, a holder field and a constructor line in each
		// relevant group.
		new CrystalItem(CRYSTAL_BASIC_ID);
		new CrystalItem(CRYSTAL_WATER_ID);
		new CrystalItem(CRYSTAL_EARTH_ID);
		new CrystalItem(CRYSTAL_FIRE_ID);
		new CrystalItem(CRYSTAL_AIR_ID);
		new CrystalItem(CRYSTAL_LIGHT_ID);
		new CrystalItem(CRYSTAL_DARK_ID);
		new CrystalItem(CRYSTAL_PURE_ID);

		// Dust follows the crystal pattern exactly; only the ID string is passed, with no element
		// value, so the string alone tells the variants apart here.
		new DustItem(DUST_BASIC_ID);
		new DustItem(DUST_WATER_ID);
		new DustItem(DUST_EARTH_ID);
		new DustItem(DUST_FIRE_ID);
		new DustItem(DUST_AIR_ID);
		new DustItem(DUST_LIGHT_ID);
		new DustItem(DUST_DARK_ID);
		new DustItem(DUST_PURE_ID);

		// Besides its ID this item takes two integers and a TextFormatting value; LIGHT_PURPLE is
		// the standard Minecraft light purple formatting code.
		new ColouredItemName(MONUTAN_STONE_ID, 1, 0, TextFormatting.LIGHT_PURPLE);
		// The two chalks use separate classes, RitualChalk and AdvancedRitualChalk, rather than
		// one class with a parameter.
		new RitualChalk(CHALK_ID);
		new AdvancedRitualChalk(CHALK_ARCANA_ID);
		// BasicItem is called here with just an ID; further down it is also called with two extra
		// integers for the amplification rods, so it has at least two constructors.
		new BasicItem(INSCRIPTION_TILE_ID);

		// Ten items built with HiddenItem, each ID string ending in the letter b; their holder
		// fields, MIRROR1 through START3, are declared together further down in the same order.
		new HiddenItem(MIRROR1_ID);
		new HiddenItem(MIRROR2_ID);
		new HiddenItem(MIRROR3_ID);
		new HiddenItem(SPLITTER1_ID);
		new HiddenItem(SPLITTER2_ID);
		new HiddenItem(SPLITTER3_ID);
		new HiddenItem(DUAL_MIRROR1_ID);
		new HiddenItem(START1_ID);
		new HiddenItem(START2_ID);
		new HiddenItem(START3_ID);

		// VoidCrystal is built before SpellCrystal here, while their constants are declared in the
		// reverse order below; the order of declarations has no effect, only the order of these
		// new expressions can matter.
		new VoidCrystal(VOID_CRYSTAL_ID);
		new SpellCrystal(SPELL_CRYSTAL_ID);

		// Staffs come in nine groups, one per pair of the two integer arguments, each taking a
		// value from 1 to 3. Within a group there is one staff per element, in the order water,
		// earth, fire, air, light, dark, followed by a wand for the same pair. The two integers
		// always match the last two parts of the ID, so water_staff_1_1 is built with 1 and 1;
		// keep them in step when adding a pair.
		new StaffItem(WATER_STAFF_1_1_ID, 1, 1, EElement.WATER);
		new StaffItem(EARTH_STAFF_1_1_ID, 1, 1, EElement.EARTH);
		new StaffItem(FIRE_STAFF_1_1_ID, 1, 1, EElement.FIRE);
		new StaffItem(AIR_STAFF_1_1_ID, 1, 1, EElement.AIR);
		new StaffItem(LIGHT_STAFF_1_1_ID, 1, 1, EElement.LIGHT);
		new StaffItem(DARK_STAFF_1_1_ID, 1, 1, EElement.DARK);
		// The wand takes the same two integers as the staffs of its group but no EElement, so each
		// group yields six elemental staffs and one wand, seven items in all.
		new WandItem(WAND_1_1_ID, 1, 1);

		// The groups are built in the order (1,1), (2,1), (1,2), (2,2), (3,1), (3,2), (1,3),
		// (2,3), (3,3). The field block below declares (1,3) and (2,3) before (3,1), which has no
		// effect because holder lookup goes by name.
		new StaffItem(WATER_STAFF_2_1_ID, 2, 1, EElement.WATER);
		new StaffItem(EARTH_STAFF_2_1_ID, 2, 1, EElement.EARTH);
		new StaffItem(FIRE_STAFF_2_1_ID, 2, 1, EElement.FIRE);
		new StaffItem(AIR_STAFF_2_1_ID, 2, 1, EElement.AIR);
		new StaffItem(LIGHT_STAFF_2_1_ID, 2, 1, EElement.LIGHT);
		new StaffItem(DARK_STAFF_2_1_ID, 2, 1, EElement.DARK);
		new WandItem(WAND_2_1_ID, 2, 1);

		// Pair (1,2): first integer 1, second 2, matching the _1_2 suffix of each ID.
		new StaffItem(WATER_STAFF_1_2_ID, 1, 2, EElement.WATER);
		new StaffItem(EARTH_STAFF_1_2_ID, 1, 2, EElement.EARTH);
		new StaffItem(FIRE_STAFF_1_2_ID, 1, 2, EElement.FIRE);
		new StaffItem(AIR_STAFF_1_2_ID, 1, 2, EElement.AIR);
		new StaffItem(LIGHT_STAFF_1_2_ID, 1, 2, EElement.LIGHT);
		new StaffItem(DARK_STAFF_1_2_ID, 1, 2, EElement.DARK);
		new WandItem(WAND_1_2_ID, 1, 2);

		// Pair (2,2); after this group, four of the nine pairs have been built, 28 items so far.
		new StaffItem(WATER_STAFF_2_2_ID, 2, 2, EElement.WATER);
		new StaffItem(EARTH_STAFF_2_2_ID, 2, 2, EElement.EARTH);
		new StaffItem(FIRE_STAFF_2_2_ID, 2, 2, EElement.FIRE);
		new StaffItem(AIR_STAFF_2_2_ID, 2, 2, EElement.AIR);
		new StaffItem(LIGHT_STAFF_2_2_ID, 2, 2, EElement.LIGHT);
		new StaffItem(DARK_STAFF_2_2_ID, 2, 2, EElement.DARK);
		new WandItem(WAND_2_2_ID, 2, 2);

		// Pair (3,1): the first integer reaches 3 here while the second is still 1.
		new StaffItem(WATER_STAFF_3_1_ID, 3, 1, EElement.WATER);
		new StaffItem(EARTH_STAFF_3_1_ID, 3, 1, EElement.EARTH);
		new StaffItem(FIRE_STAFF_3_1_ID, 3, 1, EElement.FIRE);
		new StaffItem(AIR_STAFF_3_1_ID, 3, 1, EElement.AIR);
		new StaffItem(LIGHT_STAFF_3_1_ID, 3, 1, EElement.LIGHT);
		new StaffItem(DARK_STAFF_3_1_ID, 3, 1, EElement.DARK);
		new WandItem(WAND_3_1_ID, 3, 1);

		// Pair (3,2), matching the _3_2 suffix.
		new StaffItem(WATER_STAFF_3_2_ID, 3, 2, EElement.WATER);
		new StaffItem(EARTH_STAFF_3_2_ID, 3, 2, EElement.EARTH);
		new StaffItem(FIRE_STAFF_3_2_ID, 3, 2, EElement.FIRE);
		new StaffItem(AIR_STAFF_3_2_ID, 3, 2, EElement.AIR);
		new StaffItem(LIGHT_STAFF_3_2_ID, 3, 2, EElement.LIGHT);
		new StaffItem(DARK_STAFF_3_2_ID, 3, 2, EElement.DARK);
		new WandItem(WAND_3_2_ID, 3, 2);

		// Pair (1,3) begins the last three groups, whose second integer is 3.
		new StaffItem(WATER_STAFF_1_3_ID, 1, 3, EElement.WATER);
		new StaffItem(EARTH_STAFF_1_3_ID, 1, 3, EElement.EARTH);
		new StaffItem(FIRE_STAFF_1_3_ID, 1, 3, EElement.FIRE);
		new StaffItem(AIR_STAFF_1_3_ID, 1, 3, EElement.AIR);
		new StaffItem(LIGHT_STAFF_1_3_ID, 1, 3, EElement.LIGHT);
		new StaffItem(DARK_STAFF_1_3_ID, 1, 3, EElement.DARK);
		new WandItem(WAND_1_3_ID, 1, 3);

		// Pair (2,3), same element order and trailing wand as every other group.
		new StaffItem(WATER_STAFF_2_3_ID, 2, 3, EElement.WATER);
		new StaffItem(EARTH_STAFF_2_3_ID, 2, 3, EElement.EARTH);
		new StaffItem(FIRE_STAFF_2_3_ID, 2, 3, EElement.FIRE);
		new StaffItem(AIR_STAFF_2_3_ID, 2, 3, EElement.AIR);
		new StaffItem(LIGHT_STAFF_2_3_ID, 2, 3, EElement.LIGHT);
		new StaffItem(DARK_STAFF_2_3_ID, 2, 3, EElement.DARK);
		new WandItem(WAND_2_3_ID, 2, 3);

		// Pair (3,3), the last group; nine groups of seven give 63 staffs and wands in total.
		new StaffItem(WATER_STAFF_3_3_ID, 3, 3, EElement.WATER);
		new StaffItem(EARTH_STAFF_3_3_ID, 3, 3, EElement.EARTH);
		new StaffItem(FIRE_STAFF_3_3_ID, 3, 3, EElement.FIRE);
		new StaffItem(AIR_STAFF_3_3_ID, 3, 3, EElement.AIR);
		new StaffItem(LIGHT_STAFF_3_3_ID, 3, 3, EElement.LIGHT);
		new StaffItem(DARK_STAFF_3_3_ID, 3, 3, EElement.DARK);
		new WandItem(WAND_3_3_ID, 3, 3);

		// The mana siphon and void eye each have their own class and take only an ID.
		new ManaSiphonItem(MANA_SIPHON_ID);
		new VoidEye(VOID_EYE_ID);
		// The runestones share RuneItem and differ in the second argument: 3 here, 6 for the
		// advanced one, and 12 for the ultimate one built at the very end of init. What that
		// number controls is decided inside RuneItem.
		new RuneItem(RUNESTONE_ID, 3);
		new RuneItem(RUNESTONE_ADVANCED_ID, 6);
		// TextScrap is its own class and takes only an ID.
		new TextScrap(TEXT_SCRAP_ID);

		// Mage robes come in six element sets of four pieces, 24 items, each built from an element
		// and the Minecraft equipment slot it is worn in. Within a set the order is boots (FEET),
		// legs (LEGS), robe (CHEST), hood (HEAD). The slot is passed explicitly rather than taken
		// from the ID, so the ID and the slot must be kept in step by hand.
		new MageRobes(MAGE_BOOTS_WATER_ID, EElement.WATER, EquipmentSlotType.FEET);
		new MageRobes(MAGE_LEGS_WATER_ID, EElement.WATER, EquipmentSlotType.LEGS);
		new MageRobes(MAGE_ROBE_WATER_ID, EElement.WATER, EquipmentSlotType.CHEST);
		new MageRobes(MAGE_HOOD_WATER_ID, EElement.WATER, EquipmentSlotType.HEAD);

		// Earth set, with the same piece order and slots as the water set above.
		new MageRobes(MAGE_BOOTS_EARTH_ID, EElement.EARTH, EquipmentSlotType.FEET);
		new MageRobes(MAGE_LEGS_EARTH_ID, EElement.EARTH, EquipmentSlotType.LEGS);
		new MageRobes(MAGE_ROBE_EARTH_ID, EElement.EARTH, EquipmentSlotType.CHEST);
		new MageRobes(MAGE_HOOD_EARTH_ID, EElement.EARTH, EquipmentSlotType.HEAD);

		// Fire set, again boots, legs, robe, hood.
		new MageRobes(MAGE_BOOTS_FIRE_ID, EElement.FIRE, EquipmentSlotType.FEET);
		new MageRobes(MAGE_LEGS_FIRE_ID, EElement.FIRE, EquipmentSlotType.LEGS);
		new MageRobes(MAGE_ROBE_FIRE_ID, EElement.FIRE, EquipmentSlotType.CHEST);
		new MageRobes(MAGE_HOOD_FIRE_ID, EElement.FIRE, EquipmentSlotType.HEAD);

		// Air set, same layout.
		new MageRobes(MAGE_BOOTS_AIR_ID, EElement.AIR, EquipmentSlotType.FEET);
		new MageRobes(MAGE_LEGS_AIR_ID, EElement.AIR, EquipmentSlotType.LEGS);
		new MageRobes(MAGE_ROBE_AIR_ID, EElement.AIR, EquipmentSlotType.CHEST);
		new MageRobes(MAGE_HOOD_AIR_ID, EElement.AIR, EquipmentSlotType.HEAD);

		// Light set, same layout.
		new MageRobes(MAGE_BOOTS_LIGHT_ID, EElement.LIGHT, EquipmentSlotType.FEET);
		new MageRobes(MAGE_LEGS_LIGHT_ID, EElement.LIGHT, EquipmentSlotType.LEGS);
		new MageRobes(MAGE_ROBE_LIGHT_ID, EElement.LIGHT, EquipmentSlotType.CHEST);
		new MageRobes(MAGE_HOOD_LIGHT_ID, EElement.LIGHT, EquipmentSlotType.HEAD);

		// Dark set, the last of the six; the element order matches the staff groups.
		new MageRobes(MAGE_BOOTS_DARK_ID, EElement.DARK, EquipmentSlotType.FEET);
		new MageRobes(MAGE_LEGS_DARK_ID, EElement.DARK, EquipmentSlotType.LEGS);
		new MageRobes(MAGE_ROBE_DARK_ID, EElement.DARK, EquipmentSlotType.CHEST);
		new MageRobes(MAGE_HOOD_DARK_ID, EElement.DARK, EquipmentSlotType.HEAD);

		// Fabric and magmite are plain BasicItem instances built with only an ID.
		new BasicItem(FABRIC_ID);
		new BasicItem(MAGMITE_ID);


		// Each tool family has six tools in the order pickaxe, axe, shovel, sword, hoe, multitool.
		// The basic family passes null where the others pass an EElement, so the Elemental tool
		// constructors are called with a null element here; this group is the only place in the
		// class where null is passed.
		new ElementalPick(PICKAXE_BASIC_ID, null);
		new ElementalAxe(AXE_BASIC_ID, null);
		new ElementalShovel(SHOVEL_BASIC_ID, null);
		new ElementalSword(SWORD_BASIC_ID, null);
		new ElementalHoe(HOE_BASIC_ID, null);
		new ElementalMultitool(MULTITOOL_BASIC_ID, null);

		// Water family: the same six tools, each given EElement.WATER.
		new ElementalPick(PICKAXE_WATER_ID, EElement.WATER);
		new ElementalAxe(AXE_WATER_ID, EElement.WATER);
		new ElementalShovel(SHOVEL_WATER_ID, EElement.WATER);
		new ElementalSword(SWORD_WATER_ID, EElement.WATER);
		new ElementalHoe(HOE_WATER_ID, EElement.WATER);
		new ElementalMultitool(MULTITOOL_WATER_ID, EElement.WATER);

		// The earth, fire, air, light and dark families repeat the same six-tool order, each with
		// its own EElement constant.
		new ElementalPick(PICKAXE_EARTH_ID, EElement.EARTH);
		new ElementalAxe(AXE_EARTH_ID, EElement.EARTH);
		new ElementalShovel(SHOVEL_EARTH_ID, EElement.EARTH);
		new ElementalSword(SWORD_EARTH_ID, EElement.EARTH);
		new ElementalHoe(HOE_EARTH_ID, EElement.EARTH);
		new ElementalMultitool(MULTITOOL_EARTH_ID, EElement.EARTH);

		new ElementalPick(PICKAXE_FIRE_ID, EElement.FIRE);
		new ElementalAxe(AXE_FIRE_ID, EElement.FIRE);
		new ElementalShovel(SHOVEL_FIRE_ID, EElement.FIRE);
		new ElementalSword(SWORD_FIRE_ID, EElement.FIRE);
		new ElementalHoe(HOE_FIRE_ID, EElement.FIRE);
		new ElementalMultitool(MULTITOOL_FIRE_ID, EElement.FIRE);

		new ElementalPick(PICKAXE_AIR_ID, EElement.AIR);
		new ElementalAxe(AXE_AIR_ID, EElement.AIR);
		new ElementalShovel(SHOVEL_AIR_ID, EElement.AIR);
		new ElementalSword(SWORD_AIR_ID, EElement.AIR);
		new ElementalHoe(HOE_AIR_ID, EElement.AIR);
		new ElementalMultitool(MULTITOOL_AIR_ID, EElement.AIR);

		new ElementalPick(PICKAXE_LIGHT_ID, EElement.LIGHT);
		new ElementalAxe(AXE_LIGHT_ID, EElement.LIGHT);
		new ElementalShovel(SHOVEL_LIGHT_ID, EElement.LIGHT);
		new ElementalSword(SWORD_LIGHT_ID, EElement.LIGHT);
		new ElementalHoe(HOE_LIGHT_ID, EElement.LIGHT);
		new ElementalMultitool(MULTITOOL_LIGHT_ID, EElement.LIGHT);

		new ElementalPick(PICKAXE_DARK_ID, EElement.DARK);
		new ElementalAxe(AXE_DARK_ID, EElement.DARK);
		new ElementalShovel(SHOVEL_DARK_ID, EElement.DARK);
		new ElementalSword(SWORD_DARK_ID, EElement.DARK);
		new ElementalHoe(HOE_DARK_ID, EElement.DARK);
		new ElementalMultitool(MULTITOOL_DARK_ID, EElement.DARK);

		// The IDs of this family end in _pure, but the element these six tools receive is
		// EElement.ENERGY; there is no PURE constant passed anywhere in this class.
		new ElementalPick(PICKAXE_PURE_ID, EElement.ENERGY);
		new ElementalAxe(AXE_PURE_ID, EElement.ENERGY);
		new ElementalShovel(SHOVEL_PURE_ID, EElement.ENERGY);
		new ElementalSword(SWORD_PURE_ID, EElement.ENERGY);
		new ElementalHoe(HOE_PURE_ID, EElement.ENERGY);
		new ElementalMultitool(MULTITOOL_PURE_ID, EElement.ENERGY);

		// Magmite tools have one class per tool type and take only an ID, so no element is passed;
		// the six-tool order matches the elemental families.
		new MagmitePickaxe(PICKAXE_MAGMITE_ID);
		new MagmiteAxe(AXE_MAGMITE_ID);
		new MagmiteShovel(SHOVEL_MAGMITE_ID);
		new MagmiteSword(SWORD_MAGMITE_ID);
		new MagmiteHoe(HOE_MAGMITE_ID);
		new MagmiteMultitool(MULTITOOL_MAGMITE_ID);

		// One ArtifactItem per element, six in all, in the usual element order; unlike crystals
		// and plates there is no basic or pure artifact.
		new ArtifactItem(ARTIFACT_WATER_ID, EElement.WATER);
		new ArtifactItem(ARTIFACT_EARTH_ID, EElement.EARTH);
		new ArtifactItem(ARTIFACT_FIRE_ID, EElement.FIRE);
		new ArtifactItem(ARTIFACT_AIR_ID, EElement.AIR);
		new ArtifactItem(ARTIFACT_LIGHT_ID, EElement.LIGHT);
		new ArtifactItem(ARTIFACT_DARK_ID, EElement.DARK);

		// Plates follow the eight-name pattern of crystals and dust, including basic and pure.
		new PlateItem(PLATE_BASIC_ID);
		new PlateItem(PLATE_WATER_ID);
		new PlateItem(PLATE_EARTH_ID);
		new PlateItem(PLATE_FIRE_ID);
		new PlateItem(PLATE_AIR_ID);
		new PlateItem(PLATE_LIGHT_ID);
		new PlateItem(PLATE_DARK_ID);
		new PlateItem(PLATE_PURE_ID);

		// The translocation marker and arcane bow each have their own class and take only an ID.
		new TranslocationMarker(TRANSLOCATION_MARKER_ID);
		new ArcaneBow(ARCANE_BOW_ID);

		// Three combined artifacts, each with its own class and no element argument; the pairs
		// named in the IDs are water with light, earth with dark and fire with air, which covers
		// each of the six elements once.
		new ArtifactWaterLight(ARTIFACT_WATER_LIGHT_ID);
		new ArtifactEarthDark(ARTIFACT_EARTH_DARK_ID);
		new ArtifactFireAir(ARTIFACT_FIRE_AIR_ID);

		// These three use the BasicItem overload with two integers, the same 1 and 0 for each,
		// unlike the staff caps below, which use the ID-only form.
		new BasicItem(AMPLIFICATION_ROD_1_ID, 1, 0);
		new BasicItem(AMPLIFICATION_ROD_2_ID, 1, 0);
		new BasicItem(AMPLIFICATION_ROD_3_ID, 1, 0);

		// Staff caps use the ID-only BasicItem constructor and are numbered 1 to 3 like the rods.
		new BasicItem(STAFF_CAP_1_ID);
		new BasicItem(STAFF_CAP_2_ID);
		new BasicItem(STAFF_CAP_3_ID);

		// Shards follow the eight-name pattern: basic, the six elements, pure.
		new ShardItem(SHARD_BASIC_ID);
		new ShardItem(SHARD_WATER_ID);
		new ShardItem(SHARD_EARTH_ID);
		new ShardItem(SHARD_FIRE_ID);
		new ShardItem(SHARD_AIR_ID);
		new ShardItem(SHARD_LIGHT_ID);
		new ShardItem(SHARD_DARK_ID);
		new ShardItem(SHARD_PURE_ID);

		// The glider is a LordicElytra built with 0, while the elemental chestplate below is an
		// ArmouredElytra built with 1; what that integer controls is decided in those classes.
		new LordicElytra(GLIDER_ID, 0);

		// This armour set is built from MagmiteArmour with the REINFORCED_ARMOUR material, in the
		// order hood, robe, legs, boots, the reverse of the robe sets above; slot and ID are again
		// matched by hand.
		new MagmiteArmour(MAGE_HOOD_ARMOUR_ID, LordArmorMaterial.REINFORCED_ARMOUR, EquipmentSlotType.HEAD);
		new MagmiteArmour(MAGE_ROBE_ARMOUR_ID, LordArmorMaterial.REINFORCED_ARMOUR, EquipmentSlotType.CHEST);
		new MagmiteArmour(MAGE_LEGS_ARMOUR_ID, LordArmorMaterial.REINFORCED_ARMOUR, EquipmentSlotType.LEGS);
		new MagmiteArmour(MAGE_BOOTS_ARMOUR_ID, LordArmorMaterial.REINFORCED_ARMOUR, EquipmentSlotType.FEET);

		// The elemental set uses the ELEMENTAL_ARMOUR material for the helmet, legs and boots
		// only.
		new ElementalArmour(ELEMENTAL_HELMET_ID, LordArmorMaterial.ELEMENTAL_ARMOUR, EquipmentSlotType.HEAD);
		// The chest piece of the elemental set is not an ElementalArmour: it is built as an
		// ArmouredElytra with the integer 1 and no material or slot argument, so its slot and
		// material come from that class.
		new ArmouredElytra(ELEMENTAL_CHESTPLATE_ID, 1);
		new ElementalArmour(ELEMENTAL_LEGS_ID, LordArmorMaterial.ELEMENTAL_ARMOUR, EquipmentSlotType.LEGS);
		new ElementalArmour(ELEMENTAL_BOOT_ID, LordArmorMaterial.ELEMENTAL_ARMOUR, EquipmentSlotType.FEET);

		// Void tools follow the magmite layout: one class per tool type, only an ID, the same
		// six-tool order.
		new VoidPickaxe(PICKAXE_VOID_ID);
		new VoidAxe(AXE_VOID_ID);
		new VoidShovel(SHOVEL_VOID_ID);
		new VoidSword(SWORD_VOID_ID);
		new VoidHoe(HOE_VOID_ID);
		new VoidMultitool(MULTITOOL_VOID_ID);

		// Three feathers, all plain BasicItem instances.
		new BasicItem(PENGUIN_FEATHER_ID);
		new BasicItem(LORDIC_FEATHER_ID);
		new BasicItem(CALLISTOLEAN_FEATHER_ID);

		// The soul crystal and moonwood bow each have their own class and take only an ID.
		new SoulCrystal(SOUL_CRYSTAL_ID);
		new MoonwoodBow(MOONWOOD_BOW_ID);

		// Orbs are the fifth family on the eight-name pattern, after crystal, dust, plate and
		// shard.
		new OrbItem(ORB_BASIC_ID);
		new OrbItem(ORB_WATER_ID);
		new OrbItem(ORB_EARTH_ID);
		new OrbItem(ORB_FIRE_ID);
		new OrbItem(ORB_AIR_ID);
		new OrbItem(ORB_LIGHT_ID);
		new OrbItem(ORB_DARK_ID);
		new OrbItem(ORB_PURE_ID);

		// Void magmite is a plain BasicItem; it is built after the orbs and its constant is the
		// last one declared in the class.
		new BasicItem(VOID_MAGMITE_ID);

		// The ultimate runestone is built last, apart from the other two runestones, with 12 as
		// its second argument. Construction order is the only ordering this method fixes, so this
		// item comes after every other one built here.
		new RuneItem(RUNESTONE_ULTIMATE_ID, 12);
	}

	/**
	 * Builds six spawn eggs, each from an ID, an entity entry from Entities and two packed colour
	 * ints. It does not create toRegister, so calling it before init has ever run would run the
	 * egg constructors while that list is still null. It also reads the Entities fields, so those
	 * must be set before this call.
	 */
	public static void initSpawnEggs(){
		// new Color(r, g, b, a).getRGB() packs the components into one ARGB int with alpha in the
		// top byte; for 186, 115, 63 with alpha 255 that is 0xFFBA733F, which as a signed Java int
		// is -4558017. The second colour is a ColorHelper constant.
		new ModSpawnEgg(EGG_LORDIC_SHEEP_ID, Entities.lordic_sheep_registry_entry, new Color(186, 115, 63, 255).getRGB(), ColorHelper.LORDIC_GREEN);
		// Fully opaque white packs to 0xFFFFFFFF, which is -1 as an int; the rabbit egg uses it as
		// its first colour and the penguin egg below as its second.
		new ModSpawnEgg(EGG_LORDIC_RABBIT_ID, Entities.lordic_rabbit_registry_entry, new Color(255, 255, 255, 255).getRGB(), ColorHelper.LORDIC_GREEN);
		// The penguin egg reverses the pattern of the two eggs above: a ColorHelper constant first
		// and the packed white second.
		new ModSpawnEgg(EGG_LORDIC_PENGUIN_ID, Entities.lordic_penguin_registry_entry, ColorHelper.BLACK, new Color(255, 255, 255, 255).getRGB());
		// The remaining three eggs take both colours from ColorHelper constants, so their values
		// are set there.
		new ModSpawnEgg(EGG_PROMETHEAN_AIR_ID, Entities.promethean_air_registry_entry, ColorHelper.SWEET_YELLOW_DARK, ColorHelper.SWEET_YELLOW);
		// The earth and dark eggs share RUNE_CRYSTAL_BASIC as their first colour and differ only
		// in the second.
		new ModSpawnEgg(EGG_PROMETHEAN_EARTH_ID, Entities.promethean_earth_registry_entry, ColorHelper.RUNE_CRYSTAL_BASIC, ColorHelper.LORDIC_GREEN_BRIGHT);
		new ModSpawnEgg(EGG_PROMETHEAN_DARK_ID, Entities.promethean_dark_registry_entry, ColorHelper.RUNE_CRYSTAL_BASIC, ColorHelper.CALLISTOLEAN);
	}

	private static final String BOOK_ID = "book";
	/**
	 * Forge fills this field with the item registered as lordcraft:book; before item registration
	 * has run, or if no item with that name registers, it stays null.
	 */
	@ObjectHolder(BOOK_ID) public static Item BOOK;

	/**
	 * Eight crystal IDs declared together ahead of their eight holder fields; the staffs below
	 * instead put each constant next to its field, and both layouts behave the same.
	 */
	private static final String CRYSTAL_BASIC_ID = "crystal_basic";
	private static final String CRYSTAL_WATER_ID = "crystal_water";
	private static final String CRYSTAL_EARTH_ID = "crystal_earth";
	private static final String CRYSTAL_FIRE_ID = "crystal_fire";
	private static final String CRYSTAL_AIR_ID = "crystal_air";
	private static final String CRYSTAL_LIGHT_ID = "crystal_light";
	private static final String CRYSTAL_DARK_ID = "crystal_dark";
	private static final String CRYSTAL_PURE_ID = "crystal_pure";
	/**
	 * None of these fields is assigned anywhere in this class; their values come only from Forge's
	 * holder injection.
	 */
	@ObjectHolder(CRYSTAL_BASIC_ID) public static Item CRYSTAL_BASIC;
	@ObjectHolder(CRYSTAL_WATER_ID) public static Item CRYSTAL_WATER;
	@ObjectHolder(CRYSTAL_EARTH_ID) public static Item CRYSTAL_EARTH;
	@ObjectHolder(CRYSTAL_FIRE_ID) public static Item CRYSTAL_FIRE;
	@ObjectHolder(CRYSTAL_AIR_ID) public static Item CRYSTAL_AIR;
	@ObjectHolder(CRYSTAL_LIGHT_ID) public static Item CRYSTAL_LIGHT;
	@ObjectHolder(CRYSTAL_DARK_ID) public static Item CRYSTAL_DARK;
	@ObjectHolder(CRYSTAL_PURE_ID) public static Item CRYSTAL_PURE;

	/**
	 * Dust IDs mirror the crystal IDs, with dust_ in place of crystal_.
	 */
	private static final String DUST_BASIC_ID = "dust_basic";
	private static final String DUST_WATER_ID = "dust_water";
	private static final String DUST_EARTH_ID = "dust_earth";
	private static final String DUST_FIRE_ID = "dust_fire";
	private static final String DUST_AIR_ID = "dust_air";
	private static final String DUST_LIGHT_ID = "dust_light";
	private static final String DUST_DARK_ID = "dust_dark";
	private static final String DUST_PURE_ID = "dust_pure";
	/**
	 * Dust holders, in the same order as the dust constructor calls in init.
	 */
	@ObjectHolder(DUST_BASIC_ID) public static Item DUST_BASIC;
	@ObjectHolder(DUST_WATER_ID) public static Item DUST_WATER;
	@ObjectHolder(DUST_EARTH_ID) public static Item DUST_EARTH;
	@ObjectHolder(DUST_FIRE_ID) public static Item DUST_FIRE;
	@ObjectHolder(DUST_AIR_ID) public static Item DUST_AIR;
	@ObjectHolder(DUST_LIGHT_ID) public static Item DUST_LIGHT;
	@ObjectHolder(DUST_DARK_ID) public static Item DUST_DARK;
	@ObjectHolder(DUST_PURE_ID) public static Item DUST_PURE;

	/**
	 * The single ID used by the ColouredItemName built with LIGHT_PURPLE.
	 */
	private static final String MONUTAN_STONE_ID = "monutan_stone";
	@ObjectHolder(MONUTAN_STONE_ID) public static Item MONUTAN_STONE;

	/**
	 * chalk and chalk_arcana go to RitualChalk and AdvancedRitualChalk respectively.
	 */
	private static final String CHALK_ID = "chalk";
	@ObjectHolder(CHALK_ID) public static Item CHALK;

	private static final String CHALK_ARCANA_ID = "chalk_arcana";
	@ObjectHolder(CHALK_ARCANA_ID) public static Item CHALK_ARCANA;

	/**
	 * INSCRIPTION_TILE is a plain BasicItem built with only this ID.
	 */
	private static final String INSCRIPTION_TILE_ID = "inscription_tile";
	@ObjectHolder(INSCRIPTION_TILE_ID) public static Item INSCRIPTION_TILE;

	/**
	 * Ten IDs for the HiddenItem instances; each string ends in b while the constant names do not,
	 * so MIRROR1, for example, is looked up as lordcraft:mirror1b.
	 */
	private static final String MIRROR1_ID = "mirror1b";
	private static final String MIRROR2_ID = "mirror2b";
	private static final String MIRROR3_ID = "mirror3b";
	private static final String SPLITTER1_ID = "splitter1b";
	private static final String SPLITTER2_ID = "splitter2b";
	private static final String SPLITTER3_ID = "splitter3b";
	private static final String DUAL_MIRROR1_ID = "dual_mirror1b";
	private static final String START1_ID = "start1b";
	private static final String START2_ID = "start2b";
	private static final String START3_ID = "start3b";
	/**
	 * Holder fields for the ten HiddenItem entries, one per constant above and in the same order.
	 */
	@ObjectHolder(MIRROR1_ID) public static Item MIRROR1;
	@ObjectHolder(MIRROR2_ID) public static Item MIRROR2;
	@ObjectHolder(MIRROR3_ID) public static Item MIRROR3;
	@ObjectHolder(SPLITTER1_ID) public static Item SPLITTER1;
	@ObjectHolder(SPLITTER2_ID) public static Item SPLITTER2;
	@ObjectHolder(SPLITTER3_ID) public static Item SPLITTER3;
	@ObjectHolder(DUAL_MIRROR1_ID) public static Item DUAL_MIRROR1;
	@ObjectHolder(START1_ID) public static Item START1;
	@ObjectHolder(START2_ID) public static Item START2;
	@ObjectHolder(START3_ID) public static Item START3;

	/**
	 * Spell crystal is declared first and void crystal second, the reverse of their construction
	 * order in init.
	 */
	private static final String SPELL_CRYSTAL_ID = "spell_crystal";
	@ObjectHolder(SPELL_CRYSTAL_ID) public static Item SPELL_CRYSTAL;

	private static final String VOID_CRYSTAL_ID = "void_crystal";
	@ObjectHolder(VOID_CRYSTAL_ID) public static Item VOID_CRYSTAL;

	/**
	 * From here the staff and wand IDs follow element_staff_a_b and wand_a_b, where a and b are
	 * the two integers passed to the constructor; each constant sits directly above its holder
	 * field.
	 */
	private static final String WATER_STAFF_1_1_ID = "water_staff_1_1";
	@ObjectHolder(WATER_STAFF_1_1_ID) public static Item WATER_STAFF_1_1;

	private static final String EARTH_STAFF_1_1_ID = "earth_staff_1_1";
	@ObjectHolder(EARTH_STAFF_1_1_ID) public static Item EARTH_STAFF_1_1;

	private static final String FIRE_STAFF_1_1_ID = "fire_staff_1_1";
	@ObjectHolder(FIRE_STAFF_1_1_ID) public static Item FIRE_STAFF_1_1;

	private static final String AIR_STAFF_1_1_ID = "air_staff_1_1";
	@ObjectHolder(AIR_STAFF_1_1_ID) public static Item AIR_STAFF_1_1;

	private static final String LIGHT_STAFF_1_1_ID = "light_staff_1_1";
	@ObjectHolder(LIGHT_STAFF_1_1_ID) public static Item LIGHT_STAFF_1_1;

	private static final String DARK_STAFF_1_1_ID = "dark_staff_1_1";
	@ObjectHolder(DARK_STAFF_1_1_ID) public static Item DARK_STAFF_1_1;

	/**
	 * The wand ID has no element part, only the pair of integers.
	 */
	private static final String WAND_1_1_ID = "wand_1_1";
	@ObjectHolder(WAND_1_1_ID) public static Item WAND_1_1;

	/**
	 * Pair (2,1), matching the second group built in init.
	 */
	private static final String WATER_STAFF_2_1_ID = "water_staff_2_1";
	@ObjectHolder(WATER_STAFF_2_1_ID) public static Item WATER_STAFF_2_1;

	private static final String EARTH_STAFF_2_1_ID = "earth_staff_2_1";
	@ObjectHolder(EARTH_STAFF_2_1_ID) public static Item EARTH_STAFF_2_1;

	private static final String FIRE_STAFF_2_1_ID = "fire_staff_2_1";
	@ObjectHolder(FIRE_STAFF_2_1_ID) public static Item FIRE_STAFF_2_1;

	private static final String AIR_STAFF_2_1_ID = "air_staff_2_1";
	@ObjectHolder(AIR_STAFF_2_1_ID) public static Item AIR_STAFF_2_1;

	private static final String LIGHT_STAFF_2_1_ID = "light_staff_2_1";
	@ObjectHolder(LIGHT_STAFF_2_1_ID) public static Item LIGHT_STAFF_2_1;

	private static final String DARK_STAFF_2_1_ID = "dark_staff_2_1";
	@ObjectHolder(DARK_STAFF_2_1_ID) public static Item DARK_STAFF_2_1;

	private static final String WAND_2_1_ID = "wand_2_1";
	@ObjectHolder(WAND_2_1_ID) public static Item WAND_2_1;

	/**
	 * Pair (1,2) constants.
	 */
	private static final String WATER_STAFF_1_2_ID = "water_staff_1_2";
	@ObjectHolder(WATER_STAFF_1_2_ID) public static Item WATER_STAFF_1_2;

	private static final String EARTH_STAFF_1_2_ID = "earth_staff_1_2";
	@ObjectHolder(EARTH_STAFF_1_2_ID) public static Item EARTH_STAFF_1_2;

	private static final String FIRE_STAFF_1_2_ID = "fire_staff_1_2";
	@ObjectHolder(FIRE_STAFF_1_2_ID) public static Item FIRE_STAFF_1_2;

	private static final String AIR_STAFF_1_2_ID = "air_staff_1_2";
	@ObjectHolder(AIR_STAFF_1_2_ID) public static Item AIR_STAFF_1_2;

	private static final String LIGHT_STAFF_1_2_ID = "light_staff_1_2";
	@ObjectHolder(LIGHT_STAFF_1_2_ID) public static Item LIGHT_STAFF_1_2;

	private static final String DARK_STAFF_1_2_ID = "dark_staff_1_2";
	@ObjectHolder(DARK_STAFF_1_2_ID) public static Item DARK_STAFF_1_2;

	private static final String WAND_1_2_ID = "wand_1_2";
	@ObjectHolder(WAND_1_2_ID) public static Item WAND_1_2;

	/**
	 * Pair (2,2) constants.
	 */
	private static final String WATER_STAFF_2_2_ID = "water_staff_2_2";
	@ObjectHolder(WATER_STAFF_2_2_ID) public static Item WATER_STAFF_2_2;

	private static final String EARTH_STAFF_2_2_ID = "earth_staff_2_2";
	@ObjectHolder(EARTH_STAFF_2_2_ID) public static Item EARTH_STAFF_2_2;

	private static final String FIRE_STAFF_2_2_ID = "fire_staff_2_2";
	@ObjectHolder(FIRE_STAFF_2_2_ID) public static Item FIRE_STAFF_2_2;

	private static final String AIR_STAFF_2_2_ID = "air_staff_2_2";
	@ObjectHolder(AIR_STAFF_2_2_ID) public static Item AIR_STAFF_2_2;

	private static final String LIGHT_STAFF_2_2_ID = "light_staff_2_2";
	@ObjectHolder(LIGHT_STAFF_2_2_ID) public static Item LIGHT_STAFF_2_2;

	private static final String DARK_STAFF_2_2_ID = "dark_staff_2_2";
	@ObjectHolder(DARK_STAFF_2_2_ID) public static Item DARK_STAFF_2_2;

	private static final String WAND_2_2_ID = "wand_2_2";
	@ObjectHolder(WAND_2_2_ID) public static Item WAND_2_2;

	/**
	 * Pair (1,3) is declared here, before the pairs whose first integer is 3, unlike the
	 * construction order in init; lookup is by name, so the order is irrelevant.
	 */
	private static final String WATER_STAFF_1_3_ID = "water_staff_1_3";
	@ObjectHolder(WATER_STAFF_1_3_ID) public static Item WATER_STAFF_1_3;

	private static final String EARTH_STAFF_1_3_ID = "earth_staff_1_3";
	@ObjectHolder(EARTH_STAFF_1_3_ID) public static Item EARTH_STAFF_1_3;

	private static final String FIRE_STAFF_1_3_ID = "fire_staff_1_3";
	@ObjectHolder(FIRE_STAFF_1_3_ID) public static Item FIRE_STAFF_1_3;

	private static final String AIR_STAFF_1_3_ID = "air_staff_1_3";
	@ObjectHolder(AIR_STAFF_1_3_ID) public static Item AIR_STAFF_1_3;

	private static final String LIGHT_STAFF_1_3_ID = "light_staff_1_3";
	@ObjectHolder(LIGHT_STAFF_1_3_ID) public static Item LIGHT_STAFF_1_3;

	private static final String DARK_STAFF_1_3_ID = "dark_staff_1_3";
	@ObjectHolder(DARK_STAFF_1_3_ID) public static Item DARK_STAFF_1_3;

	private static final String WAND_1_3_ID = "wand_1_3";
	@ObjectHolder(WAND_1_3_ID) public static Item WAND_1_3;

	private static final String WATER_STAFF_2_3_ID = "water_staff_2_3";
	@ObjectHolder(WATER_STAFF_2_3_ID) public static Item WATER_STAFF_2_3;

	private static final String EARTH_STAFF_2_3_ID = "earth_staff_2_3";
	@ObjectHolder(EARTH_STAFF_2_3_ID) public static Item EARTH_STAFF_2_3;

	private static final String FIRE_STAFF_2_3_ID = "fire_staff_2_3";
	@ObjectHolder(FIRE_STAFF_2_3_ID) public static Item FIRE_STAFF_2_3;

	private static final String AIR_STAFF_2_3_ID = "air_staff_2_3";
	@ObjectHolder(AIR_STAFF_2_3_ID) public static Item AIR_STAFF_2_3;

	private static final String LIGHT_STAFF_2_3_ID = "light_staff_2_3";
	@ObjectHolder(LIGHT_STAFF_2_3_ID) public static Item LIGHT_STAFF_2_3;

	private static final String DARK_STAFF_2_3_ID = "dark_staff_2_3";
	@ObjectHolder(DARK_STAFF_2_3_ID) public static Item DARK_STAFF_2_3;

	private static final String WAND_2_3_ID = "wand_2_3";
	@ObjectHolder(WAND_2_3_ID) public static Item WAND_2_3;

	/**
	 * Pair (3,1) constants.
	 */
	private static final String WATER_STAFF_3_1_ID = "water_staff_3_1";
	@ObjectHolder(WATER_STAFF_3_1_ID) public static Item WATER_STAFF_3_1;

	private static final String EARTH_STAFF_3_1_ID = "earth_staff_3_1";
	@ObjectHolder(EARTH_STAFF_3_1_ID) public static Item EARTH_STAFF_3_1;

	private static final String FIRE_STAFF_3_1_ID = "fire_staff_3_1";
	@ObjectHolder(FIRE_STAFF_3_1_ID) public static Item FIRE_STAFF_3_1;

	private static final String AIR_STAFF_3_1_ID = "air_staff_3_1";
	@ObjectHolder(AIR_STAFF_3_1_ID) public static Item AIR_STAFF_3_1;

	private static final String LIGHT_STAFF_3_1_ID = "light_staff_3_1";
	@ObjectHolder(LIGHT_STAFF_3_1_ID) public static Item LIGHT_STAFF_3_1;

	private static final String DARK_STAFF_3_1_ID = "dark_staff_3_1";
	@ObjectHolder(DARK_STAFF_3_1_ID) public static Item DARK_STAFF_3_1;

	private static final String WAND_3_1_ID = "wand_3_1";
	@ObjectHolder(WAND_3_1_ID) public static Item WAND_3_1;

	/**
	 * Pair (3,2) constants.
	 */
	private static final String WATER_STAFF_3_2_ID = "water_staff_3_2";
	@ObjectHolder(WATER_STAFF_3_2_ID) public static Item WATER_STAFF_3_2;

	private static final String EARTH_STAFF_3_2_ID = "earth_staff_3_2";
	@ObjectHolder(EARTH_STAFF_3_2_ID) public static Item EARTH_STAFF_3_2;

	private static final String FIRE_STAFF_3_2_ID = "fire_staff_3_2";
	@ObjectHolder(FIRE_STAFF_3_2_ID) public static Item FIRE_STAFF_3_2;

	private static final String AIR_STAFF_3_2_ID = "air_staff_3_2";
	@ObjectHolder(AIR_STAFF_3_2_ID) public static Item AIR_STAFF_3_2;

	private static final String LIGHT_STAFF_3_2_ID = "light_staff_3_2";
	@ObjectHolder(LIGHT_STAFF_3_2_ID) public static Item LIGHT_STAFF_3_2;

	private static final String DARK_STAFF_3_2_ID = "dark_staff_3_2";
	@ObjectHolder(DARK_STAFF_3_2_ID) public static Item DARK_STAFF_3_2;

	private static final String WAND_3_2_ID = "wand_3_2";
	@ObjectHolder(WAND_3_2_ID) public static Item WAND_3_2;

	/**
	 * Pair (3,3), the last staff group.
	 */
	private static final String WATER_STAFF_3_3_ID = "water_staff_3_3";
	@ObjectHolder(WATER_STAFF_3_3_ID) public static Item WATER_STAFF_3_3;

	private static final String EARTH_STAFF_3_3_ID = "earth_staff_3_3";
	@ObjectHolder(EARTH_STAFF_3_3_ID) public static Item EARTH_STAFF_3_3;

	private static final String FIRE_STAFF_3_3_ID = "fire_staff_3_3";
	@ObjectHolder(FIRE_STAFF_3_3_ID) public static Item FIRE_STAFF_3_3;

	private static final String AIR_STAFF_3_3_ID = "air_staff_3_3";
	@ObjectHolder(AIR_STAFF_3_3_ID) public static Item AIR_STAFF_3_3;

	private static final String LIGHT_STAFF_3_3_ID = "light_staff_3_3";
	@ObjectHolder(LIGHT_STAFF_3_3_ID) public static Item LIGHT_STAFF_3_3;

	private static final String DARK_STAFF_3_3_ID = "dark_staff_3_3";
	@ObjectHolder(DARK_STAFF_3_3_ID) public static Item DARK_STAFF_3_3;

	private static final String WAND_3_3_ID = "wand_3_3";
	@ObjectHolder(WAND_3_3_ID) public static Item WAND_3_3;

	/**
	 * Mana siphon and void eye IDs, each used by its own class.
	 */
	private static final String MANA_SIPHON_ID = "mana_siphon";
	@ObjectHolder(MANA_SIPHON_ID) public static Item MANA_SIPHON;

	private static final String VOID_EYE_ID = "void_eye";
	@ObjectHolder(VOID_EYE_ID) public static Item VOID_EYE;

	/**
	 * The three runestone IDs share the stone_runestone prefix; the ultimate one is declared here
	 * with the others though it is built last in init.
	 */
	private static final String RUNESTONE_ID = "stone_runestone";
	@ObjectHolder(RUNESTONE_ID) public static Item RUNESTONE;

	private static final String RUNESTONE_ADVANCED_ID = "stone_runestone_advanced";
	@ObjectHolder(RUNESTONE_ADVANCED_ID) public static Item RUNESTONE_ADVANCED;

	private static final String RUNESTONE_ULTIMATE_ID = "stone_runestone_ultimate";
	@ObjectHolder(RUNESTONE_ULTIMATE_ID) public static Item RUNESTONE_ULTIMATE;

	private static final String TEXT_SCRAP_ID = "text_scrap";
	@ObjectHolder(TEXT_SCRAP_ID) public static Item TEXT_SCRAP;

	//Robes
	private static final String MAGE_BOOTS_WATER_ID = "mage_boots_water";
	/**
	 * Within each element the robe constants go boots, legs, robe, hood, the same order as the
	 * constructor calls, each followed by its holder.
	 */
	@ObjectHolder(MAGE_BOOTS_WATER_ID) public static Item MAGE_BOOTS_WATER;
	private static final String MAGE_LEGS_WATER_ID = "mage_legs_water";
	@ObjectHolder(MAGE_LEGS_WATER_ID) public static Item MAGE_LEGS_WATER;
	private static final String MAGE_ROBE_WATER_ID = "mage_robe_water";
	@ObjectHolder(MAGE_ROBE_WATER_ID) public static Item MAGE_ROBE_WATER;
	private static final String MAGE_HOOD_WATER_ID = "mage_hood_water";
	@ObjectHolder(MAGE_HOOD_WATER_ID) public static Item MAGE_HOOD_WATER;

	/**
	 * Earth robes, same order.
	 */
	private static final String MAGE_BOOTS_EARTH_ID = "mage_boots_earth";
	@ObjectHolder(MAGE_BOOTS_EARTH_ID) public static Item MAGE_BOOTS_EARTH;
	private static final String MAGE_LEGS_EARTH_ID = "mage_legs_earth";
	@ObjectHolder(MAGE_LEGS_EARTH_ID) public static Item MAGE_LEGS_EARTH;
	private static final String MAGE_ROBE_EARTH_ID = "mage_robe_earth";
	@ObjectHolder(MAGE_ROBE_EARTH_ID) public static Item MAGE_ROBE_EARTH;
	private static final String MAGE_HOOD_EARTH_ID = "mage_hood_earth";
	@ObjectHolder(MAGE_HOOD_EARTH_ID) public static Item MAGE_HOOD_EARTH;

	/**
	 * Fire robes, same order.
	 */
	private static final String MAGE_BOOTS_FIRE_ID = "mage_boots_fire";
	@ObjectHolder(MAGE_BOOTS_FIRE_ID) public static Item MAGE_BOOTS_FIRE;
	private static final String MAGE_LEGS_FIRE_ID = "mage_legs_fire";
	@ObjectHolder(MAGE_LEGS_FIRE_ID) public static Item MAGE_LEGS_FIRE;
	private static final String MAGE_ROBE_FIRE_ID = "mage_robe_fire";
	@ObjectHolder(MAGE_ROBE_FIRE_ID) public static Item MAGE_ROBE_FIRE;
	private static final String MAGE_HOOD_FIRE_ID = "mage_hood_fire";
	@ObjectHolder(MAGE_HOOD_FIRE_ID) public static Item MAGE_HOOD_FIRE;

	/**
	 * Air robes, same order.
	 */
	private static final String MAGE_BOOTS_AIR_ID = "mage_boots_air";
	@ObjectHolder(MAGE_BOOTS_AIR_ID) public static Item MAGE_BOOTS_AIR;
	private static final String MAGE_LEGS_AIR_ID = "mage_legs_air";
	@ObjectHolder(MAGE_LEGS_AIR_ID) public static Item MAGE_LEGS_AIR;
	private static final String MAGE_ROBE_AIR_ID = "mage_robe_air";
	@ObjectHolder(MAGE_ROBE_AIR_ID) public static Item MAGE_ROBE_AIR;
	private static final String MAGE_HOOD_AIR_ID = "mage_hood_air";
	@ObjectHolder(MAGE_HOOD_AIR_ID) public static Item MAGE_HOOD_AIR;

	/**
	 * Light robes, same order.
	 */
	private static final String MAGE_BOOTS_LIGHT_ID = "mage_boots_light";
	@ObjectHolder(MAGE_BOOTS_LIGHT_ID) public static Item MAGE_BOOTS_LIGHT;
	private static final String MAGE_LEGS_LIGHT_ID = "mage_legs_light";
	@ObjectHolder(MAGE_LEGS_LIGHT_ID) public static Item MAGE_LEGS_LIGHT;
	private static final String MAGE_ROBE_LIGHT_ID = "mage_robe_light";
	@ObjectHolder(MAGE_ROBE_LIGHT_ID) public static Item MAGE_ROBE_LIGHT;
	private static final String MAGE_HOOD_LIGHT_ID = "mage_hood_light";
	@ObjectHolder(MAGE_HOOD_LIGHT_ID) public static Item MAGE_HOOD_LIGHT;

	/**
	 * Dark robes, the last set.
	 */
	private static final String MAGE_BOOTS_DARK_ID = "mage_boots_dark";
	@ObjectHolder(MAGE_BOOTS_DARK_ID) public static Item MAGE_BOOTS_DARK;
	private static final String MAGE_LEGS_DARK_ID = "mage_legs_dark";
	@ObjectHolder(MAGE_LEGS_DARK_ID) public static Item MAGE_LEGS_DARK;
	private static final String MAGE_ROBE_DARK_ID = "mage_robe_dark";
	@ObjectHolder(MAGE_ROBE_DARK_ID) public static Item MAGE_ROBE_DARK;
	private static final String MAGE_HOOD_DARK_ID = "mage_hood_dark";
	@ObjectHolder(MAGE_HOOD_DARK_ID) public static Item MAGE_HOOD_DARK;

	private static final String FABRIC_ID = "fabric";
	@ObjectHolder(FABRIC_ID) public static Item FABRIC;

	private static final String MAGMITE_ID = "magmite";
	@ObjectHolder(MAGMITE_ID) public static Item MAGMITE;

	/**
	 * Tool IDs follow tooltype_family, for example pickaxe_basic; the basic family is the one
	 * built with a null element.
	 */
	private static final String PICKAXE_BASIC_ID = "pickaxe_basic";
	@ObjectHolder(PICKAXE_BASIC_ID) public static Item PICKAXE_BASIC;

	private static final String AXE_BASIC_ID = "axe_basic";
	@ObjectHolder(AXE_BASIC_ID) public static Item AXE_BASIC;

	private static final String SHOVEL_BASIC_ID = "shovel_basic";
	@ObjectHolder(SHOVEL_BASIC_ID) public static Item SHOVEL_BASIC;

	private static final String SWORD_BASIC_ID = "sword_basic";
	@ObjectHolder(SWORD_BASIC_ID) public static Item SWORD_BASIC;

	private static final String HOE_BASIC_ID = "hoe_basic";
	@ObjectHolder(HOE_BASIC_ID) public static Item HOE_BASIC;

	private static final String MULTITOOL_BASIC_ID = "multitool_basic";
	@ObjectHolder(MULTITOOL_BASIC_ID) public static Item MULTITOOL_BASIC;

	/**
	 * Water tools, built with EElement.WATER.
	 */
	private static final String PICKAXE_WATER_ID = "pickaxe_water";
	@ObjectHolder(PICKAXE_WATER_ID) public static Item PICKAXE_WATER;

	private static final String AXE_WATER_ID = "axe_water";
	@ObjectHolder(AXE_WATER_ID) public static Item AXE_WATER;

	private static final String SHOVEL_WATER_ID = "shovel_water";
	@ObjectHolder(SHOVEL_WATER_ID) public static Item SHOVEL_WATER;

	private static final String SWORD_WATER_ID = "sword_water";
	@ObjectHolder(SWORD_WATER_ID) public static Item SWORD_WATER;

	private static final String HOE_WATER_ID = "hoe_water";
	@ObjectHolder(HOE_WATER_ID) public static Item HOE_WATER;

	private static final String MULTITOOL_WATER_ID = "multitool_water";
	@ObjectHolder(MULTITOOL_WATER_ID) public static Item MULTITOOL_WATER;

	private static final String PICKAXE_EARTH_ID = "pickaxe_earth";
	@ObjectHolder(PICKAXE_EARTH_ID) public static Item PICKAXE_EARTH;

	private static final String AXE_EARTH_ID = "axe_earth";
	@ObjectHolder(AXE_EARTH_ID) public static Item AXE_EARTH;

	private static final String SHOVEL_EARTH_ID = "shovel_earth";
	@ObjectHolder(SHOVEL_EARTH_ID) public static Item SHOVEL_EARTH;

	private static final String SWORD_EARTH_ID = "sword_earth";
	@ObjectHolder(SWORD_EARTH_ID) public static Item SWORD_EARTH;

	private static final String HOE_EARTH_ID = "hoe_earth";
	@ObjectHolder(HOE_EARTH_ID) public static Item HOE_EARTH;

	private static final String MULTITOOL_EARTH_ID = "multitool_earth";
	@ObjectHolder(MULTITOOL_EARTH_ID) public static Item MULTITOOL_EARTH;

	private static final String PICKAXE_FIRE_ID = "pickaxe_fire";
	@ObjectHolder(PICKAXE_FIRE_ID) public static Item PICKAXE_FIRE;

	private static final String AXE_FIRE_ID = "axe_fire";
	@ObjectHolder(AXE_FIRE_ID) public static Item AXE_FIRE;

	private static final String SHOVEL_FIRE_ID = "shovel_fire";
	@ObjectHolder(SHOVEL_FIRE_ID) public static Item SHOVEL_FIRE;

	private static final String SWORD_FIRE_ID = "sword_fire";
	@ObjectHolder(SWORD_FIRE_ID) public static Item SWORD_FIRE;

	private static final String HOE_FIRE_ID = "hoe_fire";
	@ObjectHolder(HOE_FIRE_ID) public static Item HOE_FIRE;

	private static final String MULTITOOL_FIRE_ID = "multitool_fire";
	@ObjectHolder(MULTITOOL_FIRE_ID) public static Item MULTITOOL_FIRE;

	private static final String PICKAXE_AIR_ID = "pickaxe_air";
	@ObjectHolder(PICKAXE_AIR_ID) public static Item PICKAXE_AIR;

	private static final String AXE_AIR_ID = "axe_air";
	@ObjectHolder(AXE_AIR_ID) public static Item AXE_AIR;

	private static final String SHOVEL_AIR_ID = "shovel_air";
	@ObjectHolder(SHOVEL_AIR_ID) public static Item SHOVEL_AIR;

	private static final String SWORD_AIR_ID = "sword_air";
	@ObjectHolder(SWORD_AIR_ID) public static Item SWORD_AIR;

	private static final String HOE_AIR_ID = "hoe_air";
	@ObjectHolder(HOE_AIR_ID) public static Item HOE_AIR;

	private static final String MULTITOOL_AIR_ID = "multitool_air";
	@ObjectHolder(MULTITOOL_AIR_ID) public static Item MULTITOOL_AIR;

	private static final String PICKAXE_LIGHT_ID = "pickaxe_light";
	@ObjectHolder(PICKAXE_LIGHT_ID) public static Item PICKAXE_LIGHT;

	private static final String AXE_LIGHT_ID = "axe_light";
	@ObjectHolder(AXE_LIGHT_ID) public static Item AXE_LIGHT;

	private static final String SHOVEL_LIGHT_ID = "shovel_light";
	@ObjectHolder(SHOVEL_LIGHT_ID) public static Item SHOVEL_LIGHT;

	private static final String SWORD_LIGHT_ID = "sword_light";
	@ObjectHolder(SWORD_LIGHT_ID) public static Item SWORD_LIGHT;

	private static final String HOE_LIGHT_ID = "hoe_light";
	@ObjectHolder(HOE_LIGHT_ID) public static Item HOE_LIGHT;

	private static final String MULTITOOL_LIGHT_ID = "multitool_light";
	@ObjectHolder(MULTITOOL_LIGHT_ID) public static Item MULTITOOL_LIGHT;

	private static final String PICKAXE_DARK_ID = "pickaxe_dark";
	@ObjectHolder(PICKAXE_DARK_ID) public static Item PICKAXE_DARK;

	private static final String AXE_DARK_ID = "axe_dark";
	@ObjectHolder(AXE_DARK_ID) public static Item AXE_DARK;

	private static final String SHOVEL_DARK_ID = "shovel_dark";
	@ObjectHolder(SHOVEL_DARK_ID) public static Item SHOVEL_DARK;

	private static final String SWORD_DARK_ID = "sword_dark";
	@ObjectHolder(SWORD_DARK_ID) public static Item SWORD_DARK;

	private static final String HOE_DARK_ID = "hoe_dark";
	@ObjectHolder(HOE_DARK_ID) public static Item HOE_DARK;

	private static final String MULTITOOL_DARK_ID = "multitool_dark";
	@ObjectHolder(MULTITOOL_DARK_ID) public static Item MULTITOOL_DARK;

	/**
	 * The IDs say pure while init passes EElement.ENERGY for these six tools.
	 */
	private static final String PICKAXE_PURE_ID = "pickaxe_pure";
	@ObjectHolder(PICKAXE_PURE_ID) public static Item PICKAXE_PURE;

	private static final String AXE_PURE_ID = "axe_pure";
	@ObjectHolder(AXE_PURE_ID) public static Item AXE_PURE;

	private static final String SHOVEL_PURE_ID = "shovel_pure";
	@ObjectHolder(SHOVEL_PURE_ID) public static Item SHOVEL_PURE;

	private static final String SWORD_PURE_ID = "sword_pure";
	@ObjectHolder(SWORD_PURE_ID) public static Item SWORD_PURE;

	private static final String HOE_PURE_ID = "hoe_pure";
	@ObjectHolder(HOE_PURE_ID) public static Item HOE_PURE;

	private static final String MULTITOOL_PURE_ID = "multitool_pure";
	@ObjectHolder(MULTITOOL_PURE_ID) public static Item MULTITOOL_PURE;

	/**
	 * Magmite tools, each built by its own class.
	 */
	private static final String PICKAXE_MAGMITE_ID = "pickaxe_magmite";
	@ObjectHolder(PICKAXE_MAGMITE_ID) public static Item PICKAXE_MAGMITE;

	private static final String AXE_MAGMITE_ID = "axe_magmite";
	@ObjectHolder(AXE_MAGMITE_ID) public static Item AXE_MAGMITE;

	private static final String SHOVEL_MAGMITE_ID = "shovel_magmite";
	@ObjectHolder(SHOVEL_MAGMITE_ID) public static Item SHOVEL_MAGMITE;

	private static final String SWORD_MAGMITE_ID = "sword_magmite";
	@ObjectHolder(SWORD_MAGMITE_ID) public static Item SWORD_MAGMITE;

	private static final String HOE_MAGMITE_ID = "hoe_magmite";
	@ObjectHolder(HOE_MAGMITE_ID) public static Item HOE_MAGMITE;

	private static final String MULTITOOL_MAGMITE_ID = "multitool_magmite";
	@ObjectHolder(MULTITOOL_MAGMITE_ID) public static Item MULTITOOL_MAGMITE;

	/**
	 * Six artifact IDs, one per element, grouped ahead of their holders like the crystals.
	 */
	private static final String ARTIFACT_WATER_ID = "artifact_water";
	private static final String ARTIFACT_EARTH_ID = "artifact_earth";
	private static final String ARTIFACT_FIRE_ID = "artifact_fire";
	private static final String ARTIFACT_AIR_ID = "artifact_air";
	private static final String ARTIFACT_LIGHT_ID = "artifact_light";
	private static final String ARTIFACT_DARK_ID = "artifact_dark";
	@ObjectHolder(ARTIFACT_WATER_ID) public static Item ARTIFACT_WATER;
	@ObjectHolder(ARTIFACT_EARTH_ID) public static Item ARTIFACT_EARTH;
	@ObjectHolder(ARTIFACT_FIRE_ID) public static Item ARTIFACT_FIRE;
	@ObjectHolder(ARTIFACT_AIR_ID) public static Item ARTIFACT_AIR;
	@ObjectHolder(ARTIFACT_LIGHT_ID) public static Item ARTIFACT_LIGHT;
	@ObjectHolder(ARTIFACT_DARK_ID) public static Item ARTIFACT_DARK;

	/**
	 * Plate IDs on the eight-name pattern.
	 */
	private static final String PLATE_BASIC_ID = "plate_basic";
	private static final String PLATE_WATER_ID = "plate_water";
	private static final String PLATE_EARTH_ID = "plate_earth";
	private static final String PLATE_FIRE_ID = "plate_fire";
	private static final String PLATE_AIR_ID = "plate_air";
	private static final String PLATE_LIGHT_ID = "plate_light";
	private static final String PLATE_DARK_ID = "plate_dark";
	private static final String PLATE_PURE_ID = "plate_pure";
	@ObjectHolder(PLATE_BASIC_ID) public static Item PLATE_BASIC;
	@ObjectHolder(PLATE_WATER_ID) public static Item PLATE_WATER;
	@ObjectHolder(PLATE_EARTH_ID) public static Item PLATE_EARTH;
	@ObjectHolder(PLATE_FIRE_ID) public static Item PLATE_FIRE;
	@ObjectHolder(PLATE_AIR_ID) public static Item PLATE_AIR;
	@ObjectHolder(PLATE_LIGHT_ID) public static Item PLATE_LIGHT;
	@ObjectHolder(PLATE_DARK_ID) public static Item PLATE_DARK;
	@ObjectHolder(PLATE_PURE_ID) public static Item PLATE_PURE;

	private static final String TRANSLOCATION_MARKER_ID = "translocation_marker";
	@ObjectHolder(TRANSLOCATION_MARKER_ID) public static Item TRANSLOCATION_MARKER;

	private static final String ARCANE_BOW_ID = "arcane_bow";
	@ObjectHolder(ARCANE_BOW_ID) public static Item ARCANE_BOW;

	/**
	 * Combined artifact IDs, each naming two elements and each built by the class of the matching
	 * name in init.
	 */
	private static final String ARTIFACT_WATER_LIGHT_ID = "artifact_water_light";
	@ObjectHolder(ARTIFACT_WATER_LIGHT_ID) public static Item ARTIFACT_WATER_LIGHT;

	private static final String ARTIFACT_EARTH_DARK_ID = "artifact_earth_dark";
	@ObjectHolder(ARTIFACT_EARTH_DARK_ID) public static Item ARTIFACT_EARTH_DARK;

	private static final String ARTIFACT_FIRE_AIR_ID = "artifact_fire_air";
	@ObjectHolder(ARTIFACT_FIRE_AIR_ID) public static Item ARTIFACT_FIRE_AIR;

	/**
	 * Amplification rods, built as BasicItem with 1 and 0.
	 */
	private static final String AMPLIFICATION_ROD_1_ID = "amplification_rod_1";
	@ObjectHolder(AMPLIFICATION_ROD_1_ID) public static Item AMPLIFICATION_ROD_1;

	private static final String AMPLIFICATION_ROD_2_ID = "amplification_rod_2";
	@ObjectHolder(AMPLIFICATION_ROD_2_ID) public static Item AMPLIFICATION_ROD_2;

	private static final String AMPLIFICATION_ROD_3_ID = "amplification_rod_3";
	@ObjectHolder(AMPLIFICATION_ROD_3_ID) public static Item AMPLIFICATION_ROD_3;

	/**
	 * Staff caps, built with the ID-only BasicItem constructor.
	 */
	private static final String STAFF_CAP_1_ID = "staff_cap_1";
	@ObjectHolder(STAFF_CAP_1_ID) public static Item STAFF_CAP_1;

	private static final String STAFF_CAP_2_ID = "staff_cap_2";
	@ObjectHolder(STAFF_CAP_2_ID) public static Item STAFF_CAP_2;

	private static final String STAFF_CAP_3_ID = "staff_cap_3";
	@ObjectHolder(STAFF_CAP_3_ID) public static Item STAFF_CAP_3;

	/**
	 * Shard IDs on the eight-name pattern.
	 */
	private static final String SHARD_BASIC_ID = "shard_basic";
	private static final String SHARD_WATER_ID = "shard_water";
	private static final String SHARD_EARTH_ID = "shard_earth";
	private static final String SHARD_FIRE_ID = "shard_fire";
	private static final String SHARD_AIR_ID = "shard_air";
	private static final String SHARD_LIGHT_ID = "shard_light";
	private static final String SHARD_DARK_ID = "shard_dark";
	private static final String SHARD_PURE_ID = "shard_pure";
	@ObjectHolder(SHARD_BASIC_ID) public static Item SHARD_BASIC;
	@ObjectHolder(SHARD_WATER_ID) public static Item SHARD_WATER;
	@ObjectHolder(SHARD_EARTH_ID) public static Item SHARD_EARTH;
	@ObjectHolder(SHARD_FIRE_ID) public static Item SHARD_FIRE;
	@ObjectHolder(SHARD_AIR_ID) public static Item SHARD_AIR;
	@ObjectHolder(SHARD_LIGHT_ID) public static Item SHARD_LIGHT;
	@ObjectHolder(SHARD_DARK_ID) public static Item SHARD_DARK;
	@ObjectHolder(SHARD_PURE_ID) public static Item SHARD_PURE;

	/**
	 * Spawn egg IDs; these holders depend on initSpawnEggs, not init, having built items with
	 * these names.
	 */
	private static final String EGG_LORDIC_SHEEP_ID = "egg_lordic_sheep";
	@ObjectHolder(EGG_LORDIC_SHEEP_ID) public static Item EGG_LORDIC_SHEEP;
	private static final String EGG_LORDIC_RABBIT_ID = "egg_lordic_rabbit";
	@ObjectHolder(EGG_LORDIC_RABBIT_ID) public static Item EGG_LORDIC_RABBIT;
	private static final String EGG_LORDIC_PENGUIN_ID = "egg_lordic_penguin";
	@ObjectHolder(EGG_LORDIC_PENGUIN_ID) public static Item EGG_LORDIC_PENGUIN;
	private static final String EGG_PROMETHEAN_AIR_ID = "egg_promethean_air";
	@ObjectHolder(EGG_PROMETHEAN_AIR_ID) public static Item EGG_PROMETHEAN_AIR;
	private static final String EGG_PROMETHEAN_EARTH_ID = "egg_promethean_earth";
	@ObjectHolder(EGG_PROMETHEAN_EARTH_ID) public static Item EGG_PROMETHEAN_EARTH;
	private static final String EGG_PROMETHEAN_DARK_ID = "egg_promethean_dark";
	@ObjectHolder(EGG_PROMETHEAN_DARK_ID) public static Item EGG_PROMETHEAN_DARK;

	/**
	 * The registry name is lordic_glider while the constant and field are named GLIDER.
	 */
	private static final String GLIDER_ID = "lordic_glider";
	@ObjectHolder(GLIDER_ID) public static Item GLIDER;

	/**
	 * Mage armour IDs are declared boots, legs, robe, hood, while init builds them hood, robe,
	 * legs, boots.
	 */
	private static final String MAGE_BOOTS_ARMOUR_ID = "mage_boots_armour";
	@ObjectHolder(MAGE_BOOTS_ARMOUR_ID) public static Item MAGE_BOOTS_ARMOUR;
	private static final String MAGE_LEGS_ARMOUR_ID = "mage_legs_armour";
	@ObjectHolder(MAGE_LEGS_ARMOUR_ID) public static Item MAGE_LEGS_ARMOUR;
	private static final String MAGE_ROBE_ARMOUR_ID = "mage_robe_armour";
	@ObjectHolder(MAGE_ROBE_ARMOUR_ID) public static Item MAGE_ROBE_ARMOUR;
	private static final String MAGE_HOOD_ARMOUR_ID = "mage_hood_armour";
	@ObjectHolder(MAGE_HOOD_ARMOUR_ID) public static Item MAGE_HOOD_ARMOUR;


	/**
	 * Elemental armour IDs; the chestplate one goes to an ArmouredElytra, the other three to
	 * ElementalArmour.
	 */
	private static final String ELEMENTAL_HELMET_ID = "elemental_helmet";
	@ObjectHolder(ELEMENTAL_HELMET_ID) public static Item ELEMENTAL_HELMET;
	private static final String ELEMENTAL_CHESTPLATE_ID = "elemental_chestplate";
	@ObjectHolder(ELEMENTAL_CHESTPLATE_ID) public static Item ELEMENTAL_CHESTPLATE;
	private static final String ELEMENTAL_LEGS_ID = "elemental_legs";
	@ObjectHolder(ELEMENTAL_LEGS_ID) public static Item ELEMENTAL_LEGS;
	/**
	 * The constant and field use ELEMENTAL_BOOT while the registry name is elemental_boots.
	 */
	private static final String ELEMENTAL_BOOT_ID = "elemental_boots";
	@ObjectHolder(ELEMENTAL_BOOT_ID) public static Item ELEMENTAL_BOOT;

	/**
	 * Void tool IDs, in the same six-tool order as the other families.
	 */
	private static final String PICKAXE_VOID_ID = "pickaxe_void";
	@ObjectHolder(PICKAXE_VOID_ID) public static Item PICKAXE_VOID;

	private static final String AXE_VOID_ID = "axe_void";
	@ObjectHolder(AXE_VOID_ID) public static Item AXE_VOID;

	private static final String SHOVEL_VOID_ID = "shovel_void";
	@ObjectHolder(SHOVEL_VOID_ID) public static Item SHOVEL_VOID;

	private static final String SWORD_VOID_ID = "sword_void";
	@ObjectHolder(SWORD_VOID_ID) public static Item SWORD_VOID;

	private static final String HOE_VOID_ID = "hoe_void";
	@ObjectHolder(HOE_VOID_ID) public static Item HOE_VOID;

	private static final String MULTITOOL_VOID_ID = "multitool_void";
	@ObjectHolder(MULTITOOL_VOID_ID) public static Item MULTITOOL_VOID;

	/**
	 * Feather IDs, all plain BasicItem instances.
	 */
	private static final String PENGUIN_FEATHER_ID = "penguin_feather";
	@ObjectHolder(PENGUIN_FEATHER_ID) public static Item PENGUIN_FEATHER;

	private static final String LORDIC_FEATHER_ID = "lordic_feather";
	@ObjectHolder(LORDIC_FEATHER_ID) public static Item LORDIC_FEATHER;

	private static final String CALLISTOLEAN_FEATHER_ID = "callistolean_feather";
	@ObjectHolder(CALLISTOLEAN_FEATHER_ID) public static Item CALLISTOLEAN_FEATHER;

	private static final String SOUL_CRYSTAL_ID = "soul_crystal";
	@ObjectHolder(SOUL_CRYSTAL_ID) public static Item SOUL_CRYSTAL;

	private static final String MOONWOOD_BOW_ID = "moonwood_bow";
	@ObjectHolder(MOONWOOD_BOW_ID) public static Item MOONWOOD_BOW;

	/**
	 * Orb IDs on the eight-name pattern.
	 */
	private static final String ORB_BASIC_ID = "orb_basic";
	private static final String ORB_WATER_ID = "orb_water";
	private static final String ORB_EARTH_ID = "orb_earth";
	private static final String ORB_FIRE_ID = "orb_fire";
	private static final String ORB_AIR_ID = "orb_air";
	private static final String ORB_LIGHT_ID = "orb_light";
	private static final String ORB_DARK_ID = "orb_dark";
	private static final String ORB_PURE_ID = "orb_pure";
	@ObjectHolder(ORB_BASIC_ID) public static Item ORB_BASIC;
	@ObjectHolder(ORB_WATER_ID) public static Item ORB_WATER;
	@ObjectHolder(ORB_EARTH_ID) public static Item ORB_EARTH;
	@ObjectHolder(ORB_FIRE_ID) public static Item ORB_FIRE;
	@ObjectHolder(ORB_AIR_ID) public static Item ORB_AIR;
	@ObjectHolder(ORB_LIGHT_ID) public static Item ORB_LIGHT;
	@ObjectHolder(ORB_DARK_ID) public static Item ORB_DARK;
	@ObjectHolder(ORB_PURE_ID) public static Item ORB_PURE;

	/**
	 * A new item added here also needs a matching constructor line in init, or in initSpawnEggs
	 * for an egg; unless it is registered elsewhere, its holder has no registry entry and stays
	 * null.
	 */
	private static final String VOID_MAGMITE_ID = "void_magmite";
	@ObjectHolder(VOID_MAGMITE_ID) public static Item VOID_MAGMITE;

}
