/*
 * Declares the identifier of every block in the mod, exposes each registered block through a
 * public static field, and builds all the block instances in init. Each identifier string is used
 * twice: as the @ObjectHolder path that Forge uses to fill the matching field under the lordcraft
 * namespace, and as the name handed to the block's constructor in init. init first replaces
 * toRegister with a new empty list, then constructs the blocks family by family in a fixed order.
 * It keeps no references except the two plank blocks that later wood pieces are built on. Nothing
 * in this class assigns the public Block fields; they are filled only by Forge's holder injection,
 * so code that reads them must run after registration, not straight after init.
 */
package com.dorlaro.lordcraft.Entries;

import com.dorlaro.lordcraft.Blocks.Altar.AltarBlock;
import com.dorlaro.lordcraft.Blocks.ArcaneWorkbench.ArcaneWorkbenchBlock;
import com.dorlaro.lordcraft.Blocks.BasicBlock;
import com.dorlaro.lordcraft.Blocks.Basin.BasinBlock;
import com.dorlaro.lordcraft.Blocks.BlockTransmuter.TransmuterBlock;
import com.dorlaro.lordcraft.Blocks.Elemental.ElementalBlock;
import com.dorlaro.lordcraft.Blocks.Forge.ForgeBlock;
import com.dorlaro.lordcraft.Blocks.Furnace.FurnaceBlock;
import com.dorlaro.lordcraft.Blocks.Levitator.LevitatorBlock;
import com.dorlaro.lordcraft.Blocks.LootChest.LootChestBlock;
import com.dorlaro.lordcraft.Blocks.LordicDoor;
import com.dorlaro.lordcraft.Blocks.LordicFenceGate;
import com.dorlaro.lordcraft.Blocks.LordicLeaves;
import com.dorlaro.lordcraft.Blocks.LordicTrapdoor;
import com.dorlaro.lordcraft.Blocks.LordicWoodButton;
import com.dorlaro.lordcraft.Blocks.LordicWoodFence;
import com.dorlaro.lordcraft.Blocks.LordicWoodPressurePlate;
import com.dorlaro.lordcraft.Blocks.Mirrors.DualMirrorBlock;
import com.dorlaro.lordcraft.Blocks.Mirrors.MirrorBlock;
import com.dorlaro.lordcraft.Blocks.ModSlabBlock;
import com.dorlaro.lordcraft.Blocks.ModStairBlock;
import com.dorlaro.lordcraft.Blocks.MulticolouredBlocks.WoolBlock;
import com.dorlaro.lordcraft.Blocks.OreBlock;
import com.dorlaro.lordcraft.Blocks.PlayerInterface.PlayerInterfaceBlock;
import com.dorlaro.lordcraft.Blocks.Realms.Ascension.AscensionMatrix;
import com.dorlaro.lordcraft.Blocks.Realms.Crystal.BuddingCrystal;
import com.dorlaro.lordcraft.Blocks.Realms.Crystal.CrystalBlock;
import com.dorlaro.lordcraft.Blocks.Realms.Crystal.CrystalBud;
import com.dorlaro.lordcraft.Blocks.Realms.Crystal.CrystalCluster;
import com.dorlaro.lordcraft.Blocks.Realms.Terrain.DirtBlock;
import com.dorlaro.lordcraft.Blocks.Realms.Terrain.FarmlandBlock;
import com.dorlaro.lordcraft.Blocks.Realms.Terrain.Foliage.LordicFlower;
import com.dorlaro.lordcraft.Blocks.Realms.Terrain.Foliage.LordicLog;
import com.dorlaro.lordcraft.Blocks.Realms.Terrain.Foliage.LordicPlanks;
import com.dorlaro.lordcraft.Blocks.Realms.Terrain.Foliage.LordicSapling;
import com.dorlaro.lordcraft.Blocks.Realms.Terrain.Foliage.LordicTallFlower;
import com.dorlaro.lordcraft.Blocks.Realms.Terrain.Foliage.MoonwoodTree;
import com.dorlaro.lordcraft.Blocks.Realms.Terrain.Foliage.StarbarkTree;
import com.dorlaro.lordcraft.Blocks.Realms.Terrain.GrassBlock;
import com.dorlaro.lordcraft.Blocks.Realms.Terrain.GrassPath;
import com.dorlaro.lordcraft.Blocks.Realms.Terrain.LordicOreBlock;
import com.dorlaro.lordcraft.Blocks.Realms.Terrain.LordicRawStone;
import com.dorlaro.lordcraft.Blocks.Realms.Terrain.LordicStone;
import com.dorlaro.lordcraft.Blocks.Realms.Terrain.PodzolBlock;
import com.dorlaro.lordcraft.Blocks.Ritual.RitualBlock;
import com.dorlaro.lordcraft.Blocks.RunicLamp;
import com.dorlaro.lordcraft.Blocks.SpellCrafter.SpellCrafterBlock;
import com.dorlaro.lordcraft.Blocks.TranslocationMatrix.TranslocationBlock;
import com.dorlaro.lordcraft.Blocks.TransparentBlock;
import com.dorlaro.lordcraft.Blocks.VoidInterfaceBlock;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The class-level holder sets lordcraft as the namespace, so a field-level value such as
 * arcane_workbenchb is looked up as lordcraft:arcane_workbenchb in the block registry. Forge
 * writes each match into the public static field that carries that value. Because the fields have
 * no initialisers, they hold null until injection has happened, and a name that no registered
 * block carries leaves its field unfilled.
 */
@ObjectHolder("lordcraft")
public class ModBlocks {
    /**
     * Shared list that init replaces with a fresh empty LinkedList on every call, so whatever an
     * earlier call left in it is dropped. This class never adds to it. After the reset, init runs
     * only block constructors and property builders, so anything that fills the list during init
     * comes from those constructors. The field is null until init has run, so readers must wait
     * for it.
     */
    public static List<Block> toRegister;
    
    /*
        === ARCANE WORKBENCHES */
    private static final String WORKBENCH_BASIC_ID = "arcane_workbenchb";
    /**
     * Each ID is a static final String because an annotation value must be a compile-time
     * constant. The same constant is passed to the constructor in init, so editing one string
     * changes both the registry name looked up here and the name the block is built with. The
     * basic bench is built with integer argument 0.
     */
    @ObjectHolder(WORKBENCH_BASIC_ID)
    public static Block WORKBENCH_BASIC;
    
    /**
     * Built from the same ArcaneWorkbenchBlock class as the basic bench and differs only by the
     * integer argument 1 passed in init.
     */
    private static final String WORKBENCH_ADV_ID = "arcane_workbench_advb";
    @ObjectHolder(WORKBENCH_ADV_ID)
    public static Block WORKBENCH_ADV;
    
    /**
     * Third ArcaneWorkbenchBlock, constructed with integer argument 2, so the three benches take
     * 0, 1 and 2 in declaration order.
     */
    private static final String WORKBENCH_VOID_ID = "arcane_workbench_voidb";
    @ObjectHolder(WORKBENCH_VOID_ID)
    public static Block WORKBENCH_VOID;
    
    /*
        === ORE ===
     */
    private static final String CRYSTAL_ORE_ID = "crystal_oreb";
    /**
     * Built as an OreBlock with integer argument 2. The four realm ores further down use
     * LordicOreBlock instead.
     */
    @ObjectHolder(CRYSTAL_ORE_ID)
    public static Block CRYSTAL_ORE;
    
    /*
        === MIRRORS ===
     */
    private static final String MIRROR_ID = "mirror0b";
    /**
     * MirrorBlock serves three IDs: this one, SPLITTER_ID and START_ID. Those three fields hold
     * separate instances of one class that differ only by their registry names.
     */
    @ObjectHolder(MIRROR_ID)
    public static Block MIRROR;
    
    private static final String DUAL_MIRROR_ID = "dual_mirror0b";
    /**
     * The only block here built from DualMirrorBlock. Its constructor takes just the ID.
     */
    @ObjectHolder(DUAL_MIRROR_ID)
    public static Block DUAL_MIRROR;
    
    private static final String SPLITTER_ID = "splitter0b";
    /**
     * Built with the plain MirrorBlock constructor, the same as MIRROR, with no extra argument to
     * set it apart.
     */
    @ObjectHolder(SPLITTER_ID)
    public static Block SPLITTER;
    
    private static final String START_ID = "start0b";
    /**
     * Also a plain MirrorBlock. In init it is constructed after DUAL_MIRROR, although it is
     * declared here after SPLITTER.
     */
    @ObjectHolder(START_ID)
    public static Block START;
    
    private static final String END_ID = "endb";
    /**
     * Built as a TransparentBlock with integer argument 0, not from any mirror class.
     */
    @ObjectHolder(END_ID)
    public static Block END;
    
    /*
        === BASIN ===
     */
    private static final String ARCANE_BASIN_ID = "arcane_basinb";
    /**
     * BasinBlock is instantiated twice in init, once for this ID and once for SKY_BASIN_ID, so the
     * two fields hold separate instances of the same class.
     */
    @ObjectHolder(ARCANE_BASIN_ID)
    public static Block ARCANE_BASIN;
    
    /*
        === SPELL CRAFTER === 
     */
    private static final String SPELL_CRAFTER_ID = "spell_crafterb";
    /**
     * Filled from a SpellCrafterBlock whose constructor takes only the ID.
     */
    @ObjectHolder(SPELL_CRAFTER_ID)
    public static Block SPELL_CRAFTER;
    
    /*
        === RUNIC LAMP ===
     */
    private static final String RUNIC_LAMP_ID = "runic_lampb";
    /**
     * Constructed in init after the eight inert crystal blocks, though declared before them here.
     * The declaration order in this class has no effect on build order; only the sequence of
     * statements in init sets that.
     */
    @ObjectHolder(RUNIC_LAMP_ID)
    public static Block RUNIC_LAMP;
    
    /*
        === VOID INTERFACE ===
     */
    private static final String VOID_INTERFACE_ID = "void_interfaceb";
    /**
     * VoidInterfaceBlock is built from the ID alone, right after the spell crafter.
     */
    @ObjectHolder(VOID_INTERFACE_ID)
    public static Block VOID_INTERFACE;
    
    /*
        === RITUAL CIRCLE ===
     */ 
    private static final String RITUAL_CIRCLE_ID = "ritual_circleb";
    /**
     * RitualBlock is built from the ID alone, just before the inert crystals.
     */
    @ObjectHolder(RITUAL_CIRCLE_ID)
    public static Block RITUAL_CIRCLE;
    
    /*
        === BLOCK TRANSMUTER ===
     */
    private static final String BLOCK_TRANSMUTER_ID = "block_transmuterb";
    /**
     * TransmuterBlock is built from the ID alone, right after the runic lamp.
     */
    @ObjectHolder(BLOCK_TRANSMUTER_ID)
    public static Block BLOCK_TRANSMUTER;
    
    /*
        === REALM-SPECIFIC ===
     */
    // Inert Crystal Blocks
    private static final String CRYSTAL_BASIC_ID = "crystal_basicb";
    /**
     * The eight element IDs follow the order basic, water, earth, fire, air, light, dark, pure,
     * and init passes indexes 0 to 7 to ElementalBlock in that same order; CRYSTAL_FIRE_ID, for
     * example, gets 3. Clusters, the three bud sizes, the lordic crystals, the budding crystals
     * and the dust blocks repeat this order and mapping. Keeping one index per element across
     * every family therefore means giving a new element the same next index in each of them.
     */
    private static final String CRYSTAL_WATER_ID = "crystal_waterb";
    private static final String CRYSTAL_EARTH_ID = "crystal_earthb";
    private static final String CRYSTAL_FIRE_ID = "crystal_fireb";
    private static final String CRYSTAL_AIR_ID = "crystal_airb";
    private static final String CRYSTAL_LIGHT_ID = "crystal_lightb";
    private static final String CRYSTAL_DARK_ID = "crystal_darkb";
    private static final String CRYSTAL_PURE_ID = "crystal_pureb";
    
    /**
     * Holders for the eight inert crystals, matched one to one with the IDs above and listed in
     * the same element order.
     */
    @ObjectHolder(CRYSTAL_BASIC_ID)
    public static Block CRYSTAL_BASIC;
    @ObjectHolder(CRYSTAL_WATER_ID)
    public static Block CRYSTAL_WATER;
    @ObjectHolder(CRYSTAL_EARTH_ID)
    public static Block CRYSTAL_EARTH;
    @ObjectHolder(CRYSTAL_FIRE_ID)
    public static Block CRYSTAL_FIRE;
    @ObjectHolder(CRYSTAL_AIR_ID)
    public static Block CRYSTAL_AIR;
    @ObjectHolder(CRYSTAL_LIGHT_ID)
    public static Block CRYSTAL_LIGHT;
    @ObjectHolder(CRYSTAL_DARK_ID)
    public static Block CRYSTAL_DARK;
    @ObjectHolder(CRYSTAL_PURE_ID)
    public static Block CRYSTAL_PURE;
    
    /*
        === FURNACE ===
     */
    private static final String FURNACE_ID = "furnaceb";
    /**
     * FurnaceBlock is the mod's own class from its Furnace package, as the import shows, and is
     * built from the ID alone.
     */
    @ObjectHolder(FURNACE_ID)
    public static Block FURNACE;
    
    /*
        === FORGE ===
     */
    private static final String FORGE_ID = "forgeb";
    /**
     * ForgeBlock is built from the ID alone, between the furnace and the translocator.
     */
    @ObjectHolder(FORGE_ID)
    public static Block FORGE;
    
    /*
        === TRANSLOCATOR ===
     */
    private static final String TRANSLOCATOR_ID = "translocatorb";
    /**
     * TranslocationBlock is built from the ID alone.
     */
    @ObjectHolder(TRANSLOCATOR_ID)
    public static Block TRANSLOCATOR;
    
    /*
        === BASIC BLOCKS ===
     */
    // Base Stone
    private static final String LORDIC_STONE_ID = "lordic_stoneb";
    /**
     * Built as a BasicBlock, the only use of that class in init.
     */
    @ObjectHolder(LORDIC_STONE_ID)
    public static Block LORDIC_STONE;
    
    /*
        === PLAYER INTERFACE ===
     */
    private static final String PLAYER_INTERFACE_ID = "player_interfaceb";
    /**
     * PlayerInterfaceBlock is built from the ID alone, as the last block before the terrain group.
     */
    @ObjectHolder(PLAYER_INTERFACE_ID)
    public static Block PLAYER_INTERFACE;
    
    /*
        === LORDIC GROUND BLOCKS
     */
    private static final String DIRT_ID = "dirtb";
    /**
     * Each of the five ground blocks has its own class, and init builds each from just its ID,
     * right after the player interface.
     */
    @ObjectHolder(DIRT_ID)
    public static Block DIRT;
    
    private static final String GRASS_BLOCK_ID = "grass_blockb";
    /**
     * GrassBlock here is the mod's class from its Realms terrain package, as the import shows, not
     * a vanilla class of the same simple name.
     */
    @ObjectHolder(GRASS_BLOCK_ID)
    public static Block GRASS_BLOCK;
    
    private static final String GRASS_PATH_ID = "grass_pathb";
    /**
     * GrassPath comes from the same terrain package and takes only the ID.
     */
    @ObjectHolder(GRASS_PATH_ID)
    public static Block GRASS_PATH;
    
    private static final String LORDIC_FARMLAND_ID = "lordic_farmlandb";
    /**
     * FarmlandBlock is likewise the mod's own terrain class, not a vanilla one.
     */
    @ObjectHolder(LORDIC_FARMLAND_ID)
    public static Block LORDIC_FARMLAND;
    
    private static final String PODZOL_ID = "podzolb";
    /**
     * PodzolBlock is the last of the ground group to be built.
     */
    @ObjectHolder(PODZOL_ID)
    public static Block PODZOL;
    
    /*
        === CRYSTAL CLUSTERS ===
     */
    // REALM-SPECIFIC BUDS
    private static final String CRYSTAL_CLUSTER_BASIC_ID = "crystal_cluster_basicb";
    /**
     * Cluster IDs in the shared element order. init builds them with CrystalCluster and the
     * constant expression 14 / 2, which Java's integer division evaluates to 7.
     */
    private static final String CRYSTAL_CLUSTER_WATER_ID = "crystal_cluster_waterb";
    private static final String CRYSTAL_CLUSTER_EARTH_ID = "crystal_cluster_earthb";
    private static final String CRYSTAL_CLUSTER_FIRE_ID = "crystal_cluster_fireb";
    private static final String CRYSTAL_CLUSTER_AIR_ID = "crystal_cluster_airb";
    private static final String CRYSTAL_CLUSTER_LIGHT_ID = "crystal_cluster_lightb";
    private static final String CRYSTAL_CLUSTER_DARK_ID = "crystal_cluster_darkb";
    private static final String CRYSTAL_CLUSTER_PURE_ID = "crystal_cluster_pureb";
    
    /**
     * Holders for the eight clusters, one per element, in the same order as their IDs.
     */
    @ObjectHolder(CRYSTAL_CLUSTER_BASIC_ID)
    public static Block CRYSTAL_CLUSTER_BASIC;
    @ObjectHolder(CRYSTAL_CLUSTER_WATER_ID)
    public static Block CRYSTAL_CLUSTER_WATER;
    @ObjectHolder(CRYSTAL_CLUSTER_EARTH_ID)
    public static Block CRYSTAL_CLUSTER_EARTH;
    @ObjectHolder(CRYSTAL_CLUSTER_FIRE_ID)
    public static Block CRYSTAL_CLUSTER_FIRE;
    @ObjectHolder(CRYSTAL_CLUSTER_AIR_ID)
    public static Block CRYSTAL_CLUSTER_AIR;
    @ObjectHolder(CRYSTAL_CLUSTER_LIGHT_ID)
    public static Block CRYSTAL_CLUSTER_LIGHT;
    @ObjectHolder(CRYSTAL_CLUSTER_DARK_ID)
    public static Block CRYSTAL_CLUSTER_DARK;
    @ObjectHolder(CRYSTAL_CLUSTER_PURE_ID)
    public static Block CRYSTAL_CLUSTER_PURE;
    
    // REALM-SPECIFIC BUD (Large)
    private static final String BUD_LARGE_BASIC_ID = "bud_large_basicb";
    /**
     * Large bud IDs. init passes 10 / 2, which is 5, followed by a last argument of 3.
     */
    private static final String BUD_LARGE_WATER_ID = "bud_large_waterb";
    private static final String BUD_LARGE_EARTH_ID = "bud_large_earthb";
    private static final String BUD_LARGE_FIRE_ID = "bud_large_fireb";
    private static final String BUD_LARGE_AIR_ID = "bud_large_airb";
    private static final String BUD_LARGE_LIGHT_ID = "bud_large_lightb";
    private static final String BUD_LARGE_DARK_ID = "bud_large_darkb";
    private static final String BUD_LARGE_PURE_ID = "bud_large_pureb";

    /**
     * Holders for the large buds, each paired with the ID of the same element above.
     */
    @ObjectHolder(BUD_LARGE_BASIC_ID)
    public static Block BUD_LARGE_BASIC;
    @ObjectHolder(BUD_LARGE_WATER_ID)
    public static Block BUD_LARGE_WATER;
    @ObjectHolder(BUD_LARGE_EARTH_ID)
    public static Block BUD_LARGE_EARTH;
    @ObjectHolder(BUD_LARGE_FIRE_ID)
    public static Block BUD_LARGE_FIRE;
    @ObjectHolder(BUD_LARGE_AIR_ID)
    public static Block BUD_LARGE_AIR;
    @ObjectHolder(BUD_LARGE_LIGHT_ID)
    public static Block BUD_LARGE_LIGHT;
    @ObjectHolder(BUD_LARGE_DARK_ID)
    public static Block BUD_LARGE_DARK;
    @ObjectHolder(BUD_LARGE_PURE_ID)
    public static Block BUD_LARGE_PURE;
    
    // REALM-SPECIFIC BUD (Medium)
    private static final String BUD_MEDIUM_BASIC_ID = "bud_medium_basicb";
    /**
     * Medium bud IDs. init passes 8 / 2, which is 4, again followed by 3.
     */
    private static final String BUD_MEDIUM_WATER_ID = "bud_medium_waterb";
    private static final String BUD_MEDIUM_EARTH_ID = "bud_medium_earthb";
    private static final String BUD_MEDIUM_FIRE_ID = "bud_medium_fireb";
    private static final String BUD_MEDIUM_AIR_ID = "bud_medium_airb";
    private static final String BUD_MEDIUM_LIGHT_ID = "bud_medium_lightb";
    private static final String BUD_MEDIUM_DARK_ID = "bud_medium_darkb";
    private static final String BUD_MEDIUM_PURE_ID = "bud_medium_pureb";

    /**
     * Holders for the medium buds in element order.
     */
    @ObjectHolder(BUD_MEDIUM_BASIC_ID)
    public static Block BUD_MEDIUM_BASIC;
    @ObjectHolder(BUD_MEDIUM_WATER_ID)
    public static Block BUD_MEDIUM_WATER;
    @ObjectHolder(BUD_MEDIUM_EARTH_ID)
    public static Block BUD_MEDIUM_EARTH;
    @ObjectHolder(BUD_MEDIUM_FIRE_ID)
    public static Block BUD_MEDIUM_FIRE;
    @ObjectHolder(BUD_MEDIUM_AIR_ID)
    public static Block BUD_MEDIUM_AIR;
    @ObjectHolder(BUD_MEDIUM_LIGHT_ID)
    public static Block BUD_MEDIUM_LIGHT;
    @ObjectHolder(BUD_MEDIUM_DARK_ID)
    public static Block BUD_MEDIUM_DARK;
    @ObjectHolder(BUD_MEDIUM_PURE_ID)
    public static Block BUD_MEDIUM_PURE;
    
    // REALM-SPECIFIC BUD (Small)
    private static final String BUD_SMALL_BASIC_ID = "bud_small_basicb";
    /**
     * Small bud IDs. init passes 6 / 2, which is 3, and this is the only cluster or bud group
     * whose last argument is 4 instead of 3.
     */
    private static final String BUD_SMALL_WATER_ID = "bud_small_waterb";
    private static final String BUD_SMALL_EARTH_ID = "bud_small_earthb";
    private static final String BUD_SMALL_FIRE_ID = "bud_small_fireb";
    private static final String BUD_SMALL_AIR_ID = "bud_small_airb";
    private static final String BUD_SMALL_LIGHT_ID = "bud_small_lightb";
    private static final String BUD_SMALL_DARK_ID = "bud_small_darkb";
    private static final String BUD_SMALL_PURE_ID = "bud_small_pureb";

    /**
     * Holders for the small buds in element order.
     */
    @ObjectHolder(BUD_SMALL_BASIC_ID)
    public static Block BUD_SMALL_BASIC;
    @ObjectHolder(BUD_SMALL_WATER_ID)
    public static Block BUD_SMALL_WATER;
    @ObjectHolder(BUD_SMALL_EARTH_ID)
    public static Block BUD_SMALL_EARTH;
    @ObjectHolder(BUD_SMALL_FIRE_ID)
    public static Block BUD_SMALL_FIRE;
    @ObjectHolder(BUD_SMALL_AIR_ID)
    public static Block BUD_SMALL_AIR;
    @ObjectHolder(BUD_SMALL_LIGHT_ID)
    public static Block BUD_SMALL_LIGHT;
    @ObjectHolder(BUD_SMALL_DARK_ID)
    public static Block BUD_SMALL_DARK;
    @ObjectHolder(BUD_SMALL_PURE_ID)
    public static Block BUD_SMALL_PURE;
    
    /*
        === LORDIC CRYSTALS ===
     */
    // Crystals
    private static final String LORDIC_CRYSTAL_BASIC_ID = "lordic_crystal_basicb";
    /**
     * Lordic crystal IDs, built with CrystalBlock. They are distinct from the crystal_ IDs near
     * the top, which are built with ElementalBlock.
     */
    private static final String LORDIC_CRYSTAL_WATER_ID = "lordic_crystal_waterb";
    private static final String LORDIC_CRYSTAL_EARTH_ID = "lordic_crystal_earthb";
    private static final String LORDIC_CRYSTAL_FIRE_ID = "lordic_crystal_fireb";
    private static final String LORDIC_CRYSTAL_AIR_ID = "lordic_crystal_airb";
    private static final String LORDIC_CRYSTAL_LIGHT_ID = "lordic_crystal_lightb";
    private static final String LORDIC_CRYSTAL_DARK_ID = "lordic_crystal_darkb";
    private static final String LORDIC_CRYSTAL_PURE_ID = "lordic_crystal_pureb";
    
    /**
     * Holders for the CrystalBlock set, indexed in init from 0 for basic to 7 for pure.
     */
    @ObjectHolder(LORDIC_CRYSTAL_BASIC_ID)
    public static Block LORDIC_CRYSTAL_BASIC;
    @ObjectHolder(LORDIC_CRYSTAL_WATER_ID)
    public static Block LORDIC_CRYSTAL_WATER;
    @ObjectHolder(LORDIC_CRYSTAL_EARTH_ID)
    public static Block LORDIC_CRYSTAL_EARTH;
    @ObjectHolder(LORDIC_CRYSTAL_FIRE_ID)  
    public static Block LORDIC_CRYSTAL_FIRE;
    @ObjectHolder(LORDIC_CRYSTAL_AIR_ID)
    public static Block LORDIC_CRYSTAL_AIR;
    @ObjectHolder(LORDIC_CRYSTAL_LIGHT_ID)
    public static Block LORDIC_CRYSTAL_LIGHT;
    @ObjectHolder(LORDIC_CRYSTAL_DARK_ID)
    public static Block LORDIC_CRYSTAL_DARK;
    @ObjectHolder(LORDIC_CRYSTAL_PURE_ID)
    public static Block LORDIC_CRYSTAL_PURE;
    
    // Budding Crystals
    private static final String LORDIC_CRYSTAL_BUDDING_BASIC_ID = "lordic_crystal_budding_basicb";
    /**
     * Budding variants, built with BuddingCrystal and again indexed 0 to 7 in element order.
     */
    private static final String LORDIC_CRYSTAL_BUDDING_WATER_ID = "lordic_crystal_budding_waterb";
    private static final String LORDIC_CRYSTAL_BUDDING_EARTH_ID = "lordic_crystal_budding_earthb";
    private static final String LORDIC_CRYSTAL_BUDDING_FIRE_ID = "lordic_crystal_budding_fireb";
    private static final String LORDIC_CRYSTAL_BUDDING_AIR_ID = "lordic_crystal_budding_airb";
    private static final String LORDIC_CRYSTAL_BUDDING_LIGHT_ID = "lordic_crystal_budding_lightb";
    private static final String LORDIC_CRYSTAL_BUDDING_DARK_ID = "lordic_crystal_budding_darkb";
    private static final String LORDIC_CRYSTAL_BUDDING_PURE_ID = "lordic_crystal_budding_pureb";

    /**
     * Holders for the budding crystals, one per element.
     */
    @ObjectHolder(LORDIC_CRYSTAL_BUDDING_BASIC_ID)
    public static Block LORDIC_CRYSTAL_BUDDING_BASIC;
    @ObjectHolder(LORDIC_CRYSTAL_BUDDING_WATER_ID)
    public static Block LORDIC_CRYSTAL_BUDDING_WATER;
    @ObjectHolder(LORDIC_CRYSTAL_BUDDING_EARTH_ID)
    public static Block LORDIC_CRYSTAL_BUDDING_EARTH;
    @ObjectHolder(LORDIC_CRYSTAL_BUDDING_FIRE_ID)
    public static Block LORDIC_CRYSTAL_BUDDING_FIRE;
    @ObjectHolder(LORDIC_CRYSTAL_BUDDING_AIR_ID)
    public static Block LORDIC_CRYSTAL_BUDDING_AIR;
    @ObjectHolder(LORDIC_CRYSTAL_BUDDING_LIGHT_ID)
    public static Block LORDIC_CRYSTAL_BUDDING_LIGHT;
    @ObjectHolder(LORDIC_CRYSTAL_BUDDING_DARK_ID)
    public static Block LORDIC_CRYSTAL_BUDDING_DARK;
    @ObjectHolder(LORDIC_CRYSTAL_BUDDING_PURE_ID)
    public static Block LORDIC_CRYSTAL_BUDDING_PURE;
    
    /*
        === FLOWERS ===
     */
    private static final String LORDIC_ROSE_BUSH_ID = "lordic_rose_bushb";
    /**
     * The rose bush, lilac and peony are built as LordicTallFlower; the other four flowers use
     * LordicFlower.
     */
    @ObjectHolder(LORDIC_ROSE_BUSH_ID)
    public static Block LORDIC_ROSE_BUSH;
    
    private static final String LORDIC_LILAC_ID = "lordic_lilacb";
    /**
     * Tall flower, built from the ID alone.
     */
    @ObjectHolder(LORDIC_LILAC_ID)
    public static Block LORDIC_LILAC;
    
    private static final String LORDIC_PEONY_ID = "lordic_peonyb";
    /**
     * Tall flower, the last of the three LordicTallFlower instances.
     */
    @ObjectHolder(LORDIC_PEONY_ID)
    public static Block LORDIC_PEONY;
    
    private static final String LORDIC_ALLIUM_ID = "lordic_alliumb";
    /**
     * First of the four single-height LordicFlower instances.
     */
    @ObjectHolder(LORDIC_ALLIUM_ID)
    public static Block LORDIC_ALLIUM;
    
    private static final String CALLISTOLEAN_ROSE_ID = "callistolean_roseb";
    /**
     * LordicFlower, built from the ID alone.
     */
    @ObjectHolder(CALLISTOLEAN_ROSE_ID)
    public static Block CALLISTOLEAN_ROSE;
    
    private static final String LORDIC_DANDELION_ID = "lordic_dandelionb";
    /**
     * LordicFlower, built from the ID alone.
     */
    @ObjectHolder(LORDIC_DANDELION_ID)
    public static Block LORDIC_DANDELION;
    
    private static final String KRONDAS_LILY_ID = "krondas_lilyb";
    /**
     * LordicFlower, the last flower built in init.
     */
    @ObjectHolder(KRONDAS_LILY_ID)
    public static Block KRONDAS_LILY;
    
    /*
        === ISLAND SURFACE BLOCKS ===
     */
    // Stones
    private static final String ISLAND_STONE_ID = "island_stoneb";
    /**
     * Seven stone IDs. Each is built in init as the base block that is passed straight into a
     * ModStairBlock. Only ISLAND_STONE uses LordicRawStone; the other six use LordicStone.
     */
    private static final String ISLAND_COBBLESTONE_ID = "island_cobblestoneb";
    private static final String ISLAND_MOSSY_COBBLESTONE_ID = "island_mossy_cobblestoneb";
    private static final String ISLAND_STONE_BRICKS_ID = "island_stone_bricksb";
    private static final String ISLAND_CARVED_STONE_BRICKS_ID = "island_carved_stone_bricksb";
    private static final String ISLAND_CRACKED_STONE_BRICKS_ID = "island_cracked_stone_bricksb";
    private static final String ISLAND_MOSSY_STONE_BRICKS_ID = "island_mossy_stone_bricksb";
    
    /**
     * Holders for the seven island stones, filled from the instances created inline inside the
     * stair constructor calls.
     */
    @ObjectHolder(ISLAND_STONE_ID)
    public static Block ISLAND_STONE;
    @ObjectHolder(ISLAND_COBBLESTONE_ID)
    public static Block ISLAND_COBBLESTONE;
    @ObjectHolder(ISLAND_MOSSY_COBBLESTONE_ID)
    public static Block ISLAND_MOSSY_COBBLESTONE;
    @ObjectHolder(ISLAND_STONE_BRICKS_ID)
    public static Block ISLAND_STONE_BRICKS;
    @ObjectHolder(ISLAND_CARVED_STONE_BRICKS_ID)
    public static Block ISLAND_CARVED_STONE_BRICKS;
    @ObjectHolder(ISLAND_CRACKED_STONE_BRICKS_ID)
    public static Block ISLAND_CRACKED_STONE_BRICKS;
    @ObjectHolder(ISLAND_MOSSY_STONE_BRICKS_ID)
    public static Block ISLAND_MOSSY_STONE_BRICKS;
    
    // Slabs
    private static final String ISLAND_STONE_SLAB_ID = "island_stone_slabb";
    /**
     * Slab IDs. Unlike the plank slabs, these are built from the ID alone and receive no base
     * block.
     */
    private static final String ISLAND_COBBLESTONE_SLAB_ID = "island_cobblestone_slabb";
    private static final String ISLAND_MOSSY_COBBLESTONE_SLAB_ID = "island_mossy_cobblestone_slabb";
    private static final String ISLAND_STONE_BRICKS_SLAB_ID = "island_stone_bricks_slabb";
    private static final String ISLAND_CARVED_STONE_BRICKS_SLAB_ID = "island_carved_stone_bricks_slabb";
    private static final String ISLAND_CRACKED_STONE_BRICKS_SLAB_ID = "island_cracked_stone_bricks_slabb";
    private static final String ISLAND_MOSSY_STONE_BRICKS_SLAB_ID = "island_mossy_stone_bricks_slabb";
    
    /**
     * Holders for the seven island slabs.
     */
    @ObjectHolder(ISLAND_STONE_SLAB_ID)
    public static Block ISLAND_STONE_SLAB;
    @ObjectHolder(ISLAND_COBBLESTONE_SLAB_ID)
    public static Block ISLAND_COBBLESTONE_SLAB;
    @ObjectHolder(ISLAND_MOSSY_COBBLESTONE_SLAB_ID)
    public static Block ISLAND_MOSSY_COBBLESTONE_SLAB;
    @ObjectHolder(ISLAND_STONE_BRICKS_SLAB_ID)
    public static Block ISLAND_STONE_BRICKS_SLAB;
    @ObjectHolder(ISLAND_CARVED_STONE_BRICKS_SLAB_ID)
    public static Block ISLAND_CARVED_STONE_BRICKS_SLAB;
    @ObjectHolder(ISLAND_CRACKED_STONE_BRICKS_SLAB_ID)
    public static Block ISLAND_CRACKED_STONE_BRICKS_SLAB;
    @ObjectHolder(ISLAND_MOSSY_STONE_BRICKS_SLAB_ID)
    public static Block ISLAND_MOSSY_STONE_BRICKS_SLAB;
    
    // Stairs
    private static final String ISLAND_STONE_STAIR_ID = "island_stone_stairsb";
    /**
     * Stair IDs pair one to one with the stone IDs above. Each pairing is fixed by a single init
     * statement that builds the stone and its stair together.
     */
    private static final String ISLAND_COBBLESTONE_STAIR_ID = "island_cobblestone_stairsb";
    private static final String ISLAND_MOSSY_COBBLESTONE_STAIR_ID = "island_mossy_cobblestone_stairsb";
    private static final String ISLAND_STONE_BRICKS_STAIR_ID = "island_stone_bricks_stairsb";
    private static final String ISLAND_CARVED_STONE_BRICKS_STAIR_ID = "island_carved_stone_bricks_stairsb";
    private static final String ISLAND_CRACKED_STONE_BRICKS_STAIR_ID = "island_cracked_stone_bricks_stairsb";
    private static final String ISLAND_MOSSY_STONE_BRICKS_STAIR_ID = "island_mossy_stone_bricks_stairsb";
    
    /**
     * Holders for the seven island stairs.
     */
    @ObjectHolder(ISLAND_STONE_STAIR_ID)
    public static Block ISLAND_STONE_STAIR;
    @ObjectHolder(ISLAND_COBBLESTONE_STAIR_ID)
    public static Block ISLAND_COBBLESTONE_STAIR;
    @ObjectHolder(ISLAND_MOSSY_COBBLESTONE_STAIR_ID)
    public static Block ISLAND_MOSSY_COBBLESTONE_STAIR;
    @ObjectHolder(ISLAND_STONE_BRICKS_STAIR_ID)
    public static Block ISLAND_STONE_BRICKS_STAIR;
    @ObjectHolder(ISLAND_CARVED_STONE_BRICKS_STAIR_ID)
    public static Block ISLAND_CARVED_STONE_BRICKS_STAIR;
    @ObjectHolder(ISLAND_CRACKED_STONE_BRICKS_STAIR_ID)
    public static Block ISLAND_CRACKED_STONE_BRICKS_STAIR;
    @ObjectHolder(ISLAND_MOSSY_STONE_BRICKS_STAIR_ID)
    public static Block ISLAND_MOSSY_STONE_BRICKS_STAIR;
    
    /*
        === ASCENSION BLOCK ===
     */
    private static final String ASCENSION_MATRIX_ID = "ascension_matrixb";
    /**
     * AscensionMatrix is built from the ID alone, after the saplings.
     */
    @ObjectHolder(ASCENSION_MATRIX_ID)
    public static Block ASCENSION_MATRIX;
    
    /*
        === LORDIC WOODS ===
     */
    // Leaves
    private static final String STARBARK_LEAVES_ID = "starbark_leavesb";

    /**
     * Leaves are built as LordicLeaves from just an ID. The same class serves both woods.
     */
    @ObjectHolder(STARBARK_LEAVES_ID)
    public static Block STARBARK_LEAVES;
    
    // Logs
    private static final String LOG_STARBARK_ID = "log_starbarkb";
    /**
     * All four starbark log IDs, stripped or not, go to LordicLog with the same argument 0.
     */
    private static final String STRIPPED_LOG_STARBARK_ID = "stripped_log_starbarkb";
    private static final String STARBARK_WOOD_ID = "starbark_woodb";
    private static final String STRIPPED_STARBARK_WOOD_ID = "stripped_starbark_woodb";
    
    /**
     * Holders for the four starbark log variants.
     */
    @ObjectHolder(LOG_STARBARK_ID)
    public static Block LOG_STARBARK;
    @ObjectHolder(STRIPPED_LOG_STARBARK_ID)
    public static Block STRIPPED_LOG_STARBARK;
    @ObjectHolder(STARBARK_WOOD_ID)
    public static Block STARBARK_WOOD;
    @ObjectHolder(STRIPPED_STARBARK_WOOD_ID)
    public static Block STRIPPED_STARBARK_WOOD;
    
    // Planks
    private static final String STARBARK_PLANKS_ID = "starbark_planksb";
    /**
     * Plank-family IDs. STARBARK_PLANKS_ID names the block that init keeps in a local and hands to
     * the stair, slab, fence, gate, door and trapdoor constructors.
     */
    private static final String STARBARK_PLANKS_SLAB_ID = "starbark_plank_slabb";
    private static final String STARBARK_PLANKS_STAIR_ID = "starbark_plank_stairsb";
    private static final String STARBARK_PRESSURE_PLATE_ID = "starbark_pressure_plateb";
    private static final String STARBARK_BUTTON_ID = "starbark_buttonb";
    private static final String STARBARK_FENCE_ID = "starbark_fenceb";
    private static final String STARBARK_FENCE_GATE_ID = "starbark_fence_gateb";
    private static final String STARBARK_DOOR_ID = "starbark_doorb";
    private static final String STARBARK_TRAPDOOR_ID = "starbark_trapdoorb";
    
    /**
     * Holders for the starbark planks and the pieces built from them.
     */
    @ObjectHolder(STARBARK_PLANKS_ID)
    public static Block STARBARK_PLANKS;
    @ObjectHolder(STARBARK_PLANKS_SLAB_ID)
    public static Block STARBARK_PLANKS_SLAB;
    @ObjectHolder(STARBARK_PLANKS_STAIR_ID)
    public static Block STARBARK_PLANKS_STAIR;
    @ObjectHolder(STARBARK_PRESSURE_PLATE_ID)
    public static Block STARBARK_PRESSURE_PLATE;
    @ObjectHolder(STARBARK_BUTTON_ID)
    public static Block STARBARK_BUTTON;
    @ObjectHolder(STARBARK_FENCE_ID)
    public static Block STARBARK_FENCE;
    @ObjectHolder(STARBARK_FENCE_GATE_ID)
    public static Block STARBARK_FENCE_GATE;
    
    
    // Leaves
    private static final String MOONWOOD_LEAVES_ID = "moonwood_leavesb";
    
    /**
     * Moonwood leaves use the same LordicLeaves class as starbark.
     */
    @ObjectHolder(MOONWOOD_LEAVES_ID)
    public static Block MOONWOOD_LEAVES;
    
    // Logs
    private static final String LOG_MOONWOOD_ID = "log_moonwoodb";
    /**
     * Moonwood logs follow the starbark pattern: four LordicLog instances, each built with 0.
     */
    private static final String STRIPPED_LOG_MOONWOOD_ID = "stripped_log_moonwoodb";
    private static final String MOONWOOD_WOOD_ID = "moonwood_woodb";
    private static final String STRIPPED_MOONWOOD_WOOD_ID = "stripped_moonwood_woodb";
    
    /**
     * Holders for the four moonwood log variants.
     */
    @ObjectHolder(LOG_MOONWOOD_ID)
    public static Block LOG_MOONWOOD;
    @ObjectHolder(STRIPPED_LOG_MOONWOOD_ID)
    public static Block STRIPPED_LOG_MOONWOOD;
    @ObjectHolder(MOONWOOD_WOOD_ID)
    public static Block MOONWOOD_WOOD;
    @ObjectHolder(STRIPPED_MOONWOOD_WOOD_ID)
    public static Block STRIPPED_MOONWOOD_WOOD;
    
    // Planks
    private static final String MOONWOOD_PLANKS_ID = "moonwood_planksb";
    /**
     * Moonwood plank family, built the same way as starbark, but with a different MaterialColor
     * constant for the planks and the pressure plate.
     */
    private static final String MOONWOOD_PLANKS_SLAB_ID = "moonwood_plank_slabb";
    private static final String MOONWOOD_PLANKS_STAIR_ID = "moonwood_plank_stairsb";
    private static final String MOONWOOD_PRESSURE_PLATE_ID = "moonwood_pressure_plateb";
    private static final String MOONWOOD_BUTTON_ID = "moonwood_buttonb";
    private static final String MOONWOOD_FENCE_ID = "moonwood_fenceb";
    private static final String MOONWOOD_FENCE_GATE_ID = "moonwood_fence_gateb";
    private static final String MOONWOOD_DOOR_ID = "moonwood_doorb";
    private static final String MOONWOOD_TRAPDOOR_ID = "moonwood_trapdoorb";
    
    /**
     * Holders for the moonwood planks and the pieces built from them.
     */
    @ObjectHolder(MOONWOOD_PLANKS_ID)
    public static Block MOONWOOD_PLANKS;
    @ObjectHolder(MOONWOOD_PLANKS_SLAB_ID)
    public static Block MOONWOOD_PLANKS_SLAB;
    @ObjectHolder(MOONWOOD_PLANKS_STAIR_ID)
    public static Block MOONWOOD_PLANKS_STAIR;
    @ObjectHolder(MOONWOOD_PRESSURE_PLATE_ID)
    public static Block MOONWOOD_PRESSURE_PLATE;
    @ObjectHolder(MOONWOOD_BUTTON_ID)
    public static Block MOONWOOD_BUTTON;
    @ObjectHolder(MOONWOOD_FENCE_ID)
    public static Block MOONWOOD_FENCE;
    @ObjectHolder(MOONWOOD_FENCE_GATE_ID)
    public static Block MOONWOOD_FENCE_GATE;
    
    /*
        === SAPLINGS ===
     */
    private static final String STARBARK_SAPLING_ID = "starbark_saplingb";
    /**
     * Each sapling is built with a fresh tree object: StarbarkTree here, MoonwoodTree for the
     * moonwood sapling.
     */
    @ObjectHolder(STARBARK_SAPLING_ID)
    public static Block STARBARK_SAPLING;
    
    private static final String MOONWOOD_SAPLING_ID = "moonwood_saplingb";
    /**
     * Built after both full wood sets, with a new MoonwoodTree instance.
     */
    @ObjectHolder(MOONWOOD_SAPLING_ID)
    public static Block MOONWOOD_SAPLING;
    
    /*
        === MULTI-COLOURED BLOCKS ===
     */
    // Lordic Green
    private static final String WOOL_LORDIC_GREEN_ID = "wool_lordic_greenb";
    
    /**
     * The three wool IDs are built in init with WoolBlock and the integers 16 for green, 17 for
     * sweet yellow and 18 for krondas red. init builds yellow before red, while the declarations
     * here list red first.
     */
    @ObjectHolder(WOOL_LORDIC_GREEN_ID)
    public static Block WOOL_LORDIC_GREEN;
    
    // Krondas Red
    private static final String WOOL_KRONDAS_RED_ID = "wool_krondas_redb";
    
    /**
     * Built with 18, the last of the three WoolBlock values.
     */
    @ObjectHolder(WOOL_KRONDAS_RED_ID)
    public static Block WOOL_KRONDAS_RED;
    
    // Sweet Yellow
    private static final String WOOL_SWEET_YELLOW_ID = "wool_sweet_yellowb";
    
    /**
     * Built with 17, between green and red.
     */
    @ObjectHolder(WOOL_SWEET_YELLOW_ID)
    public static Block WOOL_SWEET_YELLOW;
    
    /*
        === LORDIC ORES ===
     */
    // Coal Ore
    private static final String ORE_LORDIC_COAL_ID = "ore_lordic_coalb";
    
    /**
     * LordicOreBlock is built with 1 for coal and iron, and with 2 for gold and crystal.
     */
    @ObjectHolder(ORE_LORDIC_COAL_ID)
    public static Block ORE_LORDIC_COAL;
    
    // Iron Ore
    private static final String ORE_LORDIC_IRON_ID = "ore_lordic_ironb";
    
    /**
     * Built with 1, the same value as coal.
     */
    @ObjectHolder(ORE_LORDIC_IRON_ID)
    public static Block ORE_LORDIC_IRON;
    
    // Gold Ore
    private static final String ORE_LORDIC_GOLD_ID = "ore_lordic_goldb";
    
    /**
     * Built with 2, the same value as the crystal ore.
     */
    @ObjectHolder(ORE_LORDIC_GOLD_ID)
    public static Block ORE_LORDIC_GOLD;
    
    // Crystal Ore
    private static final String ORE_LORDIC_CRYSTAL_ID = "ore_lordic_crystalb";
    
    /**
     * Separate from CRYSTAL_ORE above, which is an OreBlock, not a LordicOreBlock, though both are
     * built with 2.
     */
    @ObjectHolder(ORE_LORDIC_CRYSTAL_ID)
    public static Block ORE_LORDIC_CRYSTAL;
    
    /*
        === LEVITATOR ===
     */
    private static final String LEVITATOR_ID = "levitatorb";
    
    /**
     * LevitatorBlock is built from the ID alone.
     */
    @ObjectHolder(LEVITATOR_ID)
    public static Block LEVITATOR;
    
    /*
        === SKY BASIN ===
     */
    private static final String SKY_BASIN_ID = "sky_basinb";
    
    /**
     * Uses the same BasinBlock class as ARCANE_BASIN, so the two differ only by registry name.
     */
    @ObjectHolder(SKY_BASIN_ID)
    public static Block SKY_BASIN;
    
    /*
        === LORDIC ALTAR ===
     */ 
    private static final String LORDIC_ALTAR_ID = "lordic_altarb";
    
    /**
     * AltarBlock is built from the ID alone.
     */
    @ObjectHolder(LORDIC_ALTAR_ID)
    public static Block LORDIC_ALTAR;
    
    /*
        === LOOT CHEST ===
     */
    private static final String LOOT_CHEST_ID = "loot_chestb";
    
    /**
     * LootChestBlock is built from the ID alone, as the last block before the dust group.
     */
    @ObjectHolder(LOOT_CHEST_ID)
    public static Block LOOT_CHEST;
    
    /*
        === DUST BLOCKS ===
     */
    private static final String DUST_BASIC_ID = "dust_basicb";
    /**
     * Dust IDs follow the element order and share the indexes 0 to 7 with the inert crystals. init
     * builds each one with an explicit property set instead of the two-argument ElementalBlock
     * constructor.
     */
    private static final String DUST_WATER_ID = "dust_waterb";
    private static final String DUST_EARTH_ID = "dust_earthb";
    private static final String DUST_FIRE_ID = "dust_fireb";
    private static final String DUST_AIR_ID = "dust_airb";
    private static final String DUST_LIGHT_ID = "dust_lightb";
    private static final String DUST_DARK_ID = "dust_darkb";
    private static final String DUST_PURE_ID = "dust_pureb";
    
    /**
     * Holders for the eight dust blocks, filled from the three-argument ElementalBlock instances.
     */
    @ObjectHolder(DUST_BASIC_ID)
    public static Block DUST_BASIC;
    @ObjectHolder(DUST_WATER_ID)
    public static Block DUST_WATER;
    @ObjectHolder(DUST_EARTH_ID)
    public static Block DUST_EARTH;
    @ObjectHolder(DUST_FIRE_ID)
    public static Block DUST_FIRE;
    @ObjectHolder(DUST_AIR_ID)
    public static Block DUST_AIR;
    @ObjectHolder(DUST_LIGHT_ID)
    public static Block DUST_LIGHT;
    @ObjectHolder(DUST_DARK_ID)
    public static Block DUST_DARK;
    @ObjectHolder(DUST_PURE_ID)
    public static Block DUST_PURE;
    
    

    /**
     * Builds every block in a fixed order, family by family. Only the two plank blocks are kept,
     * in locals, because later constructors need them as their base; every other instance is
     * created and dropped here. The instances reach the Block fields only through Forge's holder
     * injection, since init never assigns them.
     */
    public static void init(){
        // Resetting first gives each init call an empty list, so a second call drops what the
        // first left behind instead of adding to it.
        toRegister = new LinkedList<>();
        
        // The workbenches are built with the integers 0, 1 and 2, in the order basic, advanced,
        // void.
        new ArcaneWorkbenchBlock(WORKBENCH_BASIC_ID, 0);
        new ArcaneWorkbenchBlock(WORKBENCH_ADV_ID, 1);
        new ArcaneWorkbenchBlock(WORKBENCH_VOID_ID, 2);
        // The single OreBlock, built with integer argument 2.
        new OreBlock(CRYSTAL_ORE_ID, 2);
        // The mirror, splitter and start all use MirrorBlock, and the dual mirror is built between
        // them.
        new MirrorBlock(MIRROR_ID);
        new MirrorBlock(SPLITTER_ID);
        new DualMirrorBlock(DUAL_MIRROR_ID);
        new MirrorBlock(START_ID);
        // TransparentBlock is built with 0, the only use of that class.
        new TransparentBlock(END_ID, 0);
        // First of the two BasinBlock instances; the sky basin is built much later.
        new BasinBlock(ARCANE_BASIN_ID);
        new SpellCrafterBlock(SPELL_CRAFTER_ID);
        new VoidInterfaceBlock(VOID_INTERFACE_ID);
        new RitualBlock(RITUAL_CIRCLE_ID);
        // The inert crystals get indexes 0 through 7; CRYSTAL_DARK_ID, for instance, is built with
        // 6.
        new ElementalBlock(CRYSTAL_BASIC_ID, 0);
        new ElementalBlock(CRYSTAL_WATER_ID, 1);
        new ElementalBlock(CRYSTAL_EARTH_ID, 2);
        new ElementalBlock(CRYSTAL_FIRE_ID, 3);
        new ElementalBlock(CRYSTAL_AIR_ID, 4);
        new ElementalBlock(CRYSTAL_LIGHT_ID, 5);
        new ElementalBlock(CRYSTAL_DARK_ID, 6);
        new ElementalBlock(CRYSTAL_PURE_ID, 7);
        // The lamp is built here, after the crystals, although its field is declared before them.
        new RunicLamp(RUNIC_LAMP_ID);
        new TransmuterBlock(BLOCK_TRANSMUTER_ID);
        new FurnaceBlock(FURNACE_ID);
        new ForgeBlock(FORGE_ID);
        new TranslocationBlock(TRANSLOCATOR_ID);
        new BasicBlock(LORDIC_STONE_ID);
        new PlayerInterfaceBlock(PLAYER_INTERFACE_ID);
        
        // Lordic Terrain Blocks
        new DirtBlock(DIRT_ID);
        // The terrain blocks are built one class per ID, with no extra arguments.
        new GrassBlock(GRASS_BLOCK_ID);
        new GrassPath(GRASS_PATH_ID);
        new FarmlandBlock(LORDIC_FARMLAND_ID);
        new PodzolBlock(PODZOL_ID);
        
        // Crystal Buds/Clusters
        new CrystalCluster(CRYSTAL_CLUSTER_BASIC_ID, 0, 14 / 2, 3);
        // Clusters take the element index, then 14 / 2, which is 7, then 3. Each literal here and
        // in the bud groups is even, so the integer division loses no remainder.
        new CrystalCluster(CRYSTAL_CLUSTER_WATER_ID, 1, 14 / 2, 3);
        new CrystalCluster(CRYSTAL_CLUSTER_EARTH_ID, 2, 14 / 2, 3);
        new CrystalCluster(CRYSTAL_CLUSTER_FIRE_ID, 3, 14 / 2, 3);
        new CrystalCluster(CRYSTAL_CLUSTER_AIR_ID, 4, 14 / 2, 3);
        new CrystalCluster(CRYSTAL_CLUSTER_LIGHT_ID, 5, 14 / 2, 3);
        new CrystalCluster(CRYSTAL_CLUSTER_DARK_ID, 6, 14 / 2, 3);
        new CrystalCluster(CRYSTAL_CLUSTER_PURE_ID, 7, 14 / 2, 3);
        
        // LARGE Crystal Buds
        new CrystalBud(BUD_LARGE_BASIC_ID, 0, 10 / 2, 3);
        // Large buds pass 10 / 2 = 5. Across clusters, large, medium and small, this second
        // integer steps down 7, 5, 4, 3.
        new CrystalBud(BUD_LARGE_WATER_ID, 1, 10 / 2, 3);
        new CrystalBud(BUD_LARGE_EARTH_ID, 2, 10 / 2, 3);
        new CrystalBud(BUD_LARGE_FIRE_ID,  3, 10 / 2, 3);
        new CrystalBud(BUD_LARGE_AIR_ID,   4, 10 / 2, 3);
        new CrystalBud(BUD_LARGE_LIGHT_ID, 5, 10 / 2, 3);
        new CrystalBud(BUD_LARGE_DARK_ID,  6, 10 / 2, 3);
        new CrystalBud(BUD_LARGE_PURE_ID,  7, 10 / 2, 3);

        // MEDIUM Crystal Buds
        new CrystalBud(BUD_MEDIUM_BASIC_ID, 0, 8 / 2, 3);
        // Medium buds pass 8 / 2 = 4, with 3 as the last argument.
        new CrystalBud(BUD_MEDIUM_WATER_ID, 1, 8 / 2, 3);
        new CrystalBud(BUD_MEDIUM_EARTH_ID, 2, 8 / 2, 3);
        new CrystalBud(BUD_MEDIUM_FIRE_ID,  3, 8 / 2, 3);
        new CrystalBud(BUD_MEDIUM_AIR_ID,   4, 8 / 2, 3);
        new CrystalBud(BUD_MEDIUM_LIGHT_ID, 5, 8 / 2, 3);
        new CrystalBud(BUD_MEDIUM_DARK_ID,  6, 8 / 2, 3);
        new CrystalBud(BUD_MEDIUM_PURE_ID,  7, 8 / 2, 3);

        // SMALL Crystal Buds
        new CrystalBud(BUD_SMALL_BASIC_ID, 0, 6 / 2, 4);
        // Small buds pass 6 / 2 = 3 and, unlike every other size, 4 as the last argument.
        new CrystalBud(BUD_SMALL_WATER_ID, 1, 6 / 2, 4);
        new CrystalBud(BUD_SMALL_EARTH_ID, 2, 6 / 2, 4);
        new CrystalBud(BUD_SMALL_FIRE_ID,  3, 6 / 2, 4);
        new CrystalBud(BUD_SMALL_AIR_ID,   4, 6 / 2, 4);
        new CrystalBud(BUD_SMALL_LIGHT_ID, 5, 6 / 2, 4);
        new CrystalBud(BUD_SMALL_DARK_ID,  6, 6 / 2, 4);
        new CrystalBud(BUD_SMALL_PURE_ID,  7, 6 / 2, 4);
        
        // Lordic Crystal Blocks
        new CrystalBlock(LORDIC_CRYSTAL_BASIC_ID, 0);
        // CrystalBlock instances, indexed 0 for basic up to 7 for pure.
        new CrystalBlock(LORDIC_CRYSTAL_WATER_ID, 1);
        new CrystalBlock(LORDIC_CRYSTAL_EARTH_ID, 2);
        new CrystalBlock(LORDIC_CRYSTAL_FIRE_ID, 3);
        new CrystalBlock(LORDIC_CRYSTAL_AIR_ID, 4);
        new CrystalBlock(LORDIC_CRYSTAL_LIGHT_ID, 5);
        new CrystalBlock(LORDIC_CRYSTAL_DARK_ID, 6);
        new CrystalBlock(LORDIC_CRYSTAL_PURE_ID, 7);
        
        // Lordic Budding Crystal Blocks
        new BuddingCrystal(LORDIC_CRYSTAL_BUDDING_BASIC_ID, 0);
        // BuddingCrystal instances, with the same index per element as the CrystalBlock set above.
        new BuddingCrystal(LORDIC_CRYSTAL_BUDDING_WATER_ID, 1);
        new BuddingCrystal(LORDIC_CRYSTAL_BUDDING_EARTH_ID, 2);
        new BuddingCrystal(LORDIC_CRYSTAL_BUDDING_FIRE_ID, 3);
        new BuddingCrystal(LORDIC_CRYSTAL_BUDDING_AIR_ID, 4);
        new BuddingCrystal(LORDIC_CRYSTAL_BUDDING_LIGHT_ID, 5);
        new BuddingCrystal(LORDIC_CRYSTAL_BUDDING_DARK_ID, 6);
        new BuddingCrystal(LORDIC_CRYSTAL_BUDDING_PURE_ID, 7);
        
        // Lordic Flowers
        new LordicTallFlower(LORDIC_ROSE_BUSH_ID);
        // Three tall flowers are built first, then four single flowers.
        new LordicTallFlower(LORDIC_LILAC_ID);
        new LordicTallFlower(LORDIC_PEONY_ID);
        new LordicFlower(LORDIC_ALLIUM_ID);
        new LordicFlower(CALLISTOLEAN_ROSE_ID);
        new LordicFlower(LORDIC_DANDELION_ID);
        new LordicFlower(KRONDAS_LILY_ID);
        
        // Island Surface Blocks
        new ModStairBlock(new LordicRawStone(ISLAND_STONE_ID), ISLAND_STONE_STAIR_ID);
        // Each statement builds the full block first, as the constructor argument, then its stair
        // on top of it. The stone object is not stored in a local, so nothing later in init can
        // pass it to another constructor.
        new ModStairBlock(new LordicStone(ISLAND_COBBLESTONE_ID), ISLAND_COBBLESTONE_STAIR_ID);
        new ModStairBlock(new LordicStone(ISLAND_MOSSY_COBBLESTONE_ID), ISLAND_MOSSY_COBBLESTONE_STAIR_ID);
        new ModStairBlock(new LordicStone(ISLAND_STONE_BRICKS_ID), ISLAND_STONE_BRICKS_STAIR_ID);
        new ModStairBlock(new LordicStone(ISLAND_CARVED_STONE_BRICKS_ID), ISLAND_CARVED_STONE_BRICKS_STAIR_ID);
        new ModStairBlock(new LordicStone(ISLAND_CRACKED_STONE_BRICKS_ID), ISLAND_CRACKED_STONE_BRICKS_STAIR_ID);
        new ModStairBlock(new LordicStone(ISLAND_MOSSY_STONE_BRICKS_ID), ISLAND_MOSSY_STONE_BRICKS_STAIR_ID);

        // The island slabs are built after all the stairs and, unlike the plank slabs, with no
        // base block argument.
        new ModSlabBlock(ISLAND_STONE_SLAB_ID);
        new ModSlabBlock(ISLAND_COBBLESTONE_SLAB_ID);
        new ModSlabBlock(ISLAND_MOSSY_COBBLESTONE_SLAB_ID);
        new ModSlabBlock(ISLAND_STONE_BRICKS_SLAB_ID);
        new ModSlabBlock(ISLAND_CARVED_STONE_BRICKS_SLAB_ID);
        new ModSlabBlock(ISLAND_CRACKED_STONE_BRICKS_SLAB_ID);
        new ModSlabBlock(ISLAND_MOSSY_STONE_BRICKS_SLAB_ID);
        
        // Lordic Trees

        // Starbark
        new LordicLeaves(STARBARK_LEAVES_ID);
        // All four starbark log variants use argument 0.
        new LordicLog(LOG_STARBARK_ID, 0);
        new LordicLog(STRIPPED_LOG_STARBARK_ID, 0);
        new LordicLog(STARBARK_WOOD_ID, 0);
        new LordicLog(STRIPPED_STARBARK_WOOD_ID, 0);
        
        // Kept in a local because the stair, slab, fence, gate, door and trapdoor below take it as
        // their base block. The MaterialColor constant passed here is passed again to the pressure
        // plate.
        Block starbarkPlanks = new LordicPlanks(STARBARK_PLANKS_ID, MaterialColor.field_193561_M);
        new ModStairBlock(starbarkPlanks, STARBARK_PLANKS_STAIR_ID);
        new ModSlabBlock(starbarkPlanks, STARBARK_PLANKS_SLAB_ID);
        // The pressure plate gets the colour constant directly instead of the planks block, and
        // the button gets neither.
        new LordicWoodPressurePlate(STARBARK_PRESSURE_PLATE_ID, MaterialColor.field_193561_M);
        new LordicWoodButton(STARBARK_BUTTON_ID);
        // The fence, gate, door and trapdoor all reuse the same starbarkPlanks instance as their
        // base.
        new LordicWoodFence(starbarkPlanks, STARBARK_FENCE_ID);
        new LordicFenceGate(starbarkPlanks, STARBARK_FENCE_GATE_ID);
        new LordicDoor(starbarkPlanks, STARBARK_DOOR_ID);
        new LordicTrapdoor(starbarkPlanks, STARBARK_TRAPDOOR_ID);
        
        // Moonwood
        new LordicLeaves(MOONWOOD_LEAVES_ID);
        // The moonwood logs, like the starbark ones, all pass 0.
        new LordicLog(LOG_MOONWOOD_ID, 0);
        new LordicLog(STRIPPED_LOG_MOONWOOD_ID, 0);
        new LordicLog(MOONWOOD_WOOD_ID, 0);
        new LordicLog(STRIPPED_MOONWOOD_WOOD_ID, 0);
        
        // Moonwood planks use a different MaterialColor constant from starbark, and the moonwood
        // pressure plate gets that constant in the same way.
        Block moonwoodPlanks = new LordicPlanks(MOONWOOD_PLANKS_ID, MaterialColor.field_193560_ab);
        new ModStairBlock(moonwoodPlanks,  MOONWOOD_PLANKS_STAIR_ID);
        new ModSlabBlock(moonwoodPlanks,   MOONWOOD_PLANKS_SLAB_ID);
        new LordicWoodPressurePlate(MOONWOOD_PRESSURE_PLATE_ID, MaterialColor.field_193560_ab);
        new LordicWoodButton(MOONWOOD_BUTTON_ID);
        new LordicWoodFence(moonwoodPlanks, MOONWOOD_FENCE_ID);
        new LordicFenceGate(moonwoodPlanks, MOONWOOD_FENCE_GATE_ID);
        new LordicDoor(moonwoodPlanks, MOONWOOD_DOOR_ID);
        new LordicTrapdoor(moonwoodPlanks, MOONWOOD_TRAPDOOR_ID);

        // Saplings
        new LordicSapling(STARBARK_SAPLING_ID, new StarbarkTree());
        // Each sapling gets its own tree instance, built inline.
        new LordicSapling(MOONWOOD_SAPLING_ID, new MoonwoodTree());
        
        // Ascension Block
        new AscensionMatrix(ASCENSION_MATRIX_ID);
        
        // Multicoloured Crafting Blocks
        new WoolBlock(WOOL_LORDIC_GREEN_ID, 16);
        // Sweet yellow is built with 17 before krondas red with 18.
        new WoolBlock(WOOL_SWEET_YELLOW_ID, 17);
        new WoolBlock(WOOL_KRONDAS_RED_ID, 18);
        
        // Realm-Specific Ore Blocks
        new LordicOreBlock(ORE_LORDIC_COAL_ID, 1);
        // Coal and iron pass 1, gold and crystal pass 2.
        new LordicOreBlock(ORE_LORDIC_IRON_ID, 1);
        new LordicOreBlock(ORE_LORDIC_GOLD_ID, 2);
        new LordicOreBlock(ORE_LORDIC_CRYSTAL_ID, 2);
        
        // Levitator Block
        new LevitatorBlock(LEVITATOR_ID);
        
        // Sky Basin
        new BasinBlock(SKY_BASIN_ID);
        
        // Lordic Altar
        new AltarBlock(LORDIC_ALTAR_ID);
        
        // Loot Chest
        new LootChestBlock(LOOT_CHEST_ID);

        // Dust Blocks
        new ElementalBlock(DUST_BASIC_ID, 0, AbstractBlock.Properties.func_200945_a(Material.field_151595_p)
                .func_200947_a(SoundType.field_185855_h)
                .func_200948_a(1.0f, 10000.0f)
                .harvestTool(ToolType.PICKAXE)
                .harvestLevel(-1));

        // Each dust block repeats the same property chain: the same material and sound constants,
        // the values 1.0f and 10000.0f, pickaxe as harvest tool, and harvest level -1. Because a
        // new Properties object is built for each block, changing one dust's chain affects only
        // that dust.
        new ElementalBlock(DUST_WATER_ID, 1, AbstractBlock.Properties.func_200945_a(Material.field_151595_p)
                .func_200947_a(SoundType.field_185855_h)
                .func_200948_a(1.0f, 10000.0f)
                .harvestTool(ToolType.PICKAXE)
                .harvestLevel(-1));

        // Earth dust, index 2, with the same property chain as the others.
        new ElementalBlock(DUST_EARTH_ID, 2, AbstractBlock.Properties.func_200945_a(Material.field_151595_p)
                .func_200947_a(SoundType.field_185855_h)
                .func_200948_a(1.0f, 10000.0f)
                .harvestTool(ToolType.PICKAXE)
                .harvestLevel(-1));

        // Fire dust, index 3, with the same property chain.
        new ElementalBlock(DUST_FIRE_ID, 3, AbstractBlock.Properties.func_200945_a(Material.field_151595_p)
                .func_200947_a(SoundType.field_185855_h)
                .func_200948_a(1.0f, 10000.0f)
                .harvestTool(ToolType.PICKAXE)
                .harvestLevel(-1));

        // Air dust, index 4, with the same property chain.
        new ElementalBlock(DUST_AIR_ID, 4, AbstractBlock.Properties.func_200945_a(Material.field_151595_p)
                .func_200947_a(SoundType.field_185855_h)
                .func_200948_a(1.0f, 10000.0f)
                .harvestTool(ToolType.PICKAXE)
                .harvestLevel(-1));

        // Light dust, index 5, with the same property chain.
        new ElementalBlock(DUST_LIGHT_ID, 5, AbstractBlock.Properties.func_200945_a(Material.field_151595_p)
                .func_200947_a(SoundType.field_185855_h)
                .func_200948_a(1.0f, 10000.0f)
                .harvestTool(ToolType.PICKAXE)
                .harvestLevel(-1));

        // Dark dust, index 6, with the same property chain.
        new ElementalBlock(DUST_DARK_ID, 6, AbstractBlock.Properties.func_200945_a(Material.field_151595_p)
                .func_200947_a(SoundType.field_185855_h)
                .func_200948_a(1.0f, 10000.0f)
                .harvestTool(ToolType.PICKAXE)
                .harvestLevel(-1));

        // Pure dust, index 7, the last block init constructs.
        new ElementalBlock(DUST_PURE_ID, 7, AbstractBlock.Properties.func_200945_a(Material.field_151595_p)
                .func_200947_a(SoundType.field_185855_h)
                .func_200948_a(1.0f, 10000.0f)
                .harvestTool(ToolType.PICKAXE)
                .harvestLevel(-1));
    }
}
