/*
 * Sets up the mod's crafting content in one static pass. It pairs items and blocks with research
 * entries, fills the two arcane forging tables held in MainClass, and registers shaped and
 * shapeless grid recipes with the Forge GameRegistry. The steps run in a fixed order: research
 * links first, then forging entries, then grid recipes. A final loop builds each staff's research
 * link and recipes from name strings looked up in MainClass.items. All of this writes to shared
 * static state held elsewhere, so the EItems, EBlocks and MainClass.items objects must exist
 * before init() runs. A second call would hand every recipe to GameRegistry.addRecipe again.
 */
package com.dorlaro.lordcraft.Utils.Recipes;

import com.dorlaro.lordcraft.Block.EBlocks;
import com.dorlaro.lordcraft.Item.EItems;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Research.ResearchRegistry;
import com.dorlaro.lordcraft.Utils.EElements;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

/**
 * Holds no state of its own. The single static init method is the whole of the class, and it works
 * only through side effects on outside registries.
 */
public class initCrafting {

	/**
	 * Returns nothing and reads no result from any earlier call. Each statement adds one entry to
	 * a registry or a MainClass table, and later sections reuse the same item objects as
	 * ingredients or outputs.
	 */
	public static void init() {
		// Pairs each item or block with the EResearch entry it falls under. The first-tier rod and
		// claw sit under STAFFS. The upgraded tiers move to WOOD and CLAW, so the tier 1 parts
		// share research with the staves that are built from them.
		ResearchRegistry.register(EItems.getItem(EItems.ROD_1), EResearch.STAFFS);
		ResearchRegistry.register(EItems.getItem(EItems.ROD_2), EResearch.WOOD);
		ResearchRegistry.register(EItems.getItem(EItems.ROD_3), EResearch.WOOD);
		ResearchRegistry.register(EItems.getItem(EItems.CLAW_1), EResearch.STAFFS);
		// CLAW_2 and CLAW_3 share CLAW, in the same way that ROD_2 and ROD_3 share WOOD above.
		ResearchRegistry.register(EItems.getItem(EItems.CLAW_2), EResearch.CLAW);
		ResearchRegistry.register(EItems.getItem(EItems.CLAW_3), EResearch.CLAW);
		// The simple elemental crystals map one to one onto the matching element research, and the
		// complex versions that follow reuse the same six entries.
		ResearchRegistry.register(EItems.getItem(EItems.CRYSTAL_WATER), EResearch.WATER);
		ResearchRegistry.register(EItems.getItem(EItems.CRYSTAL_EARTH), EResearch.EARTH);
		ResearchRegistry.register(EItems.getItem(EItems.CRYSTAL_FIRE), EResearch.FIRE);
		ResearchRegistry.register(EItems.getItem(EItems.CRYSTAL_AIR), EResearch.AIR);
		ResearchRegistry.register(EItems.getItem(EItems.CRYSTAL_LIGHT), EResearch.LIGHT);
		ResearchRegistry.register(EItems.getItem(EItems.CRYSTAL_DARK), EResearch.DARKNESS);
		ResearchRegistry.register(EItems.getItem(EItems.COMPLEX_CRYSTAL_WATER), EResearch.WATER);
		ResearchRegistry.register(EItems.getItem(EItems.COMPLEX_CRYSTAL_EARTH), EResearch.EARTH);
		ResearchRegistry.register(EItems.getItem(EItems.COMPLEX_CRYSTAL_FIRE), EResearch.FIRE);
		ResearchRegistry.register(EItems.getItem(EItems.COMPLEX_CRYSTAL_AIR), EResearch.AIR);
		ResearchRegistry.register(EItems.getItem(EItems.COMPLEX_CRYSTAL_LIGHT), EResearch.LIGHT);
		ResearchRegistry.register(EItems.getItem(EItems.COMPLEX_CRYSTAL_DARK), EResearch.DARKNESS);
		// ICE and MAGMA get no entry of their own. Both sit under NATURE with
		// COMPLEX_CRYSTAL_NATURE, even though the forging table below makes them from water and
		// air, and from earth and fire. COSMIC and LIGHTNING, by contrast, get their own entries.
		ResearchRegistry.register(EItems.getItem(EItems.COMPLEX_CRYSTAL_ICE), EResearch.NATURE);
		ResearchRegistry.register(EItems.getItem(EItems.COMPLEX_CRYSTAL_MAGMA), EResearch.NATURE);
		ResearchRegistry.register(EItems.getItem(EItems.COMPLEX_CRYSTAL_COSMIC), EResearch.COSMIC);
		ResearchRegistry.register(EItems.getItem(EItems.COMPLEX_CRYSTAL_NATURE), EResearch.NATURE);
		ResearchRegistry.register(EItems.getItem(EItems.COMPLEX_CRYSTAL_LIGHTNING), EResearch.LIGHTNING);
		// Each siphon falls under the research of the element crystal that forms its centre column
		// in the siphon recipes further down.
		ResearchRegistry.register(EItems.getItem(EItems.WATER_SIPHON), EResearch.WATER);
		ResearchRegistry.register(EItems.getItem(EItems.EARTH_SIPHON), EResearch.EARTH);
		ResearchRegistry.register(EItems.getItem(EItems.FIRE_SIPHON), EResearch.FIRE);
		ResearchRegistry.register(EItems.getItem(EItems.AIR_SIPHON), EResearch.AIR);
		ResearchRegistry.register(EItems.getItem(EItems.LIGHT_SIPHON), EResearch.LIGHT);
		ResearchRegistry.register(EItems.getItem(EItems.DARK_SIPHON), EResearch.DARKNESS);
		// MANA_BATTERY is the only block in this list, so it is read through getBlock() rather
		// than an item lookup. It and PENDANT_BASIC make up the BASICS group, and both recipes
		// below are built around CRYSTAL_BASIC.
		ResearchRegistry.register(EBlocks.MANA_BATTERY.getBlock(), EResearch.BASICS);
		ResearchRegistry.register(EItems.getItem(EItems.PENDANT_BASIC), EResearch.BASICS);
		// The element pendants follow their element research, not BASICS, even though each one is
		// crafted from PENDANT_BASIC.
		ResearchRegistry.register(EItems.getItem(EItems.PENDANT_WATER), EResearch.WATER);
		ResearchRegistry.register(EItems.getItem(EItems.PENDANT_EARTH), EResearch.EARTH);
		ResearchRegistry.register(EItems.getItem(EItems.PENDANT_FIRE), EResearch.FIRE);
		ResearchRegistry.register(EItems.getItem(EItems.PENDANT_AIR), EResearch.AIR);
		ResearchRegistry.register(EItems.getItem(EItems.PENDANT_LIGHT), EResearch.LIGHT);
		ResearchRegistry.register(EItems.getItem(EItems.PENDANT_DARK), EResearch.DARKNESS);
		// Each element has its own *_TOOLS entry covering five tools, listed in the order axe,
		// pick, spade, sword, hoe. That matches the order of the enchanted tool recipes further
		// down.
		ResearchRegistry.register(EItems.getItem(EItems.AXE_WATER), EResearch.WATER_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.PICK_WATER), EResearch.WATER_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.SPADE_WATER), EResearch.WATER_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.SWORD_WATER), EResearch.WATER_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.HOE_WATER), EResearch.WATER_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.AXE_EARTH), EResearch.EARTH_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.PICK_EARTH), EResearch.EARTH_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.SPADE_EARTH), EResearch.EARTH_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.SWORD_EARTH), EResearch.EARTH_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.HOE_EARTH), EResearch.EARTH_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.AXE_FIRE), EResearch.FIRE_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.PICK_FIRE), EResearch.FIRE_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.SPADE_FIRE), EResearch.FIRE_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.SWORD_FIRE), EResearch.FIRE_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.HOE_FIRE), EResearch.FIRE_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.AXE_AIR), EResearch.AIR_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.PICK_AIR), EResearch.AIR_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.SPADE_AIR), EResearch.AIR_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.SWORD_AIR), EResearch.AIR_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.HOE_AIR), EResearch.AIR_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.AXE_LIGHT), EResearch.LIGHT_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.PICK_LIGHT), EResearch.LIGHT_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.SPADE_LIGHT), EResearch.LIGHT_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.SWORD_LIGHT), EResearch.LIGHT_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.HOE_LIGHT), EResearch.LIGHT_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.AXE_DARK), EResearch.DARK_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.PICK_DARK), EResearch.DARK_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.SPADE_DARK), EResearch.DARK_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.SWORD_DARK), EResearch.DARK_TOOLS);
		ResearchRegistry.register(EItems.getItem(EItems.HOE_DARK), EResearch.DARK_TOOLS);
		// These three materials gate later groups. MAGIC_CLOTH feeds every mage armour piece and
		// the satchel. MAGIC_INGOT feeds the MANA tools, the advanced stations and ADV_TILE.
		// MAGIC_GEM feeds the GEM tools, RUNE_FORGE, FOCUSING_CRYSTAL and COMPLEX_CRYSTAL_BASIC.
		ResearchRegistry.register(EItems.getItem(EItems.MAGIC_CLOTH), EResearch.ROBES);
		ResearchRegistry.register(EItems.getItem(EItems.MAGIC_INGOT), EResearch.INGOTS);
		ResearchRegistry.register(EItems.getItem(EItems.MAGIC_GEM), EResearch.GEMS);
		// All twenty-four armour pieces fall under ROBES whatever their element: hood, robe, legs
		// and boots for each of six elements.
		ResearchRegistry.register(EItems.getItem(EItems.MAGE_HOOD_WATER), EResearch.ROBES);
		ResearchRegistry.register(EItems.getItem(EItems.MAGE_HOOD_EARTH), EResearch.ROBES);
		ResearchRegistry.register(EItems.getItem(EItems.MAGE_HOOD_FIRE), EResearch.ROBES);
		ResearchRegistry.register(EItems.getItem(EItems.MAGE_HOOD_AIR), EResearch.ROBES);
		ResearchRegistry.register(EItems.getItem(EItems.MAGE_HOOD_LIGHT), EResearch.ROBES);
		ResearchRegistry.register(EItems.getItem(EItems.MAGE_HOOD_DARK), EResearch.ROBES);
		ResearchRegistry.register(EItems.getItem(EItems.MAGE_ROBE_WATER), EResearch.ROBES);
		ResearchRegistry.register(EItems.getItem(EItems.MAGE_ROBE_EARTH), EResearch.ROBES);
		ResearchRegistry.register(EItems.getItem(EItems.MAGE_ROBE_FIRE), EResearch.ROBES);
		ResearchRegistry.register(EItems.getItem(EItems.MAGE_ROBE_AIR), EResearch.ROBES);
		ResearchRegistry.register(EItems.getItem(EItems.MAGE_ROBE_LIGHT), EResearch.ROBES);
		ResearchRegistry.register(EItems.getItem(EItems.MAGE_ROBE_DARK), EResearch.ROBES);
		ResearchRegistry.register(EItems.getItem(EItems.MAGE_LEGS_WATER), EResearch.ROBES);
		ResearchRegistry.register(EItems.getItem(EItems.MAGE_LEGS_EARTH), EResearch.ROBES);
		ResearchRegistry.register(EItems.getItem(EItems.MAGE_LEGS_FIRE), EResearch.ROBES);
		ResearchRegistry.register(EItems.getItem(EItems.MAGE_LEGS_AIR), EResearch.ROBES);
		ResearchRegistry.register(EItems.getItem(EItems.MAGE_LEGS_LIGHT), EResearch.ROBES);
		ResearchRegistry.register(EItems.getItem(EItems.MAGE_LEGS_DARK), EResearch.ROBES);
		// From here to the end of the list, every item is read as EItems.X.getItem() rather than
		// EItems.getItem(EItems.X).
		ResearchRegistry.register(EItems.MAGE_BOOTS_WATER.getItem(), EResearch.ROBES);
		ResearchRegistry.register(EItems.MAGE_BOOTS_EARTH.getItem(), EResearch.ROBES);
		ResearchRegistry.register(EItems.MAGE_BOOTS_FIRE.getItem(), EResearch.ROBES);
		ResearchRegistry.register(EItems.MAGE_BOOTS_AIR.getItem(), EResearch.ROBES);
		ResearchRegistry.register(EItems.MAGE_BOOTS_LIGHT.getItem(), EResearch.ROBES);
		ResearchRegistry.register(EItems.MAGE_BOOTS_DARK.getItem(), EResearch.ROBES);
		// All seven shard items share REFINEMENT.
		ResearchRegistry.register(EItems.SHARD_IRON.getItem(), EResearch.REFINEMENT);
		ResearchRegistry.register(EItems.SHARD_GOLD.getItem(), EResearch.REFINEMENT);
		ResearchRegistry.register(EItems.SHARD_COPPER.getItem(), EResearch.REFINEMENT);
		ResearchRegistry.register(EItems.SHARD_TIN.getItem(), EResearch.REFINEMENT);
		ResearchRegistry.register(EItems.SHARD_LEAD.getItem(), EResearch.REFINEMENT);
		ResearchRegistry.register(EItems.SHARD_SILVER.getItem(), EResearch.REFINEMENT);
		ResearchRegistry.register(EItems.SHARD_ALUMINIUM.getItem(), EResearch.REFINEMENT);
		// A vanilla item is linked to GEMS because arcane forging can produce it (the crystal
		// block forging below).
		ResearchRegistry.register(Items.field_151166_bC, EResearch.GEMS);
		// Both of these are made from MAGIC_GEM, one by forging and one by the grid recipe further
		// down. That matches the GEMS entry held by MAGIC_GEM itself.
		ResearchRegistry.register(EItems.COMPLEX_CRYSTAL_BASIC.getItem(), EResearch.GEMS);
		ResearchRegistry.register(EItems.FOCUSING_CRYSTAL.getItem(), EResearch.GEMS);
		ResearchRegistry.register(EItems.RUNE_SATCHEL.getItem(), EResearch.SATCHEL);
		// RUNE_BLANK and RUNE_CORRUPT come from grid recipes below. The six elemental runes come
		// from rune forging. All eight share RUNES.
		ResearchRegistry.register(EItems.RUNE_BLANK.getItem(), EResearch.RUNES);
		ResearchRegistry.register(EItems.RUNE_CORRUPT.getItem(), EResearch.RUNES);
		ResearchRegistry.register(EItems.RUNE_WATER.getItem(), EResearch.RUNES);
		ResearchRegistry.register(EItems.RUNE_EARTH.getItem(), EResearch.RUNES);
		ResearchRegistry.register(EItems.RUNE_FIRE.getItem(), EResearch.RUNES);
		ResearchRegistry.register(EItems.RUNE_AIR.getItem(), EResearch.RUNES);
		ResearchRegistry.register(EItems.RUNE_LIGHT.getItem(), EResearch.RUNES);
		ResearchRegistry.register(EItems.RUNE_DARK.getItem(), EResearch.RUNES);
		ResearchRegistry.register(EItems.RUNE_NATURE.getItem(), EResearch.NATURE);
		ResearchRegistry.register(EItems.RUNE_COSMIC.getItem(), EResearch.COSMIC);
		ResearchRegistry.register(EItems.RUNE_LIGHTNING.getItem(), EResearch.LIGHTNING);

		// Each arcaneForging entry keys an array of two count-one input stacks to a single output
		// stack. The two vanilla items here also frame CLAW_1 and CLAW_2 further down, so the
		// ingot draws on the same stock as the early staff parts.
		MainClass.arcaneForging.put(new ItemStack[]{new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151043_k)}, new ItemStack(EItems.MAGIC_INGOT.getItem()));
		// Items.field_151045_i is the first input both here and in the forging just below.
		// Counting one per listed stack, a MAGIC_GEM made through a forged Items.field_151166_bC
		// therefore costs two field_151045_i and one CRYSTAL_BASIC block, which is nine basic
		// crystals by the block recipe further down.
		MainClass.arcaneForging.put(new ItemStack[]{new ItemStack(Items.field_151045_i), new ItemStack(Items.field_151166_bC)}, new ItemStack(EItems.MAGIC_GEM.getItem()));
		// This makes the vanilla gem of the MAGIC_GEM forging from a basic crystal block. A player
		// can therefore reach MAGIC_GEM without that vanilla gem in stock.
		MainClass.arcaneForging.put(new ItemStack[]{new ItemStack(Items.field_151045_i), new ItemStack(EBlocks.CRYSTAL_BASIC.getBlock())}, new ItemStack(Items.field_151166_bC));
		// COMPLEX_CRYSTAL_BASIC is the base for the four-into-four complex crystal crafting
		// recipes further down.
		MainClass.arcaneForging.put(new ItemStack[]{new ItemStack(EItems.MAGIC_GEM.getItem()), new ItemStack(EItems.CRYSTAL_BASIC.getItem())}, new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()));

		// These are first-level combinations, and each pairs two element complex crystals: water
		// with air gives ICE, earth with fire gives MAGMA, and light with dark gives COSMIC.
		MainClass.arcaneForging.put(new ItemStack[]{new ItemStack(EItems.COMPLEX_CRYSTAL_WATER.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_AIR.getItem())}, new ItemStack(EItems.COMPLEX_CRYSTAL_ICE.getItem()));
		MainClass.arcaneForging.put(new ItemStack[]{new ItemStack(EItems.COMPLEX_CRYSTAL_EARTH.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_FIRE.getItem())}, new ItemStack(EItems.COMPLEX_CRYSTAL_MAGMA.getItem()));
		MainClass.arcaneForging.put(new ItemStack[]{new ItemStack(EItems.COMPLEX_CRYSTAL_LIGHT.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_DARK.getItem())}, new ItemStack(EItems.COMPLEX_CRYSTAL_COSMIC.getItem()));
		// Second level: NATURE needs the MAGMA and ICE outputs of the first level.
		MainClass.arcaneForging.put(new ItemStack[]{new ItemStack(EItems.COMPLEX_CRYSTAL_MAGMA.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_ICE.getItem())}, new ItemStack(EItems.COMPLEX_CRYSTAL_NATURE.getItem()));
		// LIGHTNING sits at the top, built from the second-level NATURE plus the first-level
		// COSMIC. Counting one per listed stack, one LIGHTNING crystal traces back to one each of
		// the six element complex crystals: MAGMA needs earth and fire, ICE needs water and air,
		// and COSMIC needs light and dark.
		MainClass.arcaneForging.put(new ItemStack[]{new ItemStack(EItems.COMPLEX_CRYSTAL_NATURE.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_COSMIC.getItem())}, new ItemStack(EItems.COMPLEX_CRYSTAL_LIGHTNING.getItem()));
		
		// Forging the ARCANE_FORGE block itself with a MAGIC_GEM gives the RUNE_FORGE block. This
		// table is the only place in this method that produces RUNE_FORGE.
		MainClass.arcaneForging.put(new ItemStack[]{new ItemStack(EBlocks.ARCANE_FORGE.getBlock()), new ItemStack(EItems.MAGIC_GEM.getItem())}, new ItemStack(EBlocks.RUNE_FORGE.getBlock()));
		// Keys in arcaneRuneForging hold four stacks instead of two. Each elemental rune takes
		// four copies of the matching complex crystal, listed one stack per copy. Worked: the grid
		// recipes below turn four COMPLEX_CRYSTAL_BASIC plus one catalyst into four element
		// complex crystals, so one rune needs exactly one such craft.
		MainClass.arcaneRuneForging.put(new ItemStack[]{new ItemStack(EItems.COMPLEX_CRYSTAL_WATER.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_WATER.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_WATER.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_WATER.getItem())}, new ItemStack(EItems.RUNE_WATER.getItem()));
		MainClass.arcaneRuneForging.put(new ItemStack[]{new ItemStack(EItems.COMPLEX_CRYSTAL_EARTH.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_EARTH.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_EARTH.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_EARTH.getItem())}, new ItemStack(EItems.RUNE_EARTH.getItem()));
		MainClass.arcaneRuneForging.put(new ItemStack[]{new ItemStack(EItems.COMPLEX_CRYSTAL_FIRE.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_FIRE.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_FIRE.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_FIRE.getItem())}, new ItemStack(EItems.RUNE_FIRE.getItem()));
		MainClass.arcaneRuneForging.put(new ItemStack[]{new ItemStack(EItems.COMPLEX_CRYSTAL_AIR.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_AIR.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_AIR.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_AIR.getItem())}, new ItemStack(EItems.RUNE_AIR.getItem()));
		MainClass.arcaneRuneForging.put(new ItemStack[]{new ItemStack(EItems.COMPLEX_CRYSTAL_LIGHT.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_LIGHT.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_LIGHT.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_LIGHT.getItem())}, new ItemStack(EItems.RUNE_LIGHT.getItem()));
		MainClass.arcaneRuneForging.put(new ItemStack[]{new ItemStack(EItems.COMPLEX_CRYSTAL_DARK.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_DARK.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_DARK.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_DARK.getItem())}, new ItemStack(EItems.RUNE_DARK.getItem()));
		// The nature, cosmic and lightning runes use the combined crystals forged above.
		// They also fall under their own research, not RUNES.
		MainClass.arcaneRuneForging.put(new ItemStack[]{new ItemStack(EItems.COMPLEX_CRYSTAL_NATURE.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_NATURE.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_NATURE.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_NATURE.getItem())}, new ItemStack(EItems.RUNE_NATURE.getItem()));
		MainClass.arcaneRuneForging.put(new ItemStack[]{new ItemStack(EItems.COMPLEX_CRYSTAL_COSMIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_COSMIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_COSMIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_COSMIC.getItem())}, new ItemStack(EItems.RUNE_COSMIC.getItem()));
		// Worked, counting one per listed stack: RUNE_LIGHTNING takes four LIGHTNING crystals. By
		// the forging chain above, that is four of each of the six element complex crystals,
		// twenty-four in all.
		MainClass.arcaneRuneForging.put(new ItemStack[]{new ItemStack(EItems.COMPLEX_CRYSTAL_LIGHTNING.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_LIGHTNING.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_LIGHTNING.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_LIGHTNING.getItem())}, new ItemStack(EItems.RUNE_LIGHTNING.getItem()));
		
		
		// The tome is the first step of the workstation chain. Four different vanilla items make
		// one tome. The tome plus the vanilla block stack on the next line then makes
		// ARCANE_TABLE.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.ARCANE_TOME.getItem()), new ItemStack(Items.field_151122_aG), new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151114_aO), new ItemStack(Items.field_151065_br)));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EBlocks.ARCANE_TABLE.getBlock()), new ItemStack(EItems.ARCANE_TOME.getItem()), new ItemStack(Blocks.field_150462_ai)));
		// String ingredients in ShapelessOreRecipe are ore dictionary names, so any item filed
		// under "stone" or "sandstone" fits. The nine entries fill the whole 3x3 grid, five
		// "stone" and four "sandstone".
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.TILE_BLANK.getItem()), "stone", "sandstone", "stone", "sandstone", "stone", "sandstone", "stone", "sandstone", "stone"));
		// RUNE_BLANK and RUNE_CORRUPT copy TILE_BLANK's five-and-four layout but go through the
		// mod's own ShapelessLordCrafting. That class is handed ore names and stacks in the same
		// argument form as ShapelessOreRecipe.
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.RUNE_BLANK.getItem()), "stone", "cobblestone", "stone", "cobblestone", "stone", "cobblestone", "stone", "cobblestone", "stone"));
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.RUNE_CORRUPT.getItem()), "stone", "blockGlass", "stone", "blockGlass", "stone", "blockGlass", "stone", "blockGlass", "stone"));
		// Ore names and item stacks can be mixed in one list. This recipe takes five "stone"
		// entries and four MAGIC_GEM stacks for one FOCUSING_CRYSTAL.
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.FOCUSING_CRYSTAL.getItem()), "stone", new ItemStack(EItems.MAGIC_GEM.getItem()), "stone", new ItemStack(EItems.MAGIC_GEM.getItem()), "stone", new ItemStack(EItems.MAGIC_GEM.getItem()), "stone", new ItemStack(EItems.MAGIC_GEM.getItem()), "stone"));

		// These workstation recipes take the vanilla block stack also used by the arcane table.
		// Each workstation differs only by its other ingredient.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EBlocks.ARCANE_INSCRIBER.getBlock()), new ItemStack(EItems.TILE_BLANK.getItem()), new ItemStack(Blocks.field_150462_ai)));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EBlocks.ARCANE_RESEARCHER.getBlock()), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(Blocks.field_150462_ai)));
		// Each advanced station consumes its basic station block plus MAGIC_INGOT. The inscriber
		// and the researcher take one ingot each, and the table takes three. Worked:
		// ADV_ARCANE_TABLE costs three ingots and one ARCANE_TABLE, and that table took a tome
		// plus the vanilla block.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EBlocks.ADV_ARCANE_INSCRIBER.getBlock()), new ItemStack(EItems.MAGIC_INGOT.getItem()), new ItemStack(EBlocks.ARCANE_INSCRIBER.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EBlocks.ADV_ARCANE_RESEARCHER.getBlock()), new ItemStack(EItems.MAGIC_INGOT.getItem()), new ItemStack(EBlocks.ARCANE_RESEARCHER.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EBlocks.ADV_ARCANE_TABLE.getBlock()), new ItemStack(EItems.MAGIC_INGOT.getItem()), new ItemStack(EItems.MAGIC_INGOT.getItem()), new ItemStack(EBlocks.ARCANE_TABLE.getBlock()), new ItemStack(EItems.MAGIC_INGOT.getItem())));
		
		// Four CRYSTAL_BASIC plus one catalyst give four element crystals, so the crystal count is
		// kept and the catalyst is the only extra cost. Water, earth, fire and air take a vanilla
		// item as catalyst, while light and dark take a vanilla block.
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.CRYSTAL_WATER.getItem(), 4), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(Items.field_151131_as)));
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.CRYSTAL_EARTH.getItem(), 4), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(Items.field_151044_h)));
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.CRYSTAL_FIRE.getItem(), 4), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(Items.field_151129_at)));
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.CRYSTAL_AIR.getItem(), 4), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(Items.field_151128_bU)));
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.CRYSTAL_LIGHT.getItem(), 4), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(Blocks.field_150426_aN)));
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.CRYSTAL_DARK.getItem(), 4), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_BASIC.getItem()), new ItemStack(Blocks.field_150343_Z)));

		// This repeats the elemental crystal pattern above one tier up with the same catalysts.
		// Keep the catalyst per element identical across both blocks.
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.COMPLEX_CRYSTAL_WATER.getItem(), 4), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(Items.field_151131_as)));
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.COMPLEX_CRYSTAL_EARTH.getItem(), 4), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(Items.field_151044_h)));
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.COMPLEX_CRYSTAL_FIRE.getItem(), 4), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(Items.field_151129_at)));
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.COMPLEX_CRYSTAL_AIR.getItem(), 4), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(Items.field_151128_bU)));
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.COMPLEX_CRYSTAL_LIGHT.getItem(), 4), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(Blocks.field_150426_aN)));
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.COMPLEX_CRYSTAL_DARK.getItem(), 4), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(EItems.COMPLEX_CRYSTAL_BASIC.getItem()), new ItemStack(Blocks.field_150343_Z)));
		
		// A storage block breaks back into nine items. The shaped block recipes further down do
		// the reverse, 9 items into 1 block, so the round trip keeps the count exactly.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.CRYSTAL_BASIC.getItem(), 9), new ItemStack(EBlocks.CRYSTAL_BASIC.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.CRYSTAL_WATER.getItem(), 9), new ItemStack(EBlocks.CRYSTAL_WATER.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.CRYSTAL_EARTH.getItem(), 9), new ItemStack(EBlocks.CRYSTAL_EARTH.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.CRYSTAL_FIRE.getItem(), 9), new ItemStack(EBlocks.CRYSTAL_FIRE.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.CRYSTAL_AIR.getItem(), 9), new ItemStack(EBlocks.CRYSTAL_AIR.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.CRYSTAL_LIGHT.getItem(), 9), new ItemStack(EBlocks.CRYSTAL_LIGHT.getBlock())));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.CRYSTAL_DARK.getItem(), 9), new ItemStack(EBlocks.CRYSTAL_DARK.getBlock())));
		// METAL is the storage block for MAGIC_INGOT. The shaped METAL recipe further down is its
		// inverse.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(EItems.MAGIC_INGOT.getItem(), 9), new ItemStack(EBlocks.METAL.getBlock())));

		// Each element pendant is PENDANT_BASIC plus one crystal of that element. No recipe here
		// turns one element pendant into another.
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.PENDANT_WATER.getItem()), new ItemStack(EItems.PENDANT_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_WATER.getItem())));
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.PENDANT_EARTH.getItem()), new ItemStack(EItems.PENDANT_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_EARTH.getItem())));
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.PENDANT_FIRE.getItem()), new ItemStack(EItems.PENDANT_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_FIRE.getItem())));
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.PENDANT_AIR.getItem()), new ItemStack(EItems.PENDANT_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_AIR.getItem())));
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.PENDANT_LIGHT.getItem()), new ItemStack(EItems.PENDANT_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_LIGHT.getItem())));
		GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(EItems.PENDANT_DARK.getItem()), new ItemStack(EItems.PENDANT_BASIC.getItem()), new ItemStack(EItems.CRYSTAL_DARK.getItem())));

		// ShapedOreRecipe reads the leading true as its mirrored flag, so each layout also matches
		// when flipped left to right, and the axe head can point either way. Each row string is
		// three wide counting spaces, so the shape spans the full grid width. Ingot cost per tool:
		// axe 3, pick 3, spade 1, hoe 2, sword 2, plus "stickWood" handles.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EItems.AXE_MANA.getItem()), true, new Object[] {
				"cc ", "cs ", " s ", 'c', new ItemStack(EItems.MAGIC_INGOT.getItem()), 's', "stickWood"
		}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EItems.PICK_MANA.getItem()), true, new Object[] {
				"ccc", " s ", " s ", 'c', new ItemStack(EItems.MAGIC_INGOT.getItem()), 's', "stickWood"
		}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EItems.SPADE_MANA.getItem()), true, new Object[] {
				" c ", " s ", " s ", 'c', new ItemStack(EItems.MAGIC_INGOT.getItem()), 's', "stickWood"
		}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EItems.HOE_MANA.getItem()), true, new Object[] {
				"cc ", " s ", " s ", 'c', new ItemStack(EItems.MAGIC_INGOT.getItem()), 's', "stickWood"
		}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EItems.SWORD_MANA.getItem()), true, new Object[] {
				" c ", " c ", " s ", 'c', new ItemStack(EItems.MAGIC_INGOT.getItem()), 's', "stickWood"
		}));

		// The GEM set repeats the MANA layouts exactly, with MAGIC_GEM in place of MAGIC_INGOT. A
		// layout change to one set should be made to both so the two stay alike.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EItems.AXE_GEM.getItem()), true, new Object[] {
				"cc ", "cs ", " s ", 'c', new ItemStack(EItems.MAGIC_GEM.getItem()), 's', "stickWood"
		}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EItems.PICK_GEM.getItem()), true, new Object[] {
				"ccc", " s ", " s ", 'c', new ItemStack(EItems.MAGIC_GEM.getItem()), 's', "stickWood"
		}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EItems.SPADE_GEM.getItem()), true, new Object[] {
				" c ", " s ", " s ", 'c', new ItemStack(EItems.MAGIC_GEM.getItem()), 's', "stickWood"
		}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EItems.HOE_GEM.getItem()), true, new Object[] {
				"cc ", " s ", " s ", 'c', new ItemStack(EItems.MAGIC_GEM.getItem()), 's', "stickWood"
		}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EItems.SWORD_GEM.getItem()), true, new Object[] {
				" c ", " c ", " s ", 'c', new ItemStack(EItems.MAGIC_GEM.getItem()), 's', "stickWood"
		}));

		// Each staff part upgrade wraps the lower tier in eight of a vanilla material. ROD_1 is
		// one CRYSTAL_BASIC inside eight Blocks.field_150364_r, and ROD_2 is ROD_1 inside eight
		// Blocks.field_150363_s. Worked: one ROD_2 costs one crystal plus eight of each of those
		// blocks.
		GameRegistry.addRecipe(new ShapedLordCrafting(new ItemStack(EItems.ROD_2.getItem()), true, new Object[] {
				"sss", "scs", "sss", 'c', new ItemStack(EItems.ROD_1.getItem()), 's', new ItemStack(Blocks.field_150363_s)
		}));
		GameRegistry.addRecipe(new ShapedLordCrafting(new ItemStack(EItems.ROD_1.getItem()), true, new Object[] {
				"sss", "scs", "sss", 'c', new ItemStack(EItems.CRYSTAL_BASIC.getItem()), 's', new ItemStack(Blocks.field_150364_r)
		}));
		// CLAW_2 wraps CLAW_1 in eight Items.field_151043_k. CLAW_1 starts from the CRYSTAL_BASIC
		// block rather than the item, so its centre alone is nine basic crystals by the 3x3 block
		// recipe further down.
		GameRegistry.addRecipe(new ShapedLordCrafting(new ItemStack(EItems.CLAW_2.getItem()), true, new Object[] {
				"sss", "scs", "sss", 'c', new ItemStack(EItems.CLAW_1.getItem()), 's', new ItemStack(Items.field_151043_k)
		}));
		GameRegistry.addRecipe(new ShapedLordCrafting(new ItemStack(EItems.CLAW_1.getItem()), true, new Object[] {
				"sss", "scs", "sss", 'c', new ItemStack(EBlocks.CRYSTAL_BASIC.getBlock()), 's', new ItemStack(Items.field_151042_j)
		}));
		// The battery puts four Items.field_151042_j in the corners, four "blockGlass" ore entries
		// on the edges and a CRYSTAL_BASIC block in the centre. Here 'g' maps to an ore name while
		// 's' and 'c' map to stacks, and both kinds can share one key list.
		GameRegistry.addRecipe(new ShapedLordCrafting(new ItemStack(EBlocks.MANA_BATTERY.getBlock()), true, new Object[] {
				"sgs", "gcg", "sgs", 'c', new ItemStack(EBlocks.CRYSTAL_BASIC.getBlock()), 's', new ItemStack(Items.field_151042_j), 'g', "blockGlass"
		}));
		// The basic pendant keeps the battery's corners but swaps the other roles: four
		// CRYSTAL_BASIC items on the edges and glass in the centre.
		GameRegistry.addRecipe(new ShapedLordCrafting(new ItemStack(EItems.PENDANT_BASIC.getItem()), true, new Object[] {
				"scs", "cgc", "scs", 'c', new ItemStack(EItems.CRYSTAL_BASIC.getItem()), 's', new ItemStack(Items.field_151042_j), 'g', "blockGlass"
		}));
		// Each siphon is a centre column of three element crystals between two columns of
		// Items.field_151042_j, so one siphon costs six of that item and three crystals.
		GameRegistry.addRecipe(new ShapedLordCrafting(new ItemStack(EItems.WATER_SIPHON.getItem()), true, new Object[] {
				"scs", "scs", "scs", 'c', new ItemStack(EItems.CRYSTAL_WATER.getItem()), 's', new ItemStack(Items.field_151042_j)
		}));
		GameRegistry.addRecipe(new ShapedLordCrafting(new ItemStack(EItems.EARTH_SIPHON.getItem()), true, new Object[] {
				"scs", "scs", "scs", 'c', new ItemStack(EItems.CRYSTAL_EARTH.getItem()), 's', new ItemStack(Items.field_151042_j)
		}));
		GameRegistry.addRecipe(new ShapedLordCrafting(new ItemStack(EItems.FIRE_SIPHON.getItem()), true, new Object[] {
				"scs", "scs", "scs", 'c', new ItemStack(EItems.CRYSTAL_FIRE.getItem()), 's', new ItemStack(Items.field_151042_j)
		}));
		GameRegistry.addRecipe(new ShapedLordCrafting(new ItemStack(EItems.AIR_SIPHON.getItem()), true, new Object[] {
				"scs", "scs", "scs", 'c', new ItemStack(EItems.CRYSTAL_AIR.getItem()), 's', new ItemStack(Items.field_151042_j)
		}));
		GameRegistry.addRecipe(new ShapedLordCrafting(new ItemStack(EItems.LIGHT_SIPHON.getItem()), true, new Object[] {
				"scs", "scs", "scs", 'c', new ItemStack(EItems.CRYSTAL_LIGHT.getItem()), 's', new ItemStack(Items.field_151042_j)
		}));
		GameRegistry.addRecipe(new ShapedLordCrafting(new ItemStack(EItems.DARK_SIPHON.getItem()), true, new Object[] {
				"scs", "scs", "scs", 'c', new ItemStack(EItems.CRYSTAL_DARK.getItem()), 's', new ItemStack(Items.field_151042_j)
		}));
		// The satchel places one Blocks.field_150486_ae in the centre and fills the other eight
		// cells with MAGIC_CLOTH.
		GameRegistry.addRecipe(new ShapedLordCrafting(new ItemStack(EItems.RUNE_SATCHEL.getItem()), true, new Object[] {
				"sss", "scs", "sss", 'c', new ItemStack(Blocks.field_150486_ae), 's', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		// The layout holds five crystals and four 'l' items. It gives two cloth. Worked: one craft
		// makes 2 MAGIC_CLOTH, and a satchel needs 8.
		GameRegistry.addRecipe(new ShapedLordCrafting(new ItemStack(EItems.MAGIC_CLOTH.getItem(), 2), true, new Object[] {
				"clc", "lcl", "clc", 'c', new ItemStack(EItems.CRYSTAL_BASIC.getItem()), 'l', new ItemStack(Items.field_151116_aA)
		}));

		// Each enchanted tool block builds a fresh ItemStack, passes Enchantment.func_185262_c(n)
		// to its func_77966_a, and hands that stack to the recipe as its output. Because stack is
		// reassigned before every recipe, no two registered outputs share one object, so a call
		// made for one tool never touches another.
		ItemStack stack = new ItemStack(EItems.AXE_WATER.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(18), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"cc ", "cs ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_WATER.getItem())
		}));
		stack = new ItemStack(EItems.AXE_EARTH.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(34), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"cc ", "cs ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_EARTH.getItem())
		}));
		stack = new ItemStack(EItems.AXE_FIRE.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(20), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"cc ", "cs ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_FIRE.getItem())
		}));
		stack = new ItemStack(EItems.AXE_AIR.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(33), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"cc ", "cs ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_AIR.getItem())
		}));
		stack = new ItemStack(EItems.AXE_LIGHT.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(17), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"cc ", "cs ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_LIGHT.getItem())
		}));
		stack = new ItemStack(EItems.AXE_DARK.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(21), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"cc ", "cs ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_DARK.getItem())
		}));

		// The picks reuse the axes' numbers element by element: 18 water, 34 earth, 20 fire, 33
		// air, 17 light, 21 dark. The layout is three crystals over two sticks.
		stack = new ItemStack(EItems.PICK_WATER.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(18), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"ccc", " s ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_WATER.getItem())
		}));
		stack = new ItemStack(EItems.PICK_EARTH.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(34), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"ccc", " s ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_EARTH.getItem())
		}));
		stack = new ItemStack(EItems.PICK_FIRE.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(20), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"ccc", " s ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_FIRE.getItem())
		}));
		stack = new ItemStack(EItems.PICK_AIR.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(33), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"ccc", " s ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_AIR.getItem())
		}));
		stack = new ItemStack(EItems.PICK_LIGHT.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(17), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"ccc", " s ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_LIGHT.getItem())
		}));
		// PICK_DARK gets a second call with 35 on top of the 21 used for the dark axe. SPADE_DARK
		// below does the same, while the dark axe and sword get only one call.
		stack = new ItemStack(EItems.PICK_DARK.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(21), 1);
		stack.func_77966_a(Enchantment.func_185262_c(35), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"ccc", " s ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_DARK.getItem())
		}));

		// The spades repeat the picks' numbers exactly, including the extra 35 on the dark one.
		// Each spade takes a single crystal over two sticks.
		stack = new ItemStack(EItems.SPADE_WATER.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(18), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				" c ", " s ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_WATER.getItem())
		}));
		stack = new ItemStack(EItems.SPADE_EARTH.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(34), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				" c ", " s ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_EARTH.getItem())
		}));
		stack = new ItemStack(EItems.SPADE_FIRE.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(20), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				" c ", " s ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_FIRE.getItem())
		}));
		stack = new ItemStack(EItems.SPADE_AIR.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(33), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				" c ", " s ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_AIR.getItem())
		}));
		stack = new ItemStack(EItems.SPADE_LIGHT.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(17), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				" c ", " s ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_LIGHT.getItem())
		}));
		stack = new ItemStack(EItems.SPADE_DARK.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(21), 1);
		stack.func_77966_a(Enchantment.func_185262_c(35), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				" c ", " s ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_DARK.getItem())
		}));

		// Each sword takes two element crystals above one stick. The numbers follow the axes
		// except for the air sword.
		stack = new ItemStack(EItems.SWORD_WATER.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(18), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				" c ", " c ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_WATER.getItem())
		}));
		stack = new ItemStack(EItems.SWORD_EARTH.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(34), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				" c ", " c ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_EARTH.getItem())
		}));
		stack = new ItemStack(EItems.SWORD_FIRE.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(20), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				" c ", " c ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_FIRE.getItem())
		}));
		// The air sword takes 1 rather than the 33 passed for the air axe, pick and spade. HOE_AIR
		// below does the same.
		stack = new ItemStack(EItems.SWORD_AIR.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(1), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				" c ", " c ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_AIR.getItem())
		}));
		stack = new ItemStack(EItems.SWORD_LIGHT.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(17), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				" c ", " c ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_LIGHT.getItem())
		}));
		stack = new ItemStack(EItems.SWORD_DARK.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(21), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				" c ", " c ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_DARK.getItem())
		}));

		// Each hoe takes two crystals over two sticks. The water, earth, fire and light hoes keep
		// the axe numbers.
		stack = new ItemStack(EItems.HOE_WATER.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(18), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"cc ", " s ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_WATER.getItem())
		}));
		stack = new ItemStack(EItems.HOE_EARTH.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(34), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"cc ", " s ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_EARTH.getItem())
		}));
		stack = new ItemStack(EItems.HOE_FIRE.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(20), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"cc ", " s ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_FIRE.getItem())
		}));
		stack = new ItemStack(EItems.HOE_AIR.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(1), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"cc ", " s ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_AIR.getItem())
		}));
		stack = new ItemStack(EItems.HOE_LIGHT.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(17), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"cc ", " s ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_LIGHT.getItem())
		}));
		// HOE_DARK takes 1 rather than the 21 used for the other dark tools, and it gets no second
		// call.
		stack = new ItemStack(EItems.HOE_DARK.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(1), 1);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"cc ", " s ", " s ", 's', "stickWood", 'c', new ItemStack(EItems.CRYSTAL_DARK.getItem())
		}));

		// These are the reverse of the block-to-nine-items recipes. Nine items fill the grid for
		// one block.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.CRYSTAL_WATER.getBlock()), true, new Object[] {
				"ccc", "ccc", "ccc", 'c', new ItemStack(EItems.CRYSTAL_WATER.getItem())
		}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.CRYSTAL_EARTH.getBlock()), true, new Object[] {
				"ccc", "ccc", "ccc", 'c', new ItemStack(EItems.CRYSTAL_EARTH.getItem())
		}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.CRYSTAL_FIRE.getBlock()), true, new Object[] {
				"ccc", "ccc", "ccc", 'c', new ItemStack(EItems.CRYSTAL_FIRE.getItem())
		}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.CRYSTAL_AIR.getBlock()), true, new Object[] {
				"ccc", "ccc", "ccc", 'c', new ItemStack(EItems.CRYSTAL_AIR.getItem())
		}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.CRYSTAL_LIGHT.getBlock()), true, new Object[] {
				"ccc", "ccc", "ccc", 'c', new ItemStack(EItems.CRYSTAL_LIGHT.getItem())
		}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.CRYSTAL_DARK.getBlock()), true, new Object[] {
				"ccc", "ccc", "ccc", 'c', new ItemStack(EItems.CRYSTAL_DARK.getItem())
		}));
		// This is the inverse of the first block break-down recipe. CLAW_1 and MANA_BATTERY both
		// consume the block it makes.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.CRYSTAL_BASIC.getBlock()), true, new Object[] {
				"ccc", "ccc", "ccc", 'c', new ItemStack(EItems.CRYSTAL_BASIC.getItem())
		}));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EBlocks.METAL.getBlock()), true, new Object[] {
				"ccc", "ccc", "ccc", 'c', new ItemStack(EItems.MAGIC_INGOT.getItem())
		}));

		// new ItemStack(item, 2, 0) makes a stack of two with metadata 0. Worked: two ADV_TILE
		// cost eight TILE_BLANK and one MAGIC_INGOT. Each TILE_BLANK takes five "stone" and four
		// "sandstone", so the pair costs forty and thirty-two of those.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EItems.ADV_TILE.getItem(), 2, 0), true, new Object[] {
				"ccc", "cic", "ccc", 'c', new ItemStack(EItems.TILE_BLANK.getItem()), 'i', new ItemStack(EItems.MAGIC_INGOT.getItem())
		}));

		// Every mage armour piece pairs MAGIC_CLOTH ('l') with one crystal of its element ('c').
		// The hood shape has only two rows, "lll" over "lcl", for five cloth and one crystal. The
		// water hood is the only hood given two calls, numbers 6 and 5 with second arguments 1 and
		// 3.
		stack = new ItemStack(EItems.MAGE_HOOD_WATER.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(6), 1);
		stack.func_77966_a(Enchantment.func_185262_c(5), 3);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"lll", "lcl", 'c', new ItemStack(EItems.CRYSTAL_WATER.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		// Earth pieces take number 3 with 4 in all four slots. Fire and air follow the same
		// scheme, with 1 and 4 respectively.
		stack = new ItemStack(EItems.MAGE_HOOD_EARTH.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(3), 4);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"lll", "lcl", 'c', new ItemStack(EItems.CRYSTAL_EARTH.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		stack = new ItemStack(EItems.MAGE_HOOD_FIRE.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(1), 4);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"lll", "lcl", 'c', new ItemStack(EItems.CRYSTAL_FIRE.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		stack = new ItemStack(EItems.MAGE_HOOD_AIR.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(4), 4);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"lll", "lcl", 'c', new ItemStack(EItems.CRYSTAL_AIR.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		stack = new ItemStack(EItems.MAGE_HOOD_LIGHT.getItem());
		// Light and dark pieces receive the same call, number 0 with 3, in every slot. Only the
		// output item and its crystal tell them apart.
		stack.func_77966_a(Enchantment.func_185262_c(0), 3);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"lll", "lcl", 'c', new ItemStack(EItems.CRYSTAL_LIGHT.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		stack = new ItemStack(EItems.MAGE_HOOD_DARK.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(0), 3);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"lll", "lcl", 'c', new ItemStack(EItems.CRYSTAL_DARK.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		
		// A robe is eight cloth around one crystal in the top row. The water robe and water legs
		// take number 0 with 2, while the water hood and water boots use other numbers.
		stack = new ItemStack(EItems.MAGE_ROBE_WATER.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(0), 2);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"lcl", "lll", "lll", 'c', new ItemStack(EItems.CRYSTAL_WATER.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		stack = new ItemStack(EItems.MAGE_ROBE_EARTH.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(3), 4);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"lcl", "lll", "lll", 'c', new ItemStack(EItems.CRYSTAL_EARTH.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		stack = new ItemStack(EItems.MAGE_ROBE_FIRE.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(1), 4);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"lcl", "lll", "lll", 'c', new ItemStack(EItems.CRYSTAL_FIRE.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		stack = new ItemStack(EItems.MAGE_ROBE_AIR.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(4), 4);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"lcl", "lll", "lll", 'c', new ItemStack(EItems.CRYSTAL_AIR.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		stack = new ItemStack(EItems.MAGE_ROBE_LIGHT.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(0), 3);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"lcl", "lll", "lll", 'c', new ItemStack(EItems.CRYSTAL_LIGHT.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		stack = new ItemStack(EItems.MAGE_ROBE_DARK.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(0), 3);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"lcl", "lll", "lll", 'c', new ItemStack(EItems.CRYSTAL_DARK.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));

		// The legs use seven cloth, with the bottom-centre cell left empty, and one crystal.
		stack = new ItemStack(EItems.MAGE_LEGS_WATER.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(0), 2);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"lll", "lcl", "l l", 'c', new ItemStack(EItems.CRYSTAL_WATER.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		stack = new ItemStack(EItems.MAGE_LEGS_EARTH.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(3), 4);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"lll", "lcl", "l l", 'c', new ItemStack(EItems.CRYSTAL_EARTH.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		stack = new ItemStack(EItems.MAGE_LEGS_FIRE.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(1), 4);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"lll", "lcl", "l l", 'c', new ItemStack(EItems.CRYSTAL_FIRE.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		stack = new ItemStack(EItems.MAGE_LEGS_AIR.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(4), 4);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"lll", "lcl", "l l", 'c', new ItemStack(EItems.CRYSTAL_AIR.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		stack = new ItemStack(EItems.MAGE_LEGS_LIGHT.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(0), 3);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"lll", "lcl", "l l", 'c', new ItemStack(EItems.CRYSTAL_LIGHT.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		stack = new ItemStack(EItems.MAGE_LEGS_DARK.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(0), 3);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"lll", "lcl", "l l", 'c', new ItemStack(EItems.CRYSTAL_DARK.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));

		// The boots shape has two rows, "l l" over "lcl", for four cloth and one crystal. Worked
		// full set: 5 + 8 + 7 + 4 = 24 cloth. At two cloth per craft that is twelve cloth crafts,
		// 60 CRYSTAL_BASIC and 48 Items.field_151116_aA, plus four crystals of the element.
		stack = new ItemStack(EItems.MAGE_BOOTS_WATER.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(8), 3);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"l l", "lcl", 'c', new ItemStack(EItems.CRYSTAL_WATER.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		stack = new ItemStack(EItems.MAGE_BOOTS_EARTH.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(3), 4);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"l l", "lcl", 'c', new ItemStack(EItems.CRYSTAL_EARTH.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		stack = new ItemStack(EItems.MAGE_BOOTS_FIRE.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(1), 4);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"l l", "lcl", 'c', new ItemStack(EItems.CRYSTAL_FIRE.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		// The air boots are the only boots given two calls. They add number 2 with 4 to the 4 with
		// 4 that every air piece gets.
		stack = new ItemStack(EItems.MAGE_BOOTS_AIR.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(4), 4);
		stack.func_77966_a(Enchantment.func_185262_c(2), 4);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"l l", "lcl", 'c', new ItemStack(EItems.CRYSTAL_AIR.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		stack = new ItemStack(EItems.MAGE_BOOTS_LIGHT.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(0), 3);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"l l", "lcl", 'c', new ItemStack(EItems.CRYSTAL_LIGHT.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		stack = new ItemStack(EItems.MAGE_BOOTS_DARK.getItem());
		stack.func_77966_a(Enchantment.func_185262_c(0), 3);
		GameRegistry.addRecipe(new ShapedLordCrafting(stack, true, new Object[] {
				"l l", "lcl", 'c', new ItemStack(EItems.CRYSTAL_DARK.getItem()), 'l', new ItemStack(EItems.MAGIC_CLOTH.getItem())
		}));
		
		// The loop skips NONE, NATURE, COSMIC and LIGHTNING, so staves are built only for the
		// remaining EElements values. For each of them it links nine staff items to STAFFS and
		// registers nine base recipes plus eighteen upgrade recipes.
		for(EElements e : EElements.values()) {
			if(e.equals(EElements.NONE) || e.equals(EElements.NATURE) || e.equals(EElements.COSMIC) || e.equals(EElements.LIGHTNING))
				continue;
			// Staff item names are "staff_<element>_<claw tier>_<rod tier>"
			for (int x = 1; x <= 3; x++) {
	        	for (int y = 1; y <= 3; y++) {
	        		// The built name must match exactly the key under which that staff item was
	        		// stored in MainClass.items. The element part is whatever EElements.toString
	        		// returns.
	        		ResearchRegistry.register(MainClass.items.get("staff_" + e.toString() + "_" + y + "_" + x), EResearch.STAFFS);
					// Worked, base recipe for x = 2 and y = 3: "staff_" + e + "_3_2" is made from
					// the element crystal, rod_2 and claw_3, with no set shape. The crystal key is
					// "crystal" followed directly by the element text, with no underscore.
					GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(MainClass.items.get("staff_" + e.toString() + "_" + y + "_" + x)), new ItemStack(MainClass.items.get("crystal" + e.toString())), new ItemStack(MainClass.items.get("rod_" + x)), new ItemStack(MainClass.items.get("claw_" + y))));
	        	}
	        }
			// Rod upgrades keep the claw tier, the first number, and raise the rod tier, the
			// second. Tier 3 can be reached from both tier 1 and tier 2, so each claw tier gets
			// three recipes, 1 to 2, 1 to 3 and 2 to 3, and none lowers a tier. These use
			// EItems.ROD_2 and ROD_3 directly while the base recipes look up "rod_" + x, so both
			// routes must name the same items.
			GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(MainClass.items.get("staff_" + e.toString() + "_1_2")), new ItemStack(MainClass.items.get("staff_" + e.toString() + "_1_1")), new ItemStack(EItems.ROD_2.getItem())));
			GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(MainClass.items.get("staff_" + e.toString() + "_1_3")), new ItemStack(MainClass.items.get("staff_" + e.toString() + "_1_1")), new ItemStack(EItems.ROD_3.getItem())));
			GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(MainClass.items.get("staff_" + e.toString() + "_1_3")), new ItemStack(MainClass.items.get("staff_" + e.toString() + "_1_2")), new ItemStack(EItems.ROD_3.getItem())));
			GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(MainClass.items.get("staff_" + e.toString() + "_2_2")), new ItemStack(MainClass.items.get("staff_" + e.toString() + "_2_1")), new ItemStack(EItems.ROD_2.getItem())));
			GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(MainClass.items.get("staff_" + e.toString() + "_2_3")), new ItemStack(MainClass.items.get("staff_" + e.toString() + "_2_1")), new ItemStack(EItems.ROD_3.getItem())));
			GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(MainClass.items.get("staff_" + e.toString() + "_2_3")), new ItemStack(MainClass.items.get("staff_" + e.toString() + "_2_2")), new ItemStack(EItems.ROD_3.getItem())));
			GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(MainClass.items.get("staff_" + e.toString() + "_3_2")), new ItemStack(MainClass.items.get("staff_" + e.toString() + "_3_1")), new ItemStack(EItems.ROD_2.getItem())));
			GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(MainClass.items.get("staff_" + e.toString() + "_3_3")), new ItemStack(MainClass.items.get("staff_" + e.toString() + "_3_1")), new ItemStack(EItems.ROD_3.getItem())));
			GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(MainClass.items.get("staff_" + e.toString() + "_3_3")), new ItemStack(MainClass.items.get("staff_" + e.toString() + "_3_2")), new ItemStack(EItems.ROD_3.getItem())));

			// Claw upgrades keep the rod tier, the second number, and CLAW_2 or CLAW_3 raises the
			// first. Worked: staff _1_2 plus CLAW_3 gives _3_2. As with rods, tier 3 is reachable
			// from both lower tiers.
			GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(MainClass.items.get("staff_" + e.toString() + "_2_1")), new ItemStack(MainClass.items.get("staff_" + e.toString() + "_1_1")), new ItemStack(EItems.CLAW_2.getItem())));
			GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(MainClass.items.get("staff_" + e.toString() + "_3_1")), new ItemStack(MainClass.items.get("staff_" + e.toString() + "_1_1")), new ItemStack(EItems.CLAW_3.getItem())));
			GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(MainClass.items.get("staff_" + e.toString() + "_3_1")), new ItemStack(MainClass.items.get("staff_" + e.toString() + "_2_1")), new ItemStack(EItems.CLAW_3.getItem())));
			GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(MainClass.items.get("staff_" + e.toString() + "_2_2")), new ItemStack(MainClass.items.get("staff_" + e.toString() + "_1_2")), new ItemStack(EItems.CLAW_2.getItem())));
			GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(MainClass.items.get("staff_" + e.toString() + "_3_2")), new ItemStack(MainClass.items.get("staff_" + e.toString() + "_1_2")), new ItemStack(EItems.CLAW_3.getItem())));
			GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(MainClass.items.get("staff_" + e.toString() + "_3_2")), new ItemStack(MainClass.items.get("staff_" + e.toString() + "_2_2")), new ItemStack(EItems.CLAW_3.getItem())));
			GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(MainClass.items.get("staff_" + e.toString() + "_2_3")), new ItemStack(MainClass.items.get("staff_" + e.toString() + "_1_3")), new ItemStack(EItems.CLAW_2.getItem())));
			GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(MainClass.items.get("staff_" + e.toString() + "_3_3")), new ItemStack(MainClass.items.get("staff_" + e.toString() + "_1_3")), new ItemStack(EItems.CLAW_3.getItem())));
			GameRegistry.addRecipe(new ShapelessLordCrafting(new ItemStack(MainClass.items.get("staff_" + e.toString() + "_3_3")), new ItemStack(MainClass.items.get("staff_" + e.toString() + "_2_3")), new ItemStack(EItems.CLAW_3.getItem())));
		}
	}
	
}
