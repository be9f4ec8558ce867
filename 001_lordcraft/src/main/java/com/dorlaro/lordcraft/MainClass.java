/*
 * Holds the mod's shared static state and sets up its content. The armour and tool materials, the
 * creative tab and the various maps are created when the class loads. init() then constructs every
 * block and item and registers seven tile entity classes under string ids. It then builds the
 * research tree as achievements in researchMap, linking each to a parent taken back out of that
 * map, and registers the whole set as one achievement page. prepareRendering() is client-only and
 * reaches only the items already in the items map when it runs.
 */
package com.dorlaro.lordcraft;

import com.dorlaro.lordcraft.Block.CrystalOre;
import com.dorlaro.lordcraft.Block.EBlocks;
import com.dorlaro.lordcraft.Block.TileEntity.advArcaneTableTE;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneForgeTE;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneInscriberTE;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneResearcherTE;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneTableTE;
import com.dorlaro.lordcraft.Block.TileEntity.manaStorageTE;
import com.dorlaro.lordcraft.Block.TileEntity.runeForgeTE;
import com.dorlaro.lordcraft.Block.arcaneForge;
import com.dorlaro.lordcraft.Block.arcaneInscriber;
import com.dorlaro.lordcraft.Block.arcaneResearcher;
import com.dorlaro.lordcraft.Block.arcaneStorage;
import com.dorlaro.lordcraft.Block.arcaneTable;
import com.dorlaro.lordcraft.Block.basicBlock;
import com.dorlaro.lordcraft.Block.basicCrystalBlock;
import com.dorlaro.lordcraft.Block.blockRenderer;
import com.dorlaro.lordcraft.Block.runeForge;
import com.dorlaro.lordcraft.Block.runic_lamp;
import com.dorlaro.lordcraft.Blocks.Realms.Ascension.AscensionMatrixToRealmsTeleporter;
import com.dorlaro.lordcraft.Item.EItems;
import com.dorlaro.lordcraft.Item.ILordCraftItem;
import com.dorlaro.lordcraft.Item.Tool.LORDAxe;
import com.dorlaro.lordcraft.Item.Tool.LORDHoe;
import com.dorlaro.lordcraft.Item.Tool.LORDPickaxe;
import com.dorlaro.lordcraft.Item.Tool.LORDSpade;
import com.dorlaro.lordcraft.Item.Tool.LORDSword;
import com.dorlaro.lordcraft.Item.Tool.LordArmour;
import com.dorlaro.lordcraft.Item.advTileItem;
import com.dorlaro.lordcraft.Item.basicItem;
import com.dorlaro.lordcraft.Item.crystalItem;
import com.dorlaro.lordcraft.Item.pendantItem;
import com.dorlaro.lordcraft.Item.runeItem;
import com.dorlaro.lordcraft.Item.runeSatchel;
import com.dorlaro.lordcraft.Item.siphonItem;
import com.dorlaro.lordcraft.Item.staffItem;
import com.dorlaro.lordcraft.Item.tileItem;
import com.dorlaro.lordcraft.Item.tomeItem;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.UI.Elements.Dialogue.DialogueContainer;
import com.dorlaro.lordcraft.Utils.CommonValues;
import com.dorlaro.lordcraft.Utils.CreativeTab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.stats.Achievement;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.util.registry.RegistryKey;
import net.minecraft.world.World;
import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Everything here is static and the class is never instantiated in the code shown, so every caller
 * reads and writes the same maps, arrays and materials.
 */
public class MainClass {
    /**
     * These three are shared by every caller. worldGen is an empty list of flags, rand is one
     * Random instance and controller maps string keys to boolean flags; get on a key that was
     * never put returns null, not false.
     */
    public static ArrayList<Boolean> worldGen = new ArrayList<>();
    public static Random rand = new Random();
    public static HashMap<String, Boolean> controller = new HashMap<>();

    /**
     * The six mage materials differ only in their texture string. All share the name "Mage",
     * durability 0, the reduction values {2, 4, 3, 2} (one per armour slot), enchantability 10,
     * the same equip sound and toughness 0.0F. Each element's four armour pieces below take one of
     * these, in the order water, earth, fire, air, light, dark.
     */
    public static ItemArmor.ArmorMaterial mageArmor1 = EnumHelper.addArmorMaterial("Mage", "lordcraft:mage_1", 0, new int[]{2, 4, 3, 2}, 10, SoundEvents.field_187728_s, 0.0F);
    public static ItemArmor.ArmorMaterial mageArmor2 = EnumHelper.addArmorMaterial("Mage", "lordcraft:mage_2", 0, new int[]{2, 4, 3, 2}, 10, SoundEvents.field_187728_s, 0.0F);
    public static ItemArmor.ArmorMaterial mageArmor3 = EnumHelper.addArmorMaterial("Mage", "lordcraft:mage_3", 0, new int[]{2, 4, 3, 2}, 10, SoundEvents.field_187728_s, 0.0F);
    public static ItemArmor.ArmorMaterial mageArmor4 = EnumHelper.addArmorMaterial("Mage", "lordcraft:mage_4", 0, new int[]{2, 4, 3, 2}, 10, SoundEvents.field_187728_s, 0.0F);
    public static ItemArmor.ArmorMaterial mageArmor5 = EnumHelper.addArmorMaterial("Mage", "lordcraft:mage_5", 0, new int[]{2, 4, 3, 2}, 10, SoundEvents.field_187728_s, 0.0F);
    public static ItemArmor.ArmorMaterial mageArmor6 = EnumHelper.addArmorMaterial("Mage", "lordcraft:mage_6", 0, new int[]{2, 4, 3, 2}, 10, SoundEvents.field_187728_s, 0.0F);

    /**
     * Each of these arrays has six slots, all zero until something writes to them; an index
     * outside 0 to 5 throws.
     */
    public static int[] orePerChunk = new int[6];
    public static int[] orePerCluster = new int[6];
    public static int[] minOreLoc = new int[6], maxOreLoc = new int[6];

    /**
     * Name-keyed registries: prepareRendering walks the values of items, and craftingReq ties a
     * string key to the EResearch entry it requires. A missing key gives null.
     */
    public static HashMap<String, Block> blocks = new HashMap<>();
    public static HashMap<String, Item> items = new HashMap<>();
    public static HashMap<String, EResearch> craftingReq = new HashMap<>();

    /**
     * The keys are arrays, which Java compares by identity, not by contents. get only finds an
     * entry when given the very same array object that was put, not a new array holding equal
     * stacks.
     */
    public static HashMap<ItemStack[], ItemStack> arcaneForging = new HashMap<>();
    public static HashMap<ItemStack[], ItemStack> arcaneRuneForging = new HashMap<>();

    /**
     * CreativeTabs.getNextID() takes the next free tab index at class load, so this tab's position
     * depends on how many tabs existed before this class was first touched.
     */
    public static CreativeTab tab = new CreativeTab(CreativeTabs.getNextID(), "tab1", 0);
    /**
     * Filled by init(): each achievement's parent is fetched from this map by key, so a key must
     * be put before any child that names it as parent.
     */
    public static HashMap<EResearch, Achievement> researchMap = new HashMap<>();

    /**
     * The 1.16 creative tabs: 0 holds the mod's items (the book's item search lists it), 1 the
     * coloured building blocks.
     */
    public static ItemGroup[] tabs = new ItemGroup[] {new ItemGroup() {}, new ItemGroup() {}};

    /**
     * The 1.16 effects: frostbite (harmful, laid on by frost touch), hellfire (harmful, laid on
     * by the second flame touch) and ascendant grace (beneficial; no fall damage while it lasts).
     */
    public static Effect frostbite = new Effect(true) {};
    public static Effect hellfire = new Effect(true) {};
    public static Effect ascendant_grace = new Effect(false) {};

    /**
     * The Lord Realms dimension, lordcraft:lord_realms.
     */
    public static RegistryKey<World> LORD_REALMS = RegistryKey.func_240903_a_(RegistryKey.func_240904_a_(new ResourceLocation("dimension")), new ResourceLocation("lordcraft", "lord_realms"));

    /**
     * Moves a player between the overworld and the Lord Realms, dropping them from high up with
     * ascendant grace so the fall does no harm.
     */
    public static ITeleporter lordicTeleporter2 = new AscensionMatrixToRealmsTeleporter();

    /**
     * Opens the dialogue screen; its buffer carries the player's position.
     */
    public static INamedContainerProvider dialogueProvider = new SimpleNamedContainerProvider((id, inventory, player) -> new DialogueContainer(id, inventory, player.func_233580_cy_()), new TranslationTextComponent("lordcraft.dialogue"));

    /**
     * Key of the extra health the elemental armour gives, so the same modifier can be replaced and
     * removed.
     */
    public static final UUID ELEMENT_ARMOUR_HEALTH = UUID.fromString("8cb3c5ed-45aa-433f-977b-3371e7e442ec");

    /**
     * Keys of the attribute modifiers the passives add (attack damage, reach, knockback
     * resistance, swim speed, max health, attack speed, movement speed); the same key removes the
     * modifier again.
     */
    public static final String passive_power_fist = "4abe1680-c646-4909-9d37-ec5d48434909";
    public static final String passive_reach = "c546f62d-effc-4dd4-8ed6-87dccdaa5dc4";
    public static final String passive_stand_ground = "ec58acab-65f7-40ce-9002-925b05ed91ec";
    public static final String passive_swim = "ac713be4-e2f7-467a-b4c0-40f0af0d3e8f";
    public static final String passive_health_boost = "2da6be75-26d2-49a3-95b9-a7285800bf58";
    /**
     * The second levels of health boost and flurry have keys distinct from their first levels, so
     * modifiers under the two keys are kept apart rather than one replacing the other.
     */
    public static final String passive_health_boost_ii = "182fe4fc-81a5-4cfd-b542-12ce60abb621";
    public static final String passive_flurry = "8b9cc6bc-9729-40a7-9a98-0770d6273c72";
    public static final String passive_flurry_ii = "af4149b0-da39-478b-b6be-69feb77a43d7";
    public static final String passive_blazing_speed = "367baae9-12b5-4b09-a0ad-665fd65ac444";

    /**
     * The player's step height without step assist, restored when the passive is off.
     */
    public static float oldStepHeight = 0.6F;

    /**
     * Tool materials take, in order, name, harvest level, max uses, efficiency, damage and
     * enchantability. Water is level 2 with 400 uses, 2.4F efficiency and 1.0F damage; earth keeps
     * level 2 but lasts 1000 uses and hits for 5.0F; fire alone of the elements reaches level 3.
     */
    public static Item.ToolMaterial waterToolType = EnumHelper.addToolMaterial("water", 2, 400, 2.4F, 1.0F, 20);
    public static Item.ToolMaterial earthToolType = EnumHelper.addToolMaterial("earth", 2, 1000, 2.1F, 5.0F, 20);
    public static Item.ToolMaterial fireToolType = EnumHelper.addToolMaterial("fire", 3, 500, 2.0F, 2.0F, 20);
    /**
     * Air trades durability for speed: 16.0F efficiency, the highest of the six elements, but only
     * 320 uses and 0.0F extra damage.
     */
    public static Item.ToolMaterial airToolType = EnumHelper.addToolMaterial("air", 2, 320, 16.0F, 0.0F, 20);
    public static Item.ToolMaterial lightToolType = EnumHelper.addToolMaterial("light", 2, 600, 3.0F, 3.0F, 20);
    public static Item.ToolMaterial darkToolType = EnumHelper.addToolMaterial("dark", 2, 600, 3.0F, 3.0F, 20);
    /**
     * The staff material has 0 uses and enchantability 14, below the 20 of every other material
     * here.
     */
    public static Item.ToolMaterial staffToolType = EnumHelper.addToolMaterial("staff", 2, 0, 6.0F, 2.0F, 14);

    /**
     * These two form the upper tier above the elemental materials: mana is level 3 with 800 uses,
     * 10.0F efficiency and 5.0F damage, and mana gem is level 4 with 2400 uses, 16.0F and 7.0F.
     * Only these two are used for the AXE/PICK/SPADE/SWORD/HOE_MANA and _GEM tools.
     */
    public static Item.ToolMaterial manaToolType = EnumHelper.addToolMaterial("mana", 3, 800, 10.0F, 5.0F, 20);
    public static Item.ToolMaterial manaGemToolType = EnumHelper.addToolMaterial("mana_gem", 4, 2400, 16.0F, 7.0F, 20);

    /**
     * Client-only under Forge's SideOnly, so on a dedicated server this method is absent and
     * calling it from shared code fails. Run it on the client only, and after the items map has
     * been filled, since it only sees entries present at that moment.
     */
    @SideOnly(Side.CLIENT)
    public static void prepareRendering() {
        // Walks every value in items; the map's keys play no part here.
        for (Item select : items.values()) {
            // Values that do not implement ILordCraftItem are skipped and get no initModel() call.
            if (select instanceof ILordCraftItem) {
                ((ILordCraftItem) select).initModel();
            }
        }
        // Block renderers are set up after all item models, once per call of this method.
        blockRenderer.registerBlockRenderer();
    }

    /**
     * Construction order is the order below: blocks, siphons, the ore, items, tools, tiles, runes,
     * armour, then tile entity classes and last the research achievements. The constructed objects
     * are not stored in locals. The achievements take their icons from EItems constants whose
     * items are constructed earlier in this method.
     */
    public static void init() {
        // The basic and advanced versions of the table, inscriber, researcher and forge each use
        // one block class for both EBlocks constants. Every call here passes the
        // STANDARD_BLASTRESIST preset and a final 0.
        new arcaneTable(EBlocks.ARCANE_TABLE,CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST, 0);
        new arcaneTable(EBlocks.ADV_ARCANE_TABLE,CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST, 0);

        new arcaneInscriber(EBlocks.ARCANE_INSCRIBER,CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST, 0);
        new arcaneInscriber(EBlocks.ADV_ARCANE_INSCRIBER,CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST, 0);

        new arcaneResearcher(EBlocks.ARCANE_RESEARCHER,CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST, 0);
        new arcaneResearcher(EBlocks.ADV_ARCANE_RESEARCHER,CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST, 0);

        new arcaneForge(EBlocks.ARCANE_FORGE,CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST, 0);
        new arcaneForge(EBlocks.ADV_ARCANE_FORGE,CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST, 0);

        new runeForge(EBlocks.RUNE_FORGE,CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST, 0);

        // Only the basic crystal block has its own class. The six element blocks use plain
        // basicBlock with the same preset.
        new basicCrystalBlock(EBlocks.CRYSTAL_BASIC, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST, 0);
        new basicBlock(EBlocks.CRYSTAL_WATER, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST, 0);
        new basicBlock(EBlocks.CRYSTAL_EARTH, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST, 0);
        new basicBlock(EBlocks.CRYSTAL_FIRE, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST, 0);
        new basicBlock(EBlocks.CRYSTAL_AIR, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST, 0);
        new basicBlock(EBlocks.CRYSTAL_LIGHT, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST, 0);
        new basicBlock(EBlocks.CRYSTAL_DARK, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST, 0);

        new basicBlock(EBlocks.METAL, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST, 0);

        // The lamp is the one block here built with INSTABREAK_BLASTRESIST_LIGHT instead of the
        // standard preset.
        new runic_lamp(EBlocks.RUNIC_LAMP, CommonValues.BLOCKPRESETS.INSTABREAK_BLASTRESIST_LIGHT, 0);

        // The mana battery is built by the arcaneStorage class.
        new arcaneStorage(EBlocks.MANA_BATTERY, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST, 0);

        // One siphon per element, in the same water, earth, fire, air, light, dark order used
        // throughout this method.
        new siphonItem(EItems.WATER_SIPHON, 0);
        new siphonItem(EItems.EARTH_SIPHON, 0);
        new siphonItem(EItems.FIRE_SIPHON, 0);
        new siphonItem(EItems.AIR_SIPHON, 0);
        new siphonItem(EItems.LIGHT_SIPHON, 0);
        new siphonItem(EItems.DARK_SIPHON, 0);

        // Unlike the other blocks, the ore takes explicit settings instead of a preset: pickaxe
        // tool type, iron mining level, the floats 1.6F, 0.0F and 10000.0F, and a vanilla material
        // and sound type.
        new CrystalOre(EBlocks.ORE_CRYSTAL, CommonValues.TOOLTYPES.PICKAXE, CommonValues.MININGLEVEL.IRON, 1.6F, 0.0F, 10000.0F, Material.field_151576_e, SoundType.field_185851_d, 0);

        // The basic crystal uses basicItem; each of its six element forms uses crystalItem.
        new tomeItem(EItems.ARCANE_TOME, 0);
        new basicItem(EItems.CRYSTAL_BASIC, 0);
                new crystalItem(EItems.CRYSTAL_WATER, 0);
                new crystalItem(EItems.CRYSTAL_EARTH, 0);
                new crystalItem(EItems.CRYSTAL_FIRE, 0);
                new crystalItem(EItems.CRYSTAL_AIR, 0);
                new crystalItem(EItems.CRYSTAL_LIGHT, 0);
                new crystalItem(EItems.CRYSTAL_DARK, 0);

            // The complex tier repeats the pattern: a basicItem base plus six crystalItem element
            // forms.
            new basicItem(EItems.COMPLEX_CRYSTAL_BASIC, 0);
                new crystalItem(EItems.COMPLEX_CRYSTAL_WATER, 0);
                new crystalItem(EItems.COMPLEX_CRYSTAL_EARTH, 0);
                new crystalItem(EItems.COMPLEX_CRYSTAL_FIRE, 0);
                new crystalItem(EItems.COMPLEX_CRYSTAL_AIR, 0);
                new crystalItem(EItems.COMPLEX_CRYSTAL_LIGHT, 0);
                new crystalItem(EItems.COMPLEX_CRYSTAL_DARK, 0);

                // Five further complex crystals with no simple-tier counterpart: ice, magma,
                // nature, cosmic and lightning.
                new crystalItem(EItems.COMPLEX_CRYSTAL_ICE, 0);
                new crystalItem(EItems.COMPLEX_CRYSTAL_MAGMA, 0);
                new crystalItem(EItems.COMPLEX_CRYSTAL_NATURE, 0);
                new crystalItem(EItems.COMPLEX_CRYSTAL_COSMIC, 0);
                new crystalItem(EItems.COMPLEX_CRYSTAL_LIGHTNING, 0);

            // Three rods and three claws, all plain basicItem.
            new basicItem(EItems.ROD_1, 0);
            new basicItem(EItems.ROD_2, 0);
            new basicItem(EItems.ROD_3, 0);

            new basicItem(EItems.CLAW_1, 0);
            new basicItem(EItems.CLAW_2, 0);
            new basicItem(EItems.CLAW_3, 0);

            // The third staffItem argument numbers the element (water 1, earth 2, fire 3, air 4,
            // light 5, dark 6). The last two repeat the two digits in the constant's name, so
            // STAFF_AIR_3_2 passes 4, 3, 2. This first group has both at 1.
            new staffItem(EItems.STAFF_WATER_1_1, 0, 1, 1, 1);
            new staffItem(EItems.STAFF_EARTH_1_1, 0, 2, 1, 1);
            new staffItem(EItems.STAFF_FIRE_1_1, 0, 3, 1, 1);
            new staffItem(EItems.STAFF_AIR_1_1, 0, 4, 1, 1);
            new staffItem(EItems.STAFF_LIGHT_1_1, 0, 5, 1, 1);
            new staffItem(EItems.STAFF_DARK_1_1, 0, 6, 1, 1);

            // The fourth argument rises to 2 while the fifth stays 1, matching the _2_1 names.
            new staffItem(EItems.STAFF_WATER_2_1, 0, 1, 2, 1);
            new staffItem(EItems.STAFF_EARTH_2_1, 0, 2, 2, 1);
            new staffItem(EItems.STAFF_FIRE_2_1, 0, 3, 2, 1);
            new staffItem(EItems.STAFF_AIR_2_1, 0, 4, 2, 1);
            new staffItem(EItems.STAFF_LIGHT_2_1, 0, 5, 2, 1);
            new staffItem(EItems.STAFF_DARK_2_1, 0, 6, 2, 1);

            // Fourth argument 3, fifth 1.
            new staffItem(EItems.STAFF_WATER_3_1, 0, 1, 3, 1);
            new staffItem(EItems.STAFF_EARTH_3_1, 0, 2, 3, 1);
            new staffItem(EItems.STAFF_FIRE_3_1, 0, 3, 3, 1);
            new staffItem(EItems.STAFF_AIR_3_1, 0, 4, 3, 1);
            new staffItem(EItems.STAFF_LIGHT_3_1, 0, 5, 3, 1);
            new staffItem(EItems.STAFF_DARK_3_1, 0, 6, 3, 1);

            // The fifth argument now steps to 2, and the fourth cycles through 1, 2, 3 again.
            new staffItem(EItems.STAFF_WATER_1_2, 0, 1, 1, 2);
            new staffItem(EItems.STAFF_EARTH_1_2, 0, 2, 1, 2);
            new staffItem(EItems.STAFF_FIRE_1_2, 0, 3, 1, 2);
            new staffItem(EItems.STAFF_AIR_1_2, 0, 4, 1, 2);
            new staffItem(EItems.STAFF_LIGHT_1_2, 0, 5, 1, 2);
            new staffItem(EItems.STAFF_DARK_1_2, 0, 6, 1, 2);

            new staffItem(EItems.STAFF_WATER_2_2, 0, 1, 2, 2);
            new staffItem(EItems.STAFF_EARTH_2_2, 0, 2, 2, 2);
            new staffItem(EItems.STAFF_FIRE_2_2, 0, 3, 2, 2);
            new staffItem(EItems.STAFF_AIR_2_2, 0, 4, 2, 2);
            new staffItem(EItems.STAFF_LIGHT_2_2, 0, 5, 2, 2);
            new staffItem(EItems.STAFF_DARK_2_2, 0, 6, 2, 2);

            new staffItem(EItems.STAFF_WATER_3_2, 0, 1, 3, 2);
            new staffItem(EItems.STAFF_EARTH_3_2, 0, 2, 3, 2);
            new staffItem(EItems.STAFF_FIRE_3_2, 0, 3, 3, 2);
            new staffItem(EItems.STAFF_AIR_3_2, 0, 4, 3, 2);
            new staffItem(EItems.STAFF_LIGHT_3_2, 0, 5, 3, 2);
            new staffItem(EItems.STAFF_DARK_3_2, 0, 6, 3, 2);

            // The last three groups have fifth argument 3, ending with the six _3_3 staffs (3, 3)
            // at the end of the block.
            new staffItem(EItems.STAFF_WATER_1_3, 0, 1, 1, 3);
            new staffItem(EItems.STAFF_EARTH_1_3, 0, 2, 1, 3);
            new staffItem(EItems.STAFF_FIRE_1_3, 0, 3, 1, 3);
            new staffItem(EItems.STAFF_AIR_1_3, 0, 4, 1, 3);
            new staffItem(EItems.STAFF_LIGHT_1_3, 0, 5, 1, 3);
            new staffItem(EItems.STAFF_DARK_1_3, 0, 6, 1, 3);

            new staffItem(EItems.STAFF_WATER_2_3, 0, 1, 2, 3);
            new staffItem(EItems.STAFF_EARTH_2_3, 0, 2, 2, 3);
            new staffItem(EItems.STAFF_FIRE_2_3, 0, 3, 2, 3);
            new staffItem(EItems.STAFF_AIR_2_3, 0, 4, 2, 3);
            new staffItem(EItems.STAFF_LIGHT_2_3, 0, 5, 2, 3);
            new staffItem(EItems.STAFF_DARK_2_3, 0, 6, 2, 3);

            new staffItem(EItems.STAFF_WATER_3_3, 0, 1, 3, 3);
            new staffItem(EItems.STAFF_EARTH_3_3, 0, 2, 3, 3);
            new staffItem(EItems.STAFF_FIRE_3_3, 0, 3, 3, 3);
            new staffItem(EItems.STAFF_AIR_3_3, 0, 4, 3, 3);
            new staffItem(EItems.STAFF_LIGHT_3_3, 0, 5, 3, 3);
            new staffItem(EItems.STAFF_DARK_3_3, 0, 6, 3, 3);

        // Crafting materials, then seven metal shards, all plain basicItem.
        new basicItem(EItems.MAGIC_CLOTH, 0);
        new basicItem(EItems.MAGIC_INGOT, 0);
        new basicItem(EItems.MAGIC_GEM, 0);

        new basicItem(EItems.SHARD_IRON, 0);
        new basicItem(EItems.SHARD_GOLD, 0);
        new basicItem(EItems.SHARD_COPPER, 0);
        new basicItem(EItems.SHARD_TIN, 0);
        new basicItem(EItems.SHARD_LEAD, 0);
        new basicItem(EItems.SHARD_SILVER, 0);
        new basicItem(EItems.SHARD_ALUMINIUM, 0);

        // The pendant's last argument follows the element numbering, with the basic pendant at 0.
        new pendantItem(EItems.PENDANT_BASIC, 0, 0);
        new pendantItem(EItems.PENDANT_WATER, 0, 1);
        new pendantItem(EItems.PENDANT_EARTH, 0, 2);
        new pendantItem(EItems.PENDANT_FIRE, 0, 3);
        new pendantItem(EItems.PENDANT_AIR, 0, 4);
        new pendantItem(EItems.PENDANT_LIGHT, 0, 5);
        new pendantItem(EItems.PENDANT_DARK, 0, 6);

        // Each of the five tool classes gets one item per elemental material. Every axe, pick,
        // spade, sword and hoe for an element shares that element's material, so changing a
        // material changes all five tools of that element.
        new LORDAxe(EItems.AXE_WATER, waterToolType, 0);
        new LORDAxe(EItems.AXE_EARTH, earthToolType, 0);
        new LORDAxe(EItems.AXE_FIRE, fireToolType, 0);
        new LORDAxe(EItems.AXE_AIR, airToolType, 0);
        new LORDAxe(EItems.AXE_LIGHT, lightToolType, 0);
        new LORDAxe(EItems.AXE_DARK, darkToolType, 0);

        new LORDPickaxe(EItems.PICK_WATER, waterToolType, 0);
        new LORDPickaxe(EItems.PICK_EARTH, earthToolType, 0);
        new LORDPickaxe(EItems.PICK_FIRE, fireToolType, 0);
        new LORDPickaxe(EItems.PICK_AIR, airToolType, 0);
        new LORDPickaxe(EItems.PICK_LIGHT, lightToolType, 0);
        new LORDPickaxe(EItems.PICK_DARK, darkToolType, 0);

        new LORDSpade(EItems.SPADE_WATER, waterToolType, 0);
        new LORDSpade(EItems.SPADE_EARTH, earthToolType, 0);
        new LORDSpade(EItems.SPADE_FIRE, fireToolType, 0);
        new LORDSpade(EItems.SPADE_AIR, airToolType, 0);
        new LORDSpade(EItems.SPADE_LIGHT, lightToolType, 0);
        new LORDSpade(EItems.SPADE_DARK, darkToolType, 0);

        new LORDSword(EItems.SWORD_WATER, waterToolType, 0);
        new LORDSword(EItems.SWORD_EARTH, earthToolType, 0);
        new LORDSword(EItems.SWORD_FIRE, fireToolType, 0);
        new LORDSword(EItems.SWORD_AIR, airToolType, 0);
        new LORDSword(EItems.SWORD_LIGHT, lightToolType, 0);
        new LORDSword(EItems.SWORD_DARK, darkToolType, 0);

        new LORDHoe(EItems.HOE_WATER, waterToolType, 0);
        new LORDHoe(EItems.HOE_EARTH, earthToolType, 0);
        new LORDHoe(EItems.HOE_FIRE, fireToolType, 0);
        new LORDHoe(EItems.HOE_AIR, airToolType, 0);
        new LORDHoe(EItems.HOE_LIGHT, lightToolType, 0);
        new LORDHoe(EItems.HOE_DARK, darkToolType, 0);

        // The mana and gem sets hold one of each tool on the two upper-tier materials.
        new LORDAxe(EItems.AXE_MANA, manaToolType, 0);
        new LORDPickaxe(EItems.PICK_MANA, manaToolType, 0);
        new LORDSpade(EItems.SPADE_MANA, manaToolType, 0);
        new LORDSword(EItems.SWORD_MANA, manaToolType, 0);
        new LORDHoe(EItems.HOE_MANA, manaToolType, 0);

        new LORDAxe(EItems.AXE_GEM, manaGemToolType, 0);
        new LORDPickaxe(EItems.PICK_GEM, manaGemToolType, 0);
        new LORDSpade(EItems.SPADE_GEM, manaGemToolType, 0);
        new LORDSword(EItems.SWORD_GEM, manaGemToolType, 0);
        new LORDHoe(EItems.HOE_GEM, manaGemToolType, 0);

        // The second argument is 0 for the blank tile and counts 1 to 26 through the letters, so
        // TILE_M passes 13 and TILE_Z passes 26.
        new tileItem(EItems.TILE_BLANK, 0 , 0);
        new tileItem(EItems.TILE_A, 1, 0);
        new tileItem(EItems.TILE_B, 2, 0);
        new tileItem(EItems.TILE_C, 3, 0);
        new tileItem(EItems.TILE_D, 4, 0);
        new tileItem(EItems.TILE_E, 5, 0);
        new tileItem(EItems.TILE_F, 6, 0);
        new tileItem(EItems.TILE_G, 7, 0);
        new tileItem(EItems.TILE_H, 8, 0);
        new tileItem(EItems.TILE_I, 9, 0);
        new tileItem(EItems.TILE_J, 10, 0);
        new tileItem(EItems.TILE_K, 11, 0);
        new tileItem(EItems.TILE_L, 12, 0);
        new tileItem(EItems.TILE_M, 13, 0);
        new tileItem(EItems.TILE_N, 14, 0);
        new tileItem(EItems.TILE_O, 15, 0);
        new tileItem(EItems.TILE_P, 16, 0);
        new tileItem(EItems.TILE_Q, 17, 0);
        new tileItem(EItems.TILE_R, 18, 0);
        new tileItem(EItems.TILE_S, 19, 0);
        new tileItem(EItems.TILE_T, 20, 0);
        new tileItem(EItems.TILE_U, 21, 0);
        new tileItem(EItems.TILE_V, 22, 0);
        new tileItem(EItems.TILE_W, 23, 0);
        new tileItem(EItems.TILE_X, 24, 0);
        new tileItem(EItems.TILE_Y, 25, 0);
        new tileItem(EItems.TILE_Z, 26, 0);

        // A single advanced tile, constructed with 0, 0.
        new advTileItem(EItems.ADV_TILE, 0, 0);

        new runeSatchel(EItems.RUNE_SATCHEL, 0);

        //Runes
        new runeItem(EItems.RUNE_BLANK, 0, 0, 0, false);
        new runeItem(EItems.RUNE_CORRUPT, 0, 0, 0, true);
        new runeItem(EItems.FOCUSING_CRYSTAL, 0, 0, 0, false);

        // The two numeric arguments are equal for each elemental rune and run 1 to 9. They extend
        // the staff element numbers past 6 with nature 7, cosmic 8 and lightning 9. The boolean is
        // true for light, dark, cosmic and lightning here, and for the corrupt rune above.
        new runeItem(EItems.RUNE_WATER, 0, 1, 1, false);
        new runeItem(EItems.RUNE_EARTH, 0, 2, 2, false);
        new runeItem(EItems.RUNE_FIRE, 0, 3, 3, false);
        new runeItem(EItems.RUNE_AIR, 0, 4, 4, false);
        new runeItem(EItems.RUNE_LIGHT, 0, 5, 5, true);
        new runeItem(EItems.RUNE_DARK, 0, 6, 6, true);
        new runeItem(EItems.RUNE_NATURE, 0, 7, 7, false);
        new runeItem(EItems.RUNE_COSMIC, 0, 8, 8, true);
        new runeItem(EItems.RUNE_LIGHTNING, 0, 9, 9, true);

        //Magical Clothing
        new LordArmour(EItems.MAGE_HOOD_WATER, mageArmor1, 1, EntityEquipmentSlot.HEAD, 1);
        new LordArmour(EItems.MAGE_ROBE_WATER, mageArmor1, 1, EntityEquipmentSlot.CHEST, 1);
        new LordArmour(EItems.MAGE_LEGS_WATER, mageArmor1, 2, EntityEquipmentSlot.LEGS, 1);
        new LordArmour(EItems.MAGE_BOOTS_WATER, mageArmor1, 1, EntityEquipmentSlot.FEET, 1);

        new LordArmour(EItems.MAGE_HOOD_EARTH, mageArmor2, 1, EntityEquipmentSlot.HEAD, 1);
        new LordArmour(EItems.MAGE_ROBE_EARTH, mageArmor2, 1, EntityEquipmentSlot.CHEST, 1);
        new LordArmour(EItems.MAGE_LEGS_EARTH, mageArmor2, 2, EntityEquipmentSlot.LEGS, 1);
        new LordArmour(EItems.MAGE_BOOTS_EARTH, mageArmor2, 1, EntityEquipmentSlot.FEET, 1);

        new LordArmour(EItems.MAGE_HOOD_FIRE, mageArmor3, 1, EntityEquipmentSlot.HEAD, 1);
        new LordArmour(EItems.MAGE_ROBE_FIRE, mageArmor3, 1, EntityEquipmentSlot.CHEST, 1);
        new LordArmour(EItems.MAGE_LEGS_FIRE, mageArmor3, 2, EntityEquipmentSlot.LEGS, 1);
        new LordArmour(EItems.MAGE_BOOTS_FIRE, mageArmor3, 1, EntityEquipmentSlot.FEET, 1);

        new LordArmour(EItems.MAGE_HOOD_AIR, mageArmor4, 1, EntityEquipmentSlot.HEAD, 1);
        new LordArmour(EItems.MAGE_ROBE_AIR, mageArmor4, 1, EntityEquipmentSlot.CHEST, 1);
        new LordArmour(EItems.MAGE_LEGS_AIR, mageArmor4, 2, EntityEquipmentSlot.LEGS, 1);
        new LordArmour(EItems.MAGE_BOOTS_AIR, mageArmor4, 1, EntityEquipmentSlot.FEET, 1);

        new LordArmour(EItems.MAGE_HOOD_LIGHT, mageArmor5, 1, EntityEquipmentSlot.HEAD, 1);
        new LordArmour(EItems.MAGE_ROBE_LIGHT, mageArmor5, 1, EntityEquipmentSlot.CHEST, 1);
        new LordArmour(EItems.MAGE_LEGS_LIGHT, mageArmor5, 2, EntityEquipmentSlot.LEGS, 1);
        new LordArmour(EItems.MAGE_BOOTS_LIGHT, mageArmor5, 1, EntityEquipmentSlot.FEET, 1);

        new LordArmour(EItems.MAGE_HOOD_DARK, mageArmor6, 1, EntityEquipmentSlot.HEAD, 1);
        new LordArmour(EItems.MAGE_ROBE_DARK, mageArmor6, 1, EntityEquipmentSlot.CHEST, 1);
        new LordArmour(EItems.MAGE_LEGS_DARK, mageArmor6, 2, EntityEquipmentSlot.LEGS, 1);
        new LordArmour(EItems.MAGE_BOOTS_DARK, mageArmor6, 1, EntityEquipmentSlot.FEET, 1);

        // Each tile entity class is registered under a fixed string id, numbered 1 to 7. Worlds
        // save tile entities by these ids, so renaming one, or giving it to another class, stops
        // existing saved ones loading as that class.
        GameRegistry.registerTileEntity(arcaneTableTE.class, "lordcraft:tileEntity_1");
        GameRegistry.registerTileEntity(arcaneInscriberTE.class, "lordcraft:tileEntity_2");
        GameRegistry.registerTileEntity(arcaneResearcherTE.class, "lordcraft:tileEntity_3");
        GameRegistry.registerTileEntity(manaStorageTE.class, "lordcraft:tileEntity_4");
        GameRegistry.registerTileEntity(advArcaneTableTE.class, "lordcraft:tileEntity_5");
        GameRegistry.registerTileEntity(arcaneForgeTE.class, "lordcraft:tileEntity_6");
        GameRegistry.registerTileEntity(runeForgeTE.class, "lordcraft:tileEntity_7");

        //Research Achievements
        //Basic Research
        researchMap.put(EResearch.BASICS, new Achievement("lordcraft.basic_research", "lordcraft.basic_research", 0, 0, EItems.ARCANE_TOME.getItem(), null));

        //Elemental Basic Research
        researchMap.put(EResearch.WATER, new Achievement("lordcraft.water_research", "lordcraft.water_research", -1, 1, EItems.CRYSTAL_WATER.getItem(), researchMap.get(EResearch.BASICS)));
        researchMap.put(EResearch.WATER_TOOLS, new Achievement("lordcraft.water_tools_research", "lordcraft.water_tools_research", -3, 1, EItems.PICK_WATER.getItem(), researchMap.get(EResearch.WATER)));

        researchMap.put(EResearch.EARTH, new Achievement("lordcraft.earth_research", "lordcraft.earth_research", -1, 3, EItems.CRYSTAL_EARTH.getItem(), researchMap.get(EResearch.BASICS)));
        researchMap.put(EResearch.EARTH_TOOLS, new Achievement("lordcraft.earth_tools_research", "lordcraft.earth_tools_research", -3, 3, EItems.PICK_EARTH.getItem(), researchMap.get(EResearch.EARTH)));

        researchMap.put(EResearch.FIRE, new Achievement("lordcraft.fire_research", "lordcraft.fire_research", 1, 1, EItems.CRYSTAL_FIRE.getItem(), researchMap.get(EResearch.BASICS)));
        researchMap.put(EResearch.FIRE_TOOLS, new Achievement("lordcraft.fire_tools_research", "lordcraft.fire_tools_research", 3, 1, EItems.PICK_FIRE.getItem(), researchMap.get(EResearch.FIRE)));

        researchMap.put(EResearch.AIR, new Achievement("lordcraft.air_research", "lordcraft.air_research", 1, 3, EItems.CRYSTAL_AIR.getItem(), researchMap.get(EResearch.BASICS)));
        researchMap.put(EResearch.AIR_TOOLS, new Achievement("lordcraft.air_tools_research", "lordcraft.air_tools_research", 3, 3, EItems.PICK_AIR.getItem(), researchMap.get(EResearch.AIR)));

        researchMap.put(EResearch.LIGHT, new Achievement("lordcraft.light_research", "lordcraft.light_research", -1, 5, EItems.CRYSTAL_LIGHT.getItem(), researchMap.get(EResearch.BASICS)));
        researchMap.put(EResearch.LIGHT_TOOLS, new Achievement("lordcraft.light_tools_research", "lordcraft.light_tools_research", -3, 5, EItems.PICK_LIGHT.getItem(), researchMap.get(EResearch.LIGHT)));

        researchMap.put(EResearch.DARKNESS, new Achievement("lordcraft.dark_research", "lordcraft.dark_research", 1, 5, EItems.CRYSTAL_DARK.getItem(), researchMap.get(EResearch.BASICS)));
        researchMap.put(EResearch.DARK_TOOLS, new Achievement("lordcraft.dark_tools_research", "lordcraft.dark_tools_research", 3, 5, EItems.PICK_DARK.getItem(), researchMap.get(EResearch.DARKNESS)));

        //Staff Research
        researchMap.put(EResearch.STAFFS, new Achievement("lordcraft.staff_research", "lordcraft.staff_research", -2, 7, EItems.STAFF_FIRE_1_1.getItem(), researchMap.get(EResearch.BASICS)));
        researchMap.put(EResearch.WOOD, new Achievement("lordcraft.wood_research", "lordcraft.wood_research", -4, 7, EItems.STAFF_FIRE_1_3.getItem(), researchMap.get(EResearch.STAFFS)));
        researchMap.put(EResearch.CLAW, new Achievement("lordcraft.claw_research", "lordcraft.claw_research", -6, 7, EItems.STAFF_FIRE_3_3.getItem(), researchMap.get(EResearch.WOOD)));

        //Robes
        researchMap.put(EResearch.ROBES, new Achievement("lordcraft.robe_research", "lordcraft.robe_research", 2, 7, EItems.MAGIC_CLOTH.getItem(), researchMap.get(EResearch.BASICS)));

        //Rune Research
        researchMap.put(EResearch.RUNES, new Achievement("lordcraft.rune_research", "lordcraft.rune_research", -2, 9, EItems.RUNE_BLANK.getItem(), researchMap.get(EResearch.STAFFS)));
        researchMap.put(EResearch.NATURE, new Achievement("lordcraft.nature_research", "lordcraft.nature_research", -3, 9, EItems.RUNE_NATURE.getItem(), researchMap.get(EResearch.RUNES)));
        researchMap.put(EResearch.COSMIC, new Achievement("lordcraft.cosmic_research", "lordcraft.cosmic_research", -1, 9, EItems.RUNE_COSMIC.getItem(), researchMap.get(EResearch.RUNES)));
        // The item-crafting chain runs ROBES to INGOTS, then INGOTS to SATCHEL and GEMS, and GEMS
        // to REFINEMENT. Its entries sit in columns 2 to 4 on rows 9 and 10.
        researchMap.put(EResearch.INGOTS, new Achievement("lordcraft.tool_research", "lordcraft.tool_research", 2, 9, EItems.MAGIC_INGOT.getItem(), researchMap.get(EResearch.ROBES)));
        researchMap.put(EResearch.SATCHEL, new Achievement("lordcraft.satchel_research", "lordcraft.satchel_research", 2, 10, EItems.TILE_BLANK.getItem(), researchMap.get(EResearch.INGOTS)));
        researchMap.put(EResearch.GEMS, new Achievement("lordcraft.gem_research", "lordcraft.gem_research", 4, 9, EItems.MAGIC_GEM.getItem(), researchMap.get(EResearch.INGOTS)));
        researchMap.put(EResearch.REFINEMENT, new Achievement("lordcraft.refine_research", "lordcraft.refine_research", 4, 10, EItems.SHARD_IRON.getItem(), researchMap.get(EResearch.GEMS)));

        //Everything research
        researchMap.put(EResearch.THELOS, new Achievement("lordcraft.everything_research", "lordcraft.everything_research", -2, 10, EItems.ARCANE_TOME.getItem(), researchMap.get(EResearch.RUNES)));

        //Lightning research
        researchMap.put(EResearch.LIGHTNING, new Achievement("lordcraft.lightning_research", "lordcraft.lightning_research", 0, 10, EItems.COMPLEX_CRYSTAL_LIGHTNING.getItem(), researchMap.get(EResearch.THELOS)));

        // The second-level element research takes icons from vanilla blocks and items rather than
        // this mod's items. ICE and STEAM both hang from WATER_TOOLS in column -4, at rows 0 and
        // 2.
        researchMap.put(EResearch.ICE, new Achievement("lordcraft.ice_research", "lordcraft.ice_research", -4, 0, new ItemStack(Blocks.field_150432_aD).func_77973_b(), researchMap.get(EResearch.WATER_TOOLS)));
        researchMap.put(EResearch.STEAM, new Achievement("lordcraft.steam_research", "lordcraft.steam_research", -4, 2, new ItemStack(Blocks.field_150410_aZ).func_77973_b(), researchMap.get(EResearch.WATER_TOOLS)));
        // PLANTS and METAL hang from EARTH itself, not from EARTH_TOOLS, in column -2.
        researchMap.put(EResearch.PLANTS, new Achievement("lordcraft.plants_research", "lordcraft.plants_research", -2, 2, new ItemStack(Blocks.field_150395_bd).func_77973_b(), researchMap.get(EResearch.EARTH)));
        researchMap.put(EResearch.METAL, new Achievement("lordcraft.metal_research", "lordcraft.metal_research", -2, 4, new ItemStack(Items.field_151042_j).func_77973_b(), researchMap.get(EResearch.EARTH)));
        // CALM and CORRUPT hang from LIGHT_TOOLS in column -4, at rows 4 and 6.
        researchMap.put(EResearch.CALM, new Achievement("lordcraft.calm_research", "lordcraft.calm_research", -4, 4, new ItemStack(Blocks.field_180398_cJ).func_77973_b(), researchMap.get(EResearch.LIGHT_TOOLS)));
        researchMap.put(EResearch.CORRUPT, new Achievement("lordcraft.corrupt_research", "lordcraft.corrupt_research", -4, 6, new ItemStack(Blocks.field_150426_aN).func_77973_b(), researchMap.get(EResearch.LIGHT_TOOLS)));

        // DRAGON and UNDERWORLD hang from FIRE_TOOLS in column 4. SELF and OTHER hang from AIR
        // itself in column 2.
        researchMap.put(EResearch.DRAGON, new Achievement("lordcraft.dragon_research", "lordcraft.dragon_research", 4, 0, new ItemStack(Blocks.field_150380_bt).func_77973_b(), researchMap.get(EResearch.FIRE_TOOLS)));
        researchMap.put(EResearch.UNDERWORLD, new Achievement("lordcraft.underworld_research", "lordcraft.underworld_research", 4, 2, new ItemStack(Items.field_151065_br).func_77973_b(), researchMap.get(EResearch.FIRE_TOOLS)));
        researchMap.put(EResearch.SELF, new Achievement("lordcraft.self_research", "lordcraft.self_research", 2, 2, new ItemStack(Items.field_151144_bL).func_77973_b(), researchMap.get(EResearch.AIR)));
        researchMap.put(EResearch.OTHER, new Achievement("lordcraft.other_research", "lordcraft.other_research", 2, 4, new ItemStack(Items.field_151063_bx).func_77973_b(), researchMap.get(EResearch.AIR)));

        // SHADOW and VOID hang from DARK_TOOLS in column 4. Each of the 38 keys is put only once,
        // which matters: a second put for a key would replace the map entry, while children
        // already made would still point at the old achievement.
        researchMap.put(EResearch.SHADOW, new Achievement("lordcraft.shadow_research", "lordcraft.shadow_research", 4, 4, new ItemStack(Blocks.field_150343_Z).func_77973_b(), researchMap.get(EResearch.DARK_TOOLS)));
        researchMap.put(EResearch.VOID, new Achievement("lordcraft.void_research", "lordcraft.void_research", 4, 6, new ItemStack(Blocks.field_185765_cR).func_77973_b(), researchMap.get(EResearch.DARK_TOOLS)));



        // This loop must come after the last put, or entries added later would miss the call. It
        // walks the map's values, so each of the 38 achievements gets the call exactly once.
        for (Achievement achievement : researchMap.values()) {
            achievement.func_75971_g();
        }

        // The page's achievement order comes from HashMap iteration, not from the order of the put
        // calls above. The array is sized to the list, so toArray fills it in place and every
        // achievement in the map goes onto the one page.
        ArrayList<Achievement> list = new ArrayList<>(researchMap.values());
        Achievement[] array = new Achievement[list.size()];
        AchievementPage.registerAchievementPage(new AchievementPage("Lord Craft Research", list.toArray(array)));
    }
}
